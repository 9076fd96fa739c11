/*
 * Backs a DynamicDetailActivity that shows one dynamic with its comments. It loads the dynamic and
 * a page of comments, adds comments, likes a comment or the dynamic, deletes either, and sends a
 * testHelp opinion. Each method is one service call composed with
 * SwitchSchedulers.applySchedulers() and subscribed through a BasePeasObserver that forwards the
 * bean to the activity and gives it the Disposable. Dynamics and comments share endpoints: liking
 * uses praisesComment for both, and deleting uses delComment for both, with only the id, type or
 * path prefix differing. The presenter holds no state between calls.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.DynamicDetailActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.CommentListBean;
import com.zenverex.peaschat.bean.DynamicDetailBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.DynamicDetailContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DynamicDetailPresenter extends BasePresenter<DynamicDetailActivity> implements DynamicDetailContract.Presenter {
    @Override
    public void getDynamicDetail(String dynamicId, Context mContext) {
        // The id is appended to a fixed prefix, so dynamicId "15" requests dynamics/15.
        RetrofitFactory.getApiService().getDynamicDetail("dynamics/"+dynamicId).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<DynamicDetailBean>(mContext) {
            @Override
            public void onSuccess(DynamicDetailBean bean) {
                getIView().getDetailSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base observer is given -1, while onFail still receives the original code and
                // message.
                super.onFailure(-1, msg);
                getIView().onFail(code, msg);
            }
        });
    }

    @Override
    public void getCommentList(String dynamicId, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context mContext) {
        // Unlike the paged lists in the other presenters, pageSize is sent here along with page.
        // isLoadMore is captured and returned with the list.
        RetrofitFactory.getApiService().getDynamicBottomList(dynamicId, page, pageSize).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<List<CommentListBean>>(mContext, showLoading) {
            @Override
            public void onSuccess(List<CommentListBean> bean) {
                getIView().getCommentSuc(bean, isLoadMore);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void addComment(String dynamicId, String content, String upCommentId, Context mContext) {
        // upCommentId is passed through as given, with no check for null or empty here.
        RetrofitFactory.getApiService().addComment(dynamicId, content, upCommentId).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<BaseBean>(mContext) {
            @Override
            public void onSuccess(BaseBean bean) {
                getIView().addCommentSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    /**
     * Captured position and isPraise are echoed back with the result, so the view knows which
     * comment row to update.
     */
    @Override
    public void praisesComment(int type, String commentId, int position, boolean isPraise, Context mContext) {
        RetrofitFactory.getApiService().praisesComment(type, commentId).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<PraiseBean>(mContext) {
            @Override
            public void onSuccess(PraiseBean bean) {
                getIView().zanSuc(bean, position, isPraise);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void praisesDynamic(int type, String dynamicId, boolean isPraise, Context mContext) {
        // The dynamic's id goes through the same praisesComment call used for comments, differing
        // only in id and type. isPraise is captured and echoed to dynamicZanSuc.
        RetrofitFactory.getApiService().praisesComment(type, dynamicId).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<PraiseBean>(mContext) {
            @Override
            public void onSuccess(PraiseBean bean) {
                getIView().dynamicZanSuc(bean, isPraise);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void delComment(String commentId, Context mContext) {
        // A commentId of 9 becomes the path comments/9 for the shared delComment call.
        RetrofitFactory.getApiService().delComment("comments/"+commentId).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<BaseBean>(mContext) {
            @Override
            public void onSuccess(BaseBean bean) {
                getIView().delCommentSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void delDynamic(String dynamicId, Context mContext) {
        // Reuses delComment with a dynamics/ prefix, so dynamicId 15 is deleted via dynamics/15,
        // and the result goes to delDynamicSuc instead of delCommentSuc.
        RetrofitFactory.getApiService().delComment("dynamics/"+dynamicId).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<BaseBean>(mContext) {
            @Override
            public void onSuccess(BaseBean bean) {
                getIView().delDynamicSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void testHelp(String dynamicId, String userMissionLogId, int opinion, Context mContext) {
        // All three values go straight to the service. opinion is not range-checked here, and the
        // result reaches the activity through proveSuc.
        RetrofitFactory.getApiService().testHelp(dynamicId, userMissionLogId, opinion).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<BaseBean>(mContext) {
            @Override
            public void onSuccess(BaseBean bean) {
                getIView().proveSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
