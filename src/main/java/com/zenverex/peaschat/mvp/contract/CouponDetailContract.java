package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.TotalCouponBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class CouponDetailContract {

    public interface View extends BaseView {

        void getCouponSuc(TotalCouponBean result);
    }

    public interface Presenter {

        /**
         * Both the provider id and the coupon id are needed for the lookup.
         */
        void getCoupons(String provideId, String couponId, Context context);
    }
}
