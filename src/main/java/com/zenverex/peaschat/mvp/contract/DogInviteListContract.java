package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.InviteUserBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class DogInviteListContract {
    public interface Presenter {

        /**
         * Both showLoading and isLoadMore are taken as they stand; only isLoadMore returns through
         * getListSuc.
         */
        void getInviteList(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

    }

    public interface View extends ListBaseView {

        void getListSuc(List<InviteUserBean> list, boolean isLoadMore);

    }
}
