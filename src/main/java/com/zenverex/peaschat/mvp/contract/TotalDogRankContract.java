/*
 * Declares a paged money-ranking request selected by type, and the view callback getListSuc, which
 * takes the page of DogMoneyRankBean rows alongside an isLoadMore flag.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class TotalDogRankContract {
    public interface Presenter {
        void getMoneyRank(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);
    }

    public interface View extends ListBaseView{

        void getListSuc(List<DogMoneyRankBean> data, boolean isLoadMore);
    }
}
