/*
 * Declares two visitor queries by type and page: a top list without loading or load-more flags,
 * and a main list with both. Both View callbacks receive a whole VisitorListBean rather than a
 * List.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.VisitorListBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

public class VisitorContract {
    public interface Presenter {
        void getTopList(int type, int page, int pageSize, Context context);
        void getVisitorList(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);
    }

    public interface View extends ListBaseView {
        void getTopSuc(VisitorListBean data);
        void getListSuc(VisitorListBean data, boolean isLoadMore);
    }
}
