/*
 * Declares four paged match searches with identical parameters. Each search is answered by its own
 * success callback, which carries a MatchResultBean and the isLoadMore flag. Each callback
 * receives one whole MatchResultBean per page rather than a List, so the method called alone
 * decides which search a result belongs to.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.MatchResultBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

public class FormerFindResultContract {

    public interface Presenter {

        void getKnowResult(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void getNextPersonResult(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void getLastPersonResult(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void getFamilyResult(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);
    }

    /**
     * This view extends ListBaseView, so a failed page request of any kind reaches onFail.
     */
    public interface View extends ListBaseView {

        /**
         * The isLoadMore flag lets the View choose between appending this page's matches and
         * replacing the ones already shown.
         */
        void getKnowResultSuc(MatchResultBean result, boolean isLoadMore);

        void getNextPersonResultSuc(MatchResultBean result, boolean isLoadMore);

        void getLastPersonResultSuc(MatchResultBean result, boolean isLoadMore);

        void getFamilyResultSuc(MatchResultBean result, boolean isLoadMore);

    }
}
