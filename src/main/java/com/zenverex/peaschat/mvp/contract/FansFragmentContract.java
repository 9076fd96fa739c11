/*
 * Matches FansContract method for method: a paged list chosen by type, and a follow action whose
 * success carries the row position. followFail gives a code and a message but no position, so a
 * caller that needs the failed row must keep track of it itself.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class FansFragmentContract {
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
