/*
 * Loads pages of pending invites and sends accept or refuse decisions for InviteInfoFragment. Both
 * calls use RetrofitFactory's API service with SwitchSchedulers.applySchedulers() and subscribe
 * with a BasePeasObserver on the given context. Each passes its Disposable to checkDisposable and
 * overrides onFailure so the fragment is told of failures. Values the server never sees, such as
 * isLoadMore, the View and the list position, are captured by the observers and handed back with
 * the result.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;
import android.view.View;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.DogHandleBean;
import com.zenverex.peaschat.bean.InvitesDogBean;
import com.zenverex.peaschat.fragment.InviteInfoFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.InviteInfoContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class InviteInfoPresenter extends BasePresenter<InviteInfoFragment> implements InviteInfoContract.Presenter {
    /**
     * page and pageSize are sent as given. showLoading becomes the observer's second argument, and
     * isLoadMore is returned with the data to getListSuc.
     */
    @Override
    public void getDogInvites(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService().getDogInvites(page,pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<InvitesDogBean>(context,showLoading) {
                    @Override
                    public void onSuccess(InvitesDogBean data) {
                        getIView().getListSuc(data,isLoadMore);
                    }

                    // super gets -1 instead of the server code, and onFail then gets the original
                    // code and message.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        getIView().onFail(code,msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * handleInvites receives null as its middle argument, between inviterId and status. Success
     * and failure both echo inviterId and position back to the fragment; success also returns the
     * View and status.
     */
    @Override
    public void acceptOrRefuse(View view, int position, String inviterId, int status, Context context) {
        RetrofitFactory.getApiService().handleInvites(inviterId,null,status)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<DogHandleBean>(context) {
                    @Override
                    public void onSuccess(DogHandleBean data) {
                        getIView().acceptOrRefuseSuc(view,inviterId,position,status,data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        getIView().acceptOrRefuseFail(inviterId,position,code,msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
