/*
 * Pairs a request for one coupon's details, by coupon id, with the view callback that receives the
 * CouponBean.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.CouponBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class ShowCouponContract {
    public interface View extends BaseView {
        void getCouponSuc(CouponBean bean);
    }

    public interface Presenter {
        void getCouponDetail(String couponId, Context context);
    }
}
