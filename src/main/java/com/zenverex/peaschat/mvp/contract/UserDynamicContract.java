/*
 * Declares a user's paged dynamic feed located by longitude and latitude, a like action and a help
 * vote, each with a matching View callback. dynamicZanSuc takes the same position and isPraise
 * arguments that praisesDynamic is given.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class UserDynamicContract {
    public interface Presenter {
        /**
         * Coordinates are passed as Strings, and unlike the topic feed this request has no
         * showLoading flag.
         */
        void getDynamicList(String userId, String longitude, String latitude, int page, int pageSize, boolean isLoadMore, Context context);

        void praisesDynamic(int type, int position, String dynamicId, boolean isPraise, Context context);

        /**
         * opinion is the vote sent to the API: 1 for real help, 0 for false help.
         */
        void testHelp(String dynamicId, String userMissionLogId, int opinion, Context context);
    }

    public interface View extends ListBaseView {

        void getListSuc(List<NearbyDynamicBean> data, boolean isLoadMore);

        void dynamicZanSuc(PraiseBean data, int position, boolean isPraise);

        void proveSuc(BaseBean bean);
    }
}
