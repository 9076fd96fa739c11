/*
 * Declares a paged ranking whose result is a single CloseDogBean per page rather than a list,
 * passed on with isLoadMore.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.CloseDogBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

public class CloseRankContract {

    public interface View extends ListBaseView {

        void getListSuc(CloseDogBean result, boolean isLoadMore);
    }

    public interface Presenter {

        void getCloseRanking(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);
    }
}
