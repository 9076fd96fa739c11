/*
 * Declares a paged Exp ranking screen that can also invite users and load shop info. getListSuc
 * carries isLoadMore, so a page can either be appended or replace the list, and both invite
 * callbacks take an int position like the one invitesUser accepts.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.DogShopBean;
import com.zenverex.peaschat.bean.ExpRankBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class ExperienceContract {
    public interface Presenter {

        void getExpRank(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        void invitesUser(int position, String inviterId, String inviteeId, int status, Context context);

        /**
         * This getShopInfo takes no requestType, unlike the one in DogMainContract.
         */
        void getShopInfo(Context context);
    }

    public interface View extends ListBaseView {

        void getListSuc(List<ExpRankBean> list, boolean isLoadMore);

        void invitesResult(int position, BaseBean bean);

        void invitesFail(int position, int code, String msg);

        void getShopInfoSuc(DogShopBean result);


    }
}
