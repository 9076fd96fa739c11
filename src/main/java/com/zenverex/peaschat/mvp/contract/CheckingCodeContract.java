/*
 * Declares a coupon-checking screen: the view supplies a code and a money string, the presenter
 * looks up coupon info by code and then submits coupons with the money.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.CodeUpdateBean;
import com.zenverex.peaschat.bean.CouponInfoBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.ArrayList;

public class CheckingCodeContract {

    public interface View extends BaseView {

        String getCode();

        String getMoney();

        void getCouponInfoSuc(CouponInfoBean result);

        void updateSuc(CodeUpdateBean result);
    }

    public interface Presenter {

        void getCouponInfo(String code, Context context);

        /**
         * Takes a list of CouponInfoBean, the type getCouponInfoSuc delivers, together with the
         * money string.
         */
        void updateCode(ArrayList<CouponInfoBean> coupons, String money, Context context);
    }
}
