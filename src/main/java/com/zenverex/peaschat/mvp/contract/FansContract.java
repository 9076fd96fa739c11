/*
 * Declares a paged fans list chosen by type, plus a follow action. followSuc carries a row
 * position like the one followUser takes, while followFail reports only a code and a message, with
 * no position.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class FansContract {

    public interface Presenter {

        void getList(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void followUser(int type, String userId, int position, Context context);

    }

    public interface View extends ListBaseView {

        void getListSuc(List<FansBean> list, boolean isLoadMore);

        void followSuc(FollowResultBean result, int position);

        void followFail(int code, String msg);

    }
}
