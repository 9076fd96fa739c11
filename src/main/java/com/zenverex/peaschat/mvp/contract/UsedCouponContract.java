/*
 * Declares a paged coupon-list request selected by type, and the view callback getListSuc, which
 * takes the page of SelfCouponBean rows alongside an isLoadMore flag.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.SelfCouponBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class UsedCouponContract {
    public interface Presenter {
        void getCouponList(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);
    }

    public interface View extends ListBaseView {
        void getListSuc(List<SelfCouponBean> data, boolean isLoadMore);
    }
}
