/*
 * Declares a coupon detail screen that loads a list of CouponCodeBean for one coupon id.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.CouponCodeBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class CouponMainContract {

    public interface View extends BaseView {

        void getDetailSuc(List<CouponCodeBean> result);
    }

    public interface Presenter {

        void getDetail(String couponId, Context context);
    }
}
