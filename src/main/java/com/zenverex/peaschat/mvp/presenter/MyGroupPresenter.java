/*
 * Presenter for the group screen that issues four independent network requests: the user's created
 * and joined groups, the first guide question, a follow-up guide question looked up by id, and a
 * join-group request. Each method takes an observable from RetrofitFactory's API service, composes
 * the shared scheduler transformer, and subscribes a BasePeasObserver that hands the typed bean to
 * one matching view callback. The methods share no state. getIView() is read inside each callback,
 * so the view is looked up when the response or subscription arrives, not when the request is
 * made.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.JoinGroupBean;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.UserGroupBean;
import com.zenverex.peaschat.fragment.MyGroupFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.MyGroupContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class MyGroupPresenter extends BasePresenter<MyGroupFragment> implements MyGroupContract.Presenter {

    /**
     * description: 获取创建与加入的群
     */

    @Override
    public void getGroupInfo(Context context) {

        // Uses the one-argument observer constructor, unlike the three question and join requests
        // that also pass false. No failure override, so errors are left to the base observer and
        // the view hears nothing.
        RetrofitFactory.getApiService()
                .getUserGroup()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<UserGroupBean>(context) {
                    @Override
                    public void onSuccess(UserGroupBean bean) {
                        // The bean is handed to the view unchanged; no filtering or merging of
                        // created and joined groups happens here.
                        getIView().getInfoSuc(bean);
                    }
                    @Override
                    public void disposableBack(Disposable disposable) {
                        // Every request in this presenter passes its Disposable to the view
                        // through checkDisposable as soon as the observer receives it.
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * description: 获取第一节引导问题
     */

    @Override
    public void getFirstQuestion(Context context) {

        // Sends no arguments. The result has the same QuestionBean type as getQuestion but goes to
        // a separate view callback, getFirstQuestionSuc.
        RetrofitFactory.getApiService()
                .getFirstQuestion()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<QuestionBean>(context, false) {
                    @Override
                    public void onSuccess(QuestionBean bean) {
                        getIView().getFirstQuestionSuc(bean);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // The server's errorCode is dropped: the base handler always gets -1 with
                        // the original message. No view failure callback is made.
                        super.onFailure(-1, message);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * description: 获取引导问题
     */

    @Override
    public void getQuestion(String questionId, Context context) {

        // questionId is forwarded to the API without any checks in this method.
        RetrofitFactory.getApiService()
                .getQuestion(questionId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<QuestionBean>(context, false) {
                    @Override
                    public void onSuccess(QuestionBean bean) {
                        getIView().getQuestionSuc(bean);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // Same substitution as for the first question: the base handler sees -1 in
                        // place of the real error code.
                        super.onFailure(-1, message);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * description: 加入群
     */

    @Override
    public void joinGroup(String questionId, Context context) {

        // The questionId argument is the only value sent with the join request, and success
        // reports a JoinGroupBean to joinGroupSuc.
        RetrofitFactory.getApiService()
                .joinGroup(questionId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<JoinGroupBean>(context, false) {
                    @Override
                    public void onSuccess(JoinGroupBean bean) {
                        getIView().joinGroupSuc(bean);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // Failure again reaches only the base handler, with the code replaced by
                        // -1.
                        super.onFailure(-1, message);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
