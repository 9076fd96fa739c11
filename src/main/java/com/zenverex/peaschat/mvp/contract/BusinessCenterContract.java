package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BusinessOrderBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class BusinessCenterContract {

    public interface View extends ListBaseView {

        void getListSuc(List<BusinessOrderBean> result, boolean isLoadMore);
    }

    public interface Presenter {

        /**
         * showLoading controls whether a loading indicator shows; isLoadMore is handed back to
         * the view.
         */
        void getOrderList(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);
    }
}
