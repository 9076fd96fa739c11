/*
 * Fetches withdrawal-screen data and submits a withdrawal request for a DogCashActivity view. Each
 * of the four methods builds one service call, passes it through
 * SwitchSchedulers.applySchedulers(), and subscribes a BasePeasObserver whose onSuccess hands the
 * parsed bean to a matching view callback. Every call also passes its Disposable to the view's
 * checkDisposable. The presenter keeps no fields of its own, so the calls do not depend on one
 * another and may be issued in any order.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.DogCashActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.DogMainInfoBean;
import com.zenverex.peaschat.bean.WithdrawConfigBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.DogCashContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class DogCashPresenter extends BasePresenter<DogCashActivity> implements DogCashContract.Presenter {
    @Override
    public void getDogMainInfo(String userId, boolean showLoading, Context context) {
        // The user id is appended to a fixed path prefix, so userId "42" requests rd-users/42.
        // showLoading is passed straight to the observer constructor.
        RetrofitFactory.getApiService().getDogMainInfo("rd-users/"+userId).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<DogMainInfoBean>(context, showLoading) {
            @Override
            public void onSuccess(DogMainInfoBean bean) {
                getIView().getMainInfoSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                // Each callback gives its Disposable to the view rather than storing it, so any
                // disposing has to go through the view; this presenter keeps no reference to it.
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void getZhiInfo(Context context) {
        // Here the observer is built with false as its second argument, while withdrawNow below
        // uses the one-argument constructor.
        RetrofitFactory.getApiService().getZhiInfo().compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<BindZhiBean>(context, false) {
            @Override
            public void onSuccess(BindZhiBean bean) {
                getIView().getZhiSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void withdrawNow(String num, int type, Context context) {
        // Only num and type reach the service; the result is handed to the view unchanged
        // through cashApplySuc.
        RetrofitFactory.getApiService().withdrawNow(num, type).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<BaseBean>(context) {
            @Override
            public void onSuccess(BaseBean bean) {
                getIView().cashApplySuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void getCashConfig(int unused, int type, Context context) {
        // Only type is sent to the service; the unused argument is accepted for the contract but
        // never used here.
        RetrofitFactory.getApiService().getCashConfig(type).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<WithdrawConfigBean>(context, false) {
            @Override
            public void onSuccess(WithdrawConfigBean bean) {
                // The config bean goes to getConfigSuc with no check of its contents here.
                getIView().getConfigSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
