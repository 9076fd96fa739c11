/*
 * Backs GroupInfoActivity by paging through a group's members, walking a question flow that starts
 * with getFirstQuestion and continues with getQuestion by id, joining by question id and leaving
 * by group id. Each request goes through the shared API service with the SwitchSchedulers
 * transformer, and each observer hands its Disposable to the activity's checkDisposable. Every
 * onFailure passes -1 and the message to the base handler. Only the member list also reports the
 * failure to the activity through onFail, so the question, join and quit calls give the activity
 * no failure callback.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.GroupInfoActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.GroupTotalBean;
import com.zenverex.peaschat.bean.JoinGroupBean;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.GroupInfoContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class GroupInfoPresenter extends BasePresenter<GroupInfoActivity> implements GroupInfoContract.Presenter{

    /**
     * isLoadMore is not sent to the server; it is only carried through to getListSuc so the
     * activity can tell a fresh load from a further page, while showDialog goes straight into the
     * observer.
     */
    @Override
    public void getList(String groupId, int page, int pageSize, boolean showDialog, boolean isLoadMore, Context context) {
        // The API takes page before pageSize, which matches this method's parameter order.
        RetrofitFactory.getApiService().getGroupUser(groupId, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<GroupTotalBean>(context,showDialog) {
                    @Override
                    public void onSuccess(GroupTotalBean list) {
                        getIView().getListSuc(list,isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        // The activity gets the original code, unlike the -1 given to the base
                        // handler just above.
                        getIView().onFail(code,msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });

    }

    @Override
    public void getFirstQuestion(Context context) {
        // No id is sent, so which question comes first is decided by the server's reply.
        RetrofitFactory.getApiService().getFirstQuestion()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<QuestionBean>(context, false) {
                    @Override
                    public void onSuccess(QuestionBean bean) {
                        getIView().getFirstQuestionSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // This failure reaches only the base handler; the activity gets no
                        // callback.
                        super.onFailure(-1, msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void getQuestion(String questionId, Context context) {
        // This returns the same QuestionBean type as the first question, but it is delivered
        // through getQuestionSuc so the activity can tell the two apart.
        RetrofitFactory.getApiService().getQuestion(questionId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<QuestionBean>(context, false) {
                    @Override
                    public void onSuccess(QuestionBean bean) {
                        getIView().getQuestionSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void joinGroup(String questionId, Context context) {
        // Joining is keyed by a questionId, not a group id, unlike quitGroup below, which takes
        // groupId.
        RetrofitFactory.getApiService().joinGroup(questionId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<JoinGroupBean>(context, false) {
                    @Override
                    public void onSuccess(JoinGroupBean t) {
                        getIView().joinGroupSuc(t);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void quitGroup(String groupId, Context context) {
        // Built with false as the second argument like the question and join calls; the reply
        // reaches quitGroupSuc as a BaseMsgBean.
        RetrofitFactory.getApiService().quitGroup(groupId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context, false) {
                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        getIView().quitGroupSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

}
