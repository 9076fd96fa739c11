package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.GetCouponSucBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class CouponGetContract {

    public interface View extends BaseView {

        void getCouponSuc(GetCouponSucBean result);

        /**
         * The code lets the view react to specific failure codes.
         */
        void getCouponFail(int code, String msg);
    }

    public interface Presenter {

        void getCoupon(String provideId, String couponId, Context context);
    }
}
