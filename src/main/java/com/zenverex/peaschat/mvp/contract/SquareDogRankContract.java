package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Paged money ranking; isRefresh tells the view whether to replace the list or add to it.
 */
public class SquareDogRankContract {
    public interface View extends ListBaseView {
        void getListSuc(List<DogMoneyRankBean> list, boolean isRefresh);

    }

    public interface Presenter {
        /**
         * isShowLoad only controls the progress indicator.
         */
        void getMoneyRank(int type, int currentPage, int pageSize, boolean isRefresh, boolean isShowLoad, Context context);

    }
}
