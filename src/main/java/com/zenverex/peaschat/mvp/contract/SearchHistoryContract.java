/*
 * Declares search history handling: a paged history list, keyword search results, deleting one
 * entry and adding one to history.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.HistoryBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class SearchHistoryContract {
    public interface View extends ListBaseView {
        /**
         * isLoadMore matches the flag of the same name given to getHistoryList.
         */
        void getListSuc(List<HistoryBean> list, boolean isLoadMore);

        void getResultSuc(List<HistoryBean> list);

        /**
         * Takes a position, matching the position parameter of delHistory, so the view can tell
         * which row was deleted.
         */
        void delSuc(BaseBean baseBean, int position);

        void addSuc(BaseBean baseBean);

        String getKeywords();
    }

    public interface Presenter {
        void getHistoryList(int currentPage, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void getSearchResult(String keyword, Context context);

        void delHistory(String id, final int position, Context context);

        /**
         * Takes a userId, not keyword text, so an entry is added by user id.
         */
        void addSearchToHistory(String userId, Context context);
    }
}
