package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.CashDetailBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class CashDetailContract {

    public interface View extends ListBaseView {

        void getListSuc(List<CashDetailBean> result, boolean isLoadMore);
    }

    public interface Presenter {

        /**
         * Page and pageSize select the slice; isLoadMore is echoed back with the result.
         */
        void getCashDetail(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);
    }
}
