/*
 * Serves a detail screen for one dynamic. The Presenter loads the dynamic, likes or deletes it,
 * pages its comments, likes, deletes or adds a comment, and records a testHelp opinion, and the
 * View has one success callback for each action. The praise calls take an isPraise flag that their
 * success callbacks also carry.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.CommentListBean;
import com.zenverex.peaschat.bean.DynamicDetailBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

import java.util.List;

public class DynamicDetailContract {

    public interface Presenter {

        void getDynamicDetail(String dynamicId, Context context);

        void praisesDynamic(int type, String dynamicId, boolean isPraise, Context context);

        void delDynamic(String dynamicId, Context context);

        void getCommentList(String dynamicId, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context);

        /**
         * zanSuc takes the same position and isPraise, so the View can update just that one
         * comment's row.
         */
        void praisesComment(int type, String commentId, int position, boolean isPraise, Context context);

        void delComment(String commentId, Context context);

        /**
         * upCommentId is passed next to the content; this contract shows nothing of its meaning.
         */
        void addComment(String dynamicId, String content, String upCommentId, Context context);

        void testHelp(String dynamicId, String userMissionLogId, int opinion, Context context);

    }

    public interface View extends ListBaseView {//继承

        void getDetailSuc(DynamicDetailBean result);

        void dynamicZanSuc(PraiseBean result, boolean isPraise);

        void delDynamicSuc(BaseBean bean);

        void getCommentSuc(List<CommentListBean> result, boolean isLoadMore);

        void zanSuc(PraiseBean result, int position, boolean isPraise);

        void delCommentSuc(BaseBean bean);

        void addCommentSuc(BaseBean bean);

        /**
         * proveSuc is the only View callback left to pair with testHelp.
         */
        void proveSuc(BaseBean bean);

    }
}
