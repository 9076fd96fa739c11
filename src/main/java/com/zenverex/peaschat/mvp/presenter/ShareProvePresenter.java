/*
 * Uploads a proof image for a withdrawal by Base64-encoding the file and sending it with the
 * withdrawal id. The outcome goes to ShareProveActivity as updateSuc or updateFail.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.BaseTransform;
import com.zenverex.peaschat.activity.ShareProveActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ShareProveContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class ShareProvePresenter extends BasePresenter<ShareProveActivity>
        implements ShareProveContract.Presenter {


    @Override
    public void proveImageUpdate(String withdrawId, File file, Context displayContext) {
        // The image is sent as one Base64 string, not wrapped in a list as the avatar upload is.
        String base64 = BaseTransform.imageToBase64(file);
        RetrofitFactory.getApiService()
                .proveImageUpdate(withdrawId, base64)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(displayContext) {
                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        getIView().updateSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // -1 goes to the base handler, while updateFail still receives the
                        // server's code and message.
                        super.onFailure(-1, msg);
                        getIView().updateFail(code, msg);
                    }
                });
    }
}
