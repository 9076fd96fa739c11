package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.NumberListBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

/**
 * Paged ranking contract; the view gets the whole NumberListBean rather than a bare list.
 */
public class RankingListContract {
    public interface View extends ListBaseView {
        void getNumberListBean(NumberListBean bean);
    }

    public interface Presenter {
        /**
         * Paging is set by currentPage and pageSize from the caller; day picks the ranking.
         */
        void getNumberList(int day, int currentPage, int pageSize, Context context);
    }
}
