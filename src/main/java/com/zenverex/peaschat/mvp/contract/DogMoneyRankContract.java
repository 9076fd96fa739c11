package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Ranking list paged by page and pageSize; isLoadMore returns in getListSuc to choose between
 * appending and replacing.
 */
public class DogMoneyRankContract {

    public interface Presenter {

        void getMoneyRank(int page, int pageSize, int type, boolean isRefresh, boolean isLoadMore, Context context);

    }

    public interface View extends ListBaseView {

        void getListSuc(List<DogMoneyRankBean> list, boolean isLoadMore);

    }
}
