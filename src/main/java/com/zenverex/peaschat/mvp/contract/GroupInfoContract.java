/*
 * Declares a group screen: a paged list for one group, fetching join questions, joining and
 * quitting. The list arrives as one GroupTotalBean with isLoadMore rather than as a List.
 * joinGroup takes a questionId and not a groupId, while quitGroup takes the groupId.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.GroupTotalBean;
import com.zenverex.peaschat.bean.JoinGroupBean;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

public class GroupInfoContract {

    public interface Presenter {

        /**
         * Like the other paged lists, this takes a page number and pageSize.
         */
        void getList(String groupId, int page, int pageSize, boolean showDialog, boolean isLoadMore, Context context);

        void getQuestion(String questionId, Context context);

        /**
         * getFirstQuestion needs no id, unlike getQuestion, and the two have separate success
         * callbacks.
         */
        void getFirstQuestion(Context context);

        void joinGroup(String questionId, Context context);

        void quitGroup(String groupId, Context context);

    }

    public interface View extends ListBaseView {

        void getListSuc(GroupTotalBean result, boolean isLoadMore);

        void getQuestionSuc(QuestionBean result);

        void getFirstQuestionSuc(QuestionBean result);

        void joinGroupSuc(JoinGroupBean result);

        void quitGroupSuc(BaseMsgBean result);
    }
}
