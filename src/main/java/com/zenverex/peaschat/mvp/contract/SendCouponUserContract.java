/*
 * Declares giving a coupon to another user: the presenter loads a paged list of FansBean
 * candidates, searches users by keyword, and gives a coupon to one user, and each of the three
 * requests has its own success and failure callback on the view.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.bean.HistoryBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class SendCouponUserContract {
    public interface View extends BaseView {
        void getInitSuc(List<FansBean> list, boolean isLoadMore);

        void getInitFail(int code, String msg);

        void getSearchSuc(List<HistoryBean> list);

        void getSearchFail(int code, String msg);

        /**
         * userId, userName and reduceNum are echoed from giveCoupon so the view can update its
         * local count.
         */
        void giveSuc(BaseMsgBean baseMsgBean, String userId, String userName, int reduceNum);

        void giveFail(int code, String msg);
    }

    public interface Presenter {
        /**
         * isLoadMore reappears in getInitSuc.
         */
        void getInitList(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void getSearchList(String keyword, Context context);

        void giveCoupon(String couponId, String userId, String userName, int reduceNum, Context context);
    }
}
