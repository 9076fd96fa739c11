/*
 * Handles phone-number login for LoginPhoneActivity through two server checks and an IM
 * connection. getEasyPhone and getVerifyPhone both call RetrofitFactory's API service with
 * SwitchSchedulers.applySchedulers() and both return a LoginBean. They use separate success
 * methods but share the view's checkFail for failures. loginRonCold connects to the IM service
 * through IMManager.connectIM and reports back through a ResultCallback.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.LoginPhoneActivity;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.im.common.ResultCallback;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.LoginPhoneContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class LoginPhonePresenter extends BasePresenter<LoginPhoneActivity> implements LoginPhoneContract.Presenter {

    @Override
    public void getEasyPhone(String token, String authCode, String channel, Context context) {
        // The token, auth code and channel values are sent as given. The observer gets false
        // as its second argument.
        RetrofitFactory.getApiService().getEasyPhone(token,authCode,channel)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<LoginBean>(context,false) {
                    @Override
                    public void onSuccess(LoginBean data) {
                        getIView().getPhoneSuc(data);
                    }

                    // super receives -1, while checkFail gets the original code and message.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        getIView().checkFail(code,msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    // Completion runs no code, and the inherited onComplete body is not called.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the token, a phone number and the channel. Unlike getEasyPhone, it uses the
     * one-argument observer, and success goes to getVerifyPhoneSuc rather than getPhoneSuc.
     */
    @Override
    public void getVerifyPhone(String token, String phoneNumber, String channel, Context context) {
        RetrofitFactory.getApiService().getVerifyPhone(token,phoneNumber,channel)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<LoginBean>(context) {
                    @Override
                    public void onSuccess(LoginBean data) {
                        getIView().getVerifyPhoneSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    // As in getEasyPhone, the base handler sees -1 and checkFail gets the real
                    // code. The view cannot tell from the callback alone which of the two checks
                    // failed.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        getIView().checkFail(code,msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * connectIM gets the token and true. The callback forwards the message to loginRySuc on
     * success, or the code to loginRyFail on failure.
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
