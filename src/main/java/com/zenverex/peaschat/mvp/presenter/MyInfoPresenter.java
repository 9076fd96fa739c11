/*
 * Presenter for the profile screen that loads a user's info, general system info and labels, saves
 * edited profile fields, and uploads chosen images. Each method builds one API call through
 * RetrofitFactory, applies the shared schedulers, and subscribes a BasePeasObserver. That
 * observer's success callback forwards the bean to a matching view method, and its disposableBack
 * hands the subscription to the view. Only updateImage does local work before the request: it
 * encodes selected files to Base64. No fields are kept, so calls are independent of each other.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.BaseTransform;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.activity.MyInfoActivity;
import com.zenverex.peaschat.bean.HeadAlbums;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.MyInfoContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyInfoPresenter extends BasePresenter<MyInfoActivity> implements MyInfoContract.Presenter {

    @Override
    public void getUserInfo(String userId, Context context) {

         // The request path is built by string concatenation. userId "42" gives "users/42", and a
         // null userId gives "users/null" rather than an exception.
         RetrofitFactory
                .getApiService()
                .getUserInfo("users/"+userId)
                .compose(SwitchSchedulers.applySchedulers())
                 .subscribe(new BasePeasObserver<UserInfoBean>(context) {
                     @Override
                     public void onSuccess(UserInfoBean bean) {
                         getIView().getInfoSuc(bean);
                     }
                     @Override
                     public void disposableBack(Disposable disposable) {
                         getIView().checkDisposable(disposable);
                     }
                 });
    }

    @Override
    public void getNormalInfo(Context context) {

        // The path segment is the fixed literal "systems"; the caller supplies no argument.
        RetrofitFactory
                .getApiService()
                .getNormalInfo("systems")
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<SystemInfoBean>(context) {
                    @Override
                    public void onSuccess(SystemInfoBean bean) {
                        getIView().getNormalInfoSuc(bean);
                    }
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void modifyUserInfo(String birthday, String sex, String constellation, String photo,
                               String nickname, String trueName, String occupation,
                               String sign, String home, String address,
                               String email, Context context) {

        // The eleven strings are forwarded positionally in exactly this order, so any change to
        // the order here or in setUserInfo has to be made in both places. The updated UserInfoBean
        // is reported through modifyInfoSuc, not getInfoSuc.
        RetrofitFactory
                .getApiService()
                .setUserInfo(birthday, sex, constellation, photo, nickname, trueName, occupation,
                        sign, home, address, email)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<UserInfoBean>(context) {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        getIView().modifyInfoSuc(bean);
                    }
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void updateImage(List<HeadAlbums> uploadList, Context context) {

        //图片
        ArrayList<String> image = new ArrayList<>();
        // Throws NullPointerException if uploadList is null. Only entries whose show type is 1 are
        // encoded. For types [1, 0, 1], two strings are produced, in list order.
        for (int i = 0; i < uploadList.size(); i++) {
            if (uploadList.get(i).getShowType() == 1) {
                // Encoding runs synchronously on the calling thread before the request is created,
                // so large files delay this method's return.
                image.add(BaseTransform.imageToBase64(uploadList.get(i).getChooseFile()));
            }
        }

        // Logs only the number of encoded images, not their content.
        LogCat.e("===================Base64======结果======" + image.size());

        // The request is sent even when no entry had show type 1, in which case the list is empty.
        RetrofitFactory.getApiService()
                .updateImg(image)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<UpdateFileBean>(context) {
                    @Override
                    public void onSuccess(UpdateFileBean bean) {
                        getIView().updateImageSuc(bean);
                    }
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });

    }

    @Override
    public void getUserLabel(String uid, Context context) {

        // The observer is built with false as its second argument, unlike the other requests here.
        // Success delivers the whole label list to getUserLabelSuc.
        RetrofitFactory.getApiService()
                .getUserLabel( uid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<UserLabelBean>>(context, false) {
                    @Override
                    public void onSuccess(List<UserLabelBean> bean) {
                        getIView().getUserLabelSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
