/*
 * Drives the comment detail screen. Each method builds one API call through RetrofitFactory,
 * applies SwitchSchedulers.applySchedulers, and subscribes a BasePeasObserver that sends its
 * result to a matching callback on the attached CommentDetailActivity. Every observer also passes
 * its Disposable to the view's checkDisposable. The presenter keeps no state of its own. Values
 * the server never sees, such as isLoadMore, position and isZan, are captured by the anonymous
 * observers and handed back to the view with the result. Only getCommentDetail reports failures to
 * the view.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.CommentDetailActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.CommentDetailBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CommentDetailContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class CommentDetailPresenter extends BasePresenter<CommentDetailActivity> implements CommentDetailContract.Presenter {

    @Override
    public void getCommentDetail(String commentId, int page, int pageSize, boolean showProgress, boolean isLoadMore, Context context) {
        // The comment id is joined into a path string, so a commentId of "42" requests
        // "comments/42", and a null id gives "comments/null" by Java string concatenation. page
        // and pageSize are passed unchanged.
        RetrofitFactory.getApiService().getCommentDetail("comments/" + commentId, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<CommentDetailBean>(context, showProgress) {
                    @Override
                    public void onSuccess(CommentDetailBean o) {
                        // isLoadMore is not sent to the server. It is echoed so the view can tell
                        // a load-more page from a first load.
                        getIView().getDetailSuc(o, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handling runs first with the real code, then the view gets the
                        // same code and message.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

    /**
     * position is not sent to the server. It only goes back to the view, so the view knows
     * which list row to update.
     */
    @Override
    public void praisesComment(int type, String commentId, int position, boolean isZan, Context context) {
        RetrofitFactory.getApiService().praisesComment(type, commentId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PraiseBean>(context) {
                    @Override
                    public void onSuccess(PraiseBean o) {
                        getIView().zanSuc(o, position, isZan);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void praisesTopComment(int type, String commentId, boolean isZan, Context context) {
        // This calls the same praisesComment endpoint as praisesComment. Only the view callback
        // differs: topZanSuc, with no row position.
        RetrofitFactory.getApiService().praisesComment(type, commentId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PraiseBean>(context) {
                    @Override
                    public void onSuccess(PraiseBean o) {
                        getIView().topZanSuc(o, isZan);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void addComment(String dynamicId, String content, String parentId, Context context) {
        // parentId is passed exactly as given, and the presenter does not inspect it.
        RetrofitFactory.getApiService().addComment(dynamicId, content, parentId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean o) {
                        getIView().addCommentSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void delComment(String commentId, Context context) {
        // Delete builds the same "comments/" + commentId path as getCommentDetail, so a null id
        // again yields "comments/null".
        RetrofitFactory.getApiService().delComment("comments/" + commentId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean o) {
                        getIView().delCommentSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
