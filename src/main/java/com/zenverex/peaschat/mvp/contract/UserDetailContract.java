/*
 * Declares five separate user-profile requests (info, evaluation with tags, the tag list, labels
 * and impressions), each answered by its own View callback. The View extends BaseView rather than
 * ListBaseView, and none of these requests takes page arguments.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.ImpressionBean;
import com.zenverex.peaschat.bean.NearbyTagBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.mvp.base.BaseView;

import java.util.List;

public class UserDetailContract {
    public interface Presenter {
        void getUserInfo(String userId, Context context);

        /**
         * Several tag ids, if any, travel together in this one tagIds String.
         */
        void evalNearbyUser(String userId, String tagIds, Context context);

        void getNearbyTags(Context context);

        void getUserLabel(String userId, Context context);

        void getUserImpression(String userId, Context context);
    }

    public interface View extends BaseView {
        void getInfoSuc(UserInfoBean data);

        void evalSuc(BaseMsgBean data);

        void getTagsSuc(NearbyTagBean data);

        void getUserLabelSuc(List<UserLabelBean> data);

        void getImpressionSuc(List<ImpressionBean> data);
    }
}
