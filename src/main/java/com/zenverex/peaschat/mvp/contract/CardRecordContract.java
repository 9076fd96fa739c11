package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.CardRecordBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class CardRecordContract {

    public interface View extends ListBaseView {

        /**
         * isLoadMore separates a later page, which appends to the list, from a first page that
         * replaces it.
         */
        void getListSuc(List<CardRecordBean> result, boolean isLoadMore);
    }

    public interface Presenter {

        void getTicketRecord(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);
    }
}
