package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.CardRecordBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class CardRecordContract {

    public interface View extends ListBaseView {

        /**
         * isRefresh separates a first page, which replaces the list, from a later page that
         * appends to it.
         */
        void getListSuc(List<CardRecordBean> result, boolean isRefresh);
    }

    public interface Presenter {

        void getTicketRecord(int page, int pageSize, boolean isRefresh, boolean isShowLoading, Context context);
    }
}
