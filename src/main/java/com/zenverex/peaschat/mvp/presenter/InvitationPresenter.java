/*
 * Fetches share content for the invitation screen and reports a completed share to the server,
 * passing each reply to InvitationActivity through getIView(). Both calls go through
 * RetrofitFactory's API service with SwitchSchedulers.applySchedulers() and a BasePeasObserver on
 * the given context. Both hand their Disposable to the view's checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.InvitationActivity;
import com.zenverex.peaschat.bean.ShareBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.InvitationContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class InvitationPresenter extends BasePresenter<InvitationActivity> implements InvitationContract.Presenter {
    /**
     * onFailure is not overridden, so failures fall to the observer's inherited handling.
     */
    @Override
    public void getShareInfo(Context context) {
        RetrofitFactory.getApiService().getShareInfo()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<ShareBean>(context) {
                    @Override
                    public void onSuccess(ShareBean data) {
                        getIView().getInfoSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Sends no share details. The reply is read as a plain String and passed to sucBackSuc. The
     * observer gets false as its second argument, unlike in getShareInfo.
     */
    @Override
    public void shareSucBack(Context context) {
        RetrofitFactory.getApiService().shareSucBack()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<String>(context,false) {
                    @Override
                    public void onSuccess(String data) {
                        getIView().sucBackSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
