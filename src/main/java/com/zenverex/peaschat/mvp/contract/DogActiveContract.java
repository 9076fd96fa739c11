/*
 * Pairs a Presenter that requests paged active users and sends invites with a View that receives
 * both results. The two invite callbacks take an int position like the one invitesUser accepts, so
 * an invite outcome can be matched to its row in the list.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.ActiveUserBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class DogActiveContract {

    public interface Presenter {

        void getActiveUser(int page, int pageSize, boolean showProgress, boolean isLoadMore, Context context);

        void invitesUser(int position, String inviterId, String inviteeId, int status, Context context);

    }

    public interface View extends ListBaseView {

        void getListSuc(List<ActiveUserBean> list, boolean isLoadMore);

        void invitesResult(int position, BaseBean bean);

        void invitesFail(int position, int code, String msg);
    }
}
