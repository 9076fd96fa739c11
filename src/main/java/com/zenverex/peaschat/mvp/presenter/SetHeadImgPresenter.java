/*
 * Handles profile setup: uploading an avatar, saving profile fields and connecting to the IM
 * service. updateImage encodes the file as Base64 and uploads it in a one-element list,
 * setUserInfo sends the profile fields, and loginRonCold asks IMManager to connect with the user's
 * token. Both HTTP calls route failures to the same setInfoFail callback, so upload and save
 * errors reach the view through one method.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.BaseTransform;
import com.zenverex.peaschat.activity.SetHeadImgActivity;
import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.im.common.ResultCallback;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.SetHeadImgContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

public class SetHeadImgPresenter extends BasePresenter<SetHeadImgActivity> implements SetHeadImgContract.Presenter {
    @Override
    public void updateImage(File file, Context displayContext) {
        // path holds the Base64-encoded image produced by BaseTransform, and that string is what
        // gets uploaded.
        String path = BaseTransform.imageToBase64(file);
        // updateImg takes a list of photos, so the single image is wrapped in a one-element list.
        ArrayList<String> photos = new ArrayList<>();
        photos.add(path);
        RetrofitFactory.getApiService()
                .updateImg(photos)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<UpdateFileBean>(displayContext) {
                    @Override
                    public void onSuccess(UpdateFileBean bean) {
                        getIView().updateImageSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().setInfoFail(code, msg);
                    }

                    // This empty override replaces BasePeasObserver's onComplete, so none of its
                    // completion handling runs for this upload.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void setUserInfo(String birthday, String sex, String constellation, String photo, String nickname, String trueName, String occupation, String sign,
                            String home, String address, String email, Context displayContext) {
        // The eleven fields are forwarded positionally in the order received, so reordering either
        // parameter list would send values under the wrong field.
        RetrofitFactory.getApiService()
                .setUserInfo(birthday, sex, constellation, photo, nickname, trueName, occupation, sign, home, address, email)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<UserInfoBean>(displayContext) {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        getIView().setInfoSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().setInfoFail(code, msg);
                    }

                    // Same empty onComplete override as in updateImage.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loginRonCold(IMManager imManager, String userToken, Context displayContext) {
        // Does not go through Retrofit. IMManager answers through a ResultCallback, with success
        // giving the user id to loginRySuc and failure giving an error code to loginRyFail.
        imManager.connectIM(userToken, true, new ResultCallback<String>() {
            @Override
            public void onSuccess(String userId) {
                getIView().loginRySuc(userId);
            }

            @Override
            public void onFail(int errorCode) {
                getIView().loginRyFail(errorCode);
            }
        });
    }
}
