/*
 * Fetches the VIP main data with no arguments and passes the VipMainBean to VipCenterActivity's
 * getInfoSuc. Only success is forwarded, as onFailure is not overridden. The subscription's
 * Disposable goes to the view's checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.VipCenterActivity;
import com.zenverex.peaschat.bean.VipMainBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.VipCenterContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class VipCenterPresenter extends BasePresenter<VipCenterActivity> implements VipCenterContract.Presenter {


    @Override
    public void getInfo(Context context) {
        // The one-argument observer constructor is used, so only the context is given to
        // BasePeasObserver.
        RetrofitFactory.getApiService().getVipMain()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<VipMainBean>(context) {
                    @Override
                    public void onSuccess(VipMainBean bean) {
                        getIView().getInfoSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
