/*
 * Covers the SMS login steps for LoginCodeActivity: requesting a code, logging in with it, and
 * connecting to the IM service with a token. Nothing in this class enforces the order of these
 * steps. The first two are Retrofit calls on RetrofitFactory's API service, using
 * SwitchSchedulers.applySchedulers() and a BasePeasObserver on the given context. The IM step goes
 * through IMManager.connectIM with a ResultCallback, and all results go back to the activity
 * through getIView().
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.LoginCodeActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.im.common.ResultCallback;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.LoginCodeContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class LoginCodePresenter extends BasePresenter<LoginCodeActivity> implements LoginCodeContract.Presenter {
    /**
     * There is no onFailure override here, so this class calls no view method when sending the
     * code fails.
     */
    @Override
    public void getSmsCode(String phoneNum, Context context) {
        RetrofitFactory.getApiService().getSmsCode(phoneNum)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        getIView().getCodeSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void login(String phoneNum, String code, Context context) {
        RetrofitFactory.getApiService().login(phoneNum,code)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<LoginBean>(context) {

                    @Override
                    public void onSuccess(LoginBean data) {
                        getIView().loginSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    // The base handler gets -1, while loginFail gets the server's code and
                    // message.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        getIView().loginFail(code,msg);
                    }

                    // Completion runs no code, and the inherited onComplete body is not called.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * connectIM is given the token and true. On success the callback's message goes to loginRySuc;
     * on failure only the result code goes to loginRyFail.
     */
    @Override
    public void loginRonCold(IMManager manager, String token, Context context) {
        manager.connectIM(token, true, new ResultCallback<String>() {
            @Override
            public void onSuccess(String resultMessage) {
                getIView().loginRySuc(resultMessage);
            }

            @Override
            public void onFail(int resultCode) {
                getIView().loginRyFail(resultCode);
            }
        });
    }
}
