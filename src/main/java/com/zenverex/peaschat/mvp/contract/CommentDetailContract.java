/*
 * Declares a comment thread screen: the presenter loads a comment with its replies in pages, likes
 * or unlikes the top comment or a reply, adds a reply and deletes a comment. Like results echo
 * isZan, and reply likes echo the position too; the view supplies the new reply's text through
 * getContent.
 */
package com.zenverex.peaschat.mvp.contract;

import android.content.Context;

import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.CommentDetailBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.mvp.base.ListBaseView;

public class CommentDetailContract {

    public interface View extends ListBaseView {

        void getDetailSuc(CommentDetailBean result, boolean isLoadMore);

        String getContent();

        /**
         * A reply like carries its list position; the top comment in topZanSuc needs none.
         */
        void zanSuc(PraiseBean result, int position, boolean isZan);

        void topZanSuc(PraiseBean result, boolean isZan);

        void addCommentSuc(BaseBean result);

        void delCommentSuc(BaseBean result);
    }

    public interface Presenter {

        void getCommentDetail(String commentId, int page, int pageSize, boolean showProgress, boolean isLoadMore, Context context);

        /**
         * type is an int sent with the like; isZan picks like or unlike and comes back in the
         * callback.
         */
        void praisesTopComment(int type, String commentId, boolean isZan, Context context);

        void praisesComment(int type, String commentId, int position, boolean isZan, Context context);

        /**
         * parentId is sent alongside the dynamic id as part of the new comment request.
         */
        void addComment(String dynamicId, String content, String parentId, Context context);

        void delComment(String commentId, Context context);
    }
}
