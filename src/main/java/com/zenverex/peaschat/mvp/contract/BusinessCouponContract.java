package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.GetCouponSucBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class BusinessCouponContract {

    public interface View extends BaseView {

        /**
         * Type is passed through from the request so the view knows which action the result
         * answers.
         */
        void getCouponSuc(GetCouponSucBean result, int type);

        void getCouponFail(int errorId, String msg, int type);
    }

    public interface Presenter {

        /**
         * The same type value comes back in the success or failure callback.
         */
        void getCoupon(String id, String shopId, int type, Context context);
    }
}
