/*
 * Declares a chat screen's server calls: whether chatting is allowed, adding a user to the black
 * list, loading group info and rejoining a group. Each has a success callback; the rejoin result
 * is a BaseMsgBean while the black-list result is a plain BaseBean.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.CanChatBean;
import com.zenverex.peaschat.bean.GroupInfoBean;
import com.zenverex.peaschat.mvp.base.BaseView;

public class ChatContract {

    public interface View extends BaseView {

        void getChatSuc(CanChatBean result);

        void addBlackSuc(BaseBean result);

        void getGroupInfoSuc(GroupInfoBean result);

        void reJoinGroupSuc(BaseMsgBean result);
    }

    public interface Presenter {

        /**
         * Takes no user or group id, only the Context.
         */
        void getCanChat(Context context);

        void addToBlack(String userId, Context context);

        void getGroupInfo(String groupId, Context context);

        void reJoinGroup(String groupId, Context context);
    }
}
