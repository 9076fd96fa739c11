/*
 * Drives the quick-login screen: two network calls exchange a token plus either a code or a phone
 * number for a LoginBean, and a third connects the IM session through IMManager with a token. Each
 * network call builds its request from the API service, composes the shared scheduler transformer
 * and subscribes an anonymous BasePeasObserver. The observer's callbacks forward the Disposable,
 * the result or the failure to the bound EasyLoginActivity. The presenter holds no state of its
 * own and reaches the view through getIView inside each callback.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.EasyLoginActivity;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.im.common.ResultCallback;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.EasyLoginContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class EasyLoginPresenter extends BasePresenter<EasyLoginActivity> implements EasyLoginContract.Presenter{
    @Override
    public void getEasyPhone(String token, String authCode, String channel, Context mContext) {
        // The LoginBean arrives through getPhoneSuc. Both request methods report failure through
        // the same checkFail callback, so that callback alone does not tell the view which call
        // failed.
        RetrofitFactory.getApiService()
                .getEasyPhone(token,authCode,channel)
                .compose(SwitchSchedulers.<LoginBean>applySchedulers())
                .subscribe(new BasePeasObserver<LoginBean>(mContext){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(LoginBean baseBean) {
                        getIView().getPhoneSuc(baseBean);
                    }

                    // This override is empty and does not call super, so completion triggers no
                    // view callback.
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base observer is given -1 in place of the server code, while the
                        // next line still forwards the original code to the view.
                        super.onFailure(-1, message);
                        getIView().checkFail(code,message);
                    }
                });
    }

    @Override
    public void getVerifyPhone(String token, String phoneNumber, String channel, Context mContext) {

        RetrofitFactory.getApiService()
                .getVerifyPhone(token,phoneNumber,channel)
                .compose(SwitchSchedulers.<LoginBean>applySchedulers())
                .subscribe(new BasePeasObserver<LoginBean>(mContext){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(LoginBean baseBean) {
                        getIView().getVerifyPhoneSuc(baseBean);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                        getIView().checkFail(code,message);
                    }
                });
    }

    @Override
    public void loginRonCold(IMManager imManager, String  token, Context mContext) {
        // There is no network observer here: the IM connection reports through ResultCallback,
        // sending success with an info string to loginRySuc and failure with an int code to
        // loginRyFail.
        imManager.connectIM(token, true, new ResultCallback<String>() {
            @Override
            public void onSuccess(String info) {
                getIView().loginRySuc(info);
            }

            @Override
            public void onFail(int errorCode) {
                getIView().loginRyFail(errorCode);
            }
        });
    }

}
