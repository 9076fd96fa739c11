/*
 * Uploads an avatar image, saves profile fields and connects to the IM service for
 * LoginInfoActivity. The two network calls use RetrofitFactory's API service with
 * SwitchSchedulers.applySchedulers() and a BasePeasObserver on the given context. Both pass their
 * Disposable to checkDisposable and send failures to the same setInfoFail view method. The IM
 * connection goes through IMManager.connectIM with a ResultCallback.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.BaseTransform;
import com.zenverex.peaschat.activity.LoginInfoActivity;
import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.im.common.ResultCallback;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.LoginInfoContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoginInfoPresenter extends BasePresenter<LoginInfoActivity> implements LoginInfoContract.Presenter {
    /**
     * updateImg takes a list, so the single encoded file is wrapped in a one-element pathList.
     * Encoding runs on the calling thread before the request is built.
     */
    @Override
    public void updateImage(File file, Context context) {
        String base64 = BaseTransform.imageToBase64(file);
        List<String> pathList = new ArrayList<>();
        pathList.add(base64);
        RetrofitFactory.getApiService().updateImg(pathList)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<UpdateFileBean>(context) {
                    @Override
                    public void onSuccess(UpdateFileBean data) {
                        getIView().updateImageSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    // Unlike most handlers in these presenters, super.onFailure receives the real
                    // code rather than -1. The view then gets that same code through setInfoFail,
                    // so image and profile failures arrive through one view method.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().setInfoFail(code, msg);
                    }

                    // Completion is a no-op, and the inherited onComplete body is not called.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Unlike InfoPresenter.modifyUserInfo, this call sends sex and no university id or degree.
     */
    @Override
    public void setUserInfo(String birthday, String sex, String constellation, String photo, String nickname, String trueName, String occupation, String sign, String home, String address, String email, Context context) {
        RetrofitFactory.getApiService().setUserInfo(birthday,sex,constellation,photo,nickname,trueName,occupation,sign,home,address,email)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<UserInfoBean>(context) {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        getIView().setInfoSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    // Handled the same way as an upload failure: the real code goes to super, then
                    // to setInfoFail.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().setInfoFail(code, msg);
                    }

                    // Empty, as in updateImage, so completion triggers nothing here.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same IM connection as in the other login presenters: the token and true go to connectIM. The
     * message goes to loginRySuc on success, and the code goes to loginRyFail on failure.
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
