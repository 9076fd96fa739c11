package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.GetCouponSucBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class BusinessCouponContract {

    public interface View extends BaseView {

        /**
         * Position is passed through from the request so the view knows which coupon row the result
         * answers.
         */
        void getCouponSuc(GetCouponSucBean result, int position);

        void getCouponFail(int code, String msg, int position);
    }

    public interface Presenter {

        /**
         * The same position value comes back in the success or failure callback.
         */
        void getCoupon(String provideId, String couponId, int position, Context context);
    }
}
