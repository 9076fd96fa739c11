/*
 * Declares a user's paged coupon list with two actions on a single coupon, hide and compose; both
 * answer with a BaseMsgBean to separate view callbacks.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class CouponListContract {

    public interface View extends ListBaseView {

        void getListSuc(List<UserCouponBean> result, boolean isLoadMore);

        void bideSuc(BaseMsgBean result);

        void composeSuc(BaseMsgBean result);
    }

    public interface Presenter {

        /**
         * Paged by userId; isLoadMore comes back through getListSuc.
         */
        void getCouponList(String userId, int page, int pageSize, boolean showProgress, boolean isLoadMore, Context context);

        /**
         * Hide and compose both act on a single coupon id.
         */
        void hideCoupon(String couponId, Context context);

        void composeCoupon(String couponId, Context context);
    }
}
