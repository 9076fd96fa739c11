package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Ranking list by type, paged by page; isLoadMore returns in getListSuc to choose between
 * appending and replacing.
 */
public class DogMoneyRankContract {

    public interface Presenter {

        void getMoneyRank(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

    }

    public interface View extends ListBaseView {

        void getListSuc(List<DogMoneyRankBean> list, boolean isLoadMore);

    }
}
