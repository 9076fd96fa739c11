/*
 * Sends the profile screen's requests to the server and routes each reply back to InfoActivity.
 * Every method gets the API service from RetrofitFactory, applies
 * SwitchSchedulers.applySchedulers() to the observable, and subscribes with a BasePeasObserver
 * built on the given context. Each observer passes its Disposable to the view's checkDisposable
 * and its decoded result to one matching success method through getIView(). The image methods
 * first encode local files as Base64 strings. Only changeImpressionImg reports failures to the
 * view itself; the others leave failures to the observer's inherited handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.BaseTransform;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.activity.InfoActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.HeadAlbums;
import com.zenverex.peaschat.bean.ImpressionBean;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.bean.UpdateFileBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.InfoContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks call methods on getIView() directly, with no null check.
 */
public class InfoPresenter extends BasePresenter<InfoActivity> implements InfoContract.Presenter {
    /**
     * The relative path is built from the id, so userId "42" requests "users/42". A null id would
     * yield "users/null" through string concatenation.
     */
    @Override
    public void getUserInfo(String userId, Context context) {
        RetrofitFactory.getApiService().getUserInfo("users/"+userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<UserInfoBean>(context) {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        getIView().getInfoSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Requests the fixed "systems" path with no id, and passes the whole SystemInfoBean to
     * getNormalInfoSuc.
     */
    @Override
    public void getNormalInfo(Context context) {
        RetrofitFactory.getApiService().getNormalInfo("systems")
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<SystemInfoBean>(context) {
                    @Override
                    public void onSuccess(SystemInfoBean data) {
                        getIView().getNormalInfoSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * The server call receives twelve values and leaves out sex. universityId and degree come
     * last; LoginInfoPresenter.setUserInfo does not send them. The returned UserInfoBean goes to
     * modifyInfoSuc.
     */
    @Override
    public void modifyUserInfo(String birthday, String sex, String constellation, String photo, String nickname, String trueName, String occupation, String sign, String home, String address, String email, String universityId, String degree, Context context) {
        RetrofitFactory.getApiService().setUserInfoNoSex(birthday,constellation,photo,nickname,trueName,occupation,sign,home,address,email,universityId,degree)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<UserInfoBean>(context) {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        getIView().modifyInfoSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Only entries whose getShowType() is 1 are encoded. With four albums where two have showType
     * 1, pathList holds those two Base64 strings in list order. An empty list, or one with no
     * showType 1 entries, still sends the request with an empty pathList. Encoding runs on the
     * calling thread before the observable is built, because only the network call goes through
     * applySchedulers.
     */
    @Override
    public void updateImage(List<HeadAlbums> list, Context context) {
        List<String> pathList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getShowType()==1){
                pathList.add(BaseTransform.imageToBase64(list.get(i).getChooseFile()));
            }
        }
        // Logs only how many images were encoded, not their content.
        LogCat.e("===================Base64======结果======"+pathList.size());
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
                });
    }

    /**
     * Sends the raw userId rather than a "users/" path. The observer gets false as its second
     * argument, while the other calls in this class use the one-argument constructor.
     */
    @Override
    public void getUserLabel(String userId, Context context) {
        RetrofitFactory.getApiService().getUserLabel(userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<UserLabelBean>>(context,false) {
                    @Override
                    public void onSuccess(List<UserLabelBean> data) {
                        getIView().getUserLabelSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Takes no id, and the whole impression list goes to getUserImpressionsSuc.
     */
    @Override
    public void getUserImpressions(Context context) {
        RetrofitFactory.getApiService().getUserImpressions()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<ImpressionBean>>(context) {
                    @Override
                    public void onSuccess(List<ImpressionBean> data) {
                        getIView().getUserImpressionsSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Deletes through the delComment service method with the path "user-impressions/"+id, so id
     * "7" becomes "user-impressions/7".
     */
    @Override
    public void delImpression(String id, Context context) {
        RetrofitFactory.getApiService().delComment("user-impressions/"+id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        getIView().delImpressionSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Encodes the one file to Base64 on the calling thread, then sends it together with typeId.
     */
    @Override
    public void changeImpressionImg(String typeId, File file, Context context) {
        String base64 = BaseTransform.imageToBase64(file);
        RetrofitFactory.getApiService().changeImpressionImg(typeId,base64)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        getIView().updateImpImageSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    // The base handler runs first and receives -1 in place of the server code.
                    // updateImpImageFail still gets the original code and message.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        getIView().updateImpImageFail(code,msg);
                    }
                });
    }

}
