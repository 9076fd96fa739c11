package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

/**
 * Same shape as FansContract, declared separately; changes to one are not applied to the other.
 */
public class FansFragmentContract {
    public interface Presenter {

        void getList(int page, int pageSize, int type, boolean isRefresh, boolean isLoadMore, Context context);

        void followUser(int position, String userId, int followType, Context context);

    }

    public interface View extends ListBaseView {

        void getListSuc(List<FansBean> list, boolean isLoadMore);

        void followSuc(FollowResultBean result, int position);

        void followFail(int code, String msg);
    }
}
