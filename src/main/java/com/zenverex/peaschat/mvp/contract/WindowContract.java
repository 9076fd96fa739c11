/*
 * Declares a user's paged coupon list and four coupon actions (grounding, editCouponGrounding,
 * buyCoupon and downCoupon), each answered by its own BaseMsgBean callback. buyFail is the only
 * failure callback this contract adds itself.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.WindowBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class WindowContract {
    public interface Presenter {
        void getWindowList(String userId, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        /**
         * grounding and editCouponGrounding share the same arguments (couponId, beanPrice, num),
         * with beanPrice given as an int.
         */
        void grounding(String couponId, int beanPrice, int num, Context context);

        void editCouponGrounding(String couponId, int beanPrice, int num, Context context);

        /**
         * num is the number of coupons to buy; couponUserId is sent as coupon_user_id.
         */
        void buyCoupon(String couponUserId, String couponId, int num, Context context);

        void downCoupon(String couponId, Context context);
    }

    public interface View extends ListBaseView {

        void buySuc(BaseMsgBean data);

        void groundingSuc(BaseMsgBean data);

        void editCouponGroundingSuc(BaseMsgBean data);

        void downCouponSuc(BaseMsgBean data);

        void getListSuc(List<WindowBean> data, boolean isLoadMore);

        void buyFail(int code, String msg);
    }
}
