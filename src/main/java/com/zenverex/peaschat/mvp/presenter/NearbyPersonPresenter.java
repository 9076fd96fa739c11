/*
 * Presenter for the nearby-people screen. It reads the find button's status, passes on or greets a
 * suggested user, loads nearby tags, and submits tag evaluations of a user. Every method issues
 * one RetrofitFactory API call, applies the shared schedulers, and subscribes a BasePeasObserver
 * that forwards results to view callbacks. The pass and greet requests also report the request
 * lifecycle: onChangeStart on start, onChangeUserFail on failure, and onChangeUserComplete on
 * completion. The view can therefore track a change of user from start to end. Tag and status
 * requests report only success.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FindBtnBean;
import com.zenverex.peaschat.bean.FindUserBean;
import com.zenverex.peaschat.bean.NearbyTagBean;
import com.zenverex.peaschat.fragment.NearbyPersonFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.NearbyPersonContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class NearbyPersonPresenter extends BasePresenter<NearbyPersonFragment> implements NearbyPersonContract.Presenter {

    @Override
    public void getFindBtnStatus(Context context) {

        // Uses the one-argument observer constructor. With no failure override, errors go only to
        // the base observer.
        RetrofitFactory.getApiService()
                .getFindBtnStatus()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<FindBtnBean>(context) {

                    @Override
                    public void onSuccess(FindBtnBean bean) {
                        getIView().getFindBtnStatusSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void passFindUser(int isFirst, Context context) {

        // isFirst is sent as a plain int with no range check here.
        RetrofitFactory.getApiService()
                .passFindUser(isFirst)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<FindUserBean>(context, false) {
                    @Override
                    public void onSuccess(FindUserBean bean) {
                        getIView().passFindUserSuc(bean);
                    }

                    @Override
                    public void onRequestStart() {
                        // The base start handling runs before the view is told the change has
                        // started.
                        super.onRequestStart();
                        getIView().onChangeStart();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // The base handler gets -1, while the view gets the server's real code.
                        // For example, an errorCode of 500 reaches the base handler as -1 and
                        // onChangeUserFail as 500.
                        super.onFailure(-1, message);
                        getIView().onChangeUserFail(errorCode, message);
                    }

                    @Override
                    public void onComplete() {
                        // The view is notified directly, and super.onComplete is not called,
                        // unlike the start and failure overrides.
                        getIView().onChangeUserComplete();
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void hiFindUser(String userId, Context context) {

        // Greeting takes the user id as a single string and uses the same start, fail and complete
        // callbacks as passing on a user.
        RetrofitFactory.getApiService()
                .hiFindUser(userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<FindUserBean>(context, false) {
                    @Override
                    public void onSuccess(FindUserBean bean) {
                        getIView().hiFindUserSuc(bean);
                    }

                    @Override
                    public void onRequestStart() {
                        // Same start order as passFindUser: base handling first, then
                        // onChangeStart.
                        super.onRequestStart();
                        getIView().onChangeStart();
                    }

                    @Override
                    public void onComplete() {
                        getIView().onChangeUserComplete();
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // Same split as passFindUser: the base handler sees -1 and the view sees
                        // the original errorCode.
                        super.onFailure(-1, message);
                        getIView().onChangeUserFail(errorCode, message);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getNearbyTags(Context context) {

        // Uses the one-argument observer constructor and reports only success, through getTagsSuc.
        RetrofitFactory.getApiService()
                .getNearbyTags()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<NearbyTagBean>(context) {

                    @Override
                    public void onSuccess(NearbyTagBean bean) {
                        getIView().getTagsSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void evalNearbyUser(String userId, String tagIds, int type, boolean isPass, Context context) {

        // type and isPass are not sent to the server; they are only passed back to the view on
        // success.
        RetrofitFactory.getApiService()
                .evalNearbyUser(userId, tagIds)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {

                    // tagIds is sent as a single string. A failed evaluation produces no view
                    // callback, so type and isPass are returned only on success.
                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        getIView().evalSuc(bean, type, isPass);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
