package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Paged money ranking; isLoadMore tells the view whether to replace the list or add to it.
 */
public class SquareDogRankContract {
    public interface View extends ListBaseView {
        void getListSuc(List<DogMoneyRankBean> list, boolean isLoadMore);

    }

    public interface Presenter {
        /**
         * showLoading only controls the progress indicator.
         */
        void getMoneyRank(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

    }
}
