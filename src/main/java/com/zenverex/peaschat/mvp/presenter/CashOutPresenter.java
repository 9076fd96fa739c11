/*
 * Backs CashOutActivity with four independent network calls: reading the bound account info,
 * reading the withdrawal rate, reading the withdrawal config for a type, and submitting a
 * withdrawal. Each builds its request on the shared API service and applies the SwitchSchedulers
 * transformer. Each then subscribes a BasePeasObserver that forwards the success bean and the
 * Disposable to the view via getIView(). No observer here overrides onFailure, so failures stay
 * with BasePeasObserver's default handling and the view gets no failure callback from this
 * presenter. The calls share no state and need no particular order.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.CashOutActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.RateBean;
import com.zenverex.peaschat.bean.WithdrawConfigBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CashOutContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class CashOutPresenter extends BasePresenter<CashOutActivity> implements CashOutContract.Presenter {

    @Override
    public void getZhiInfo(Context mContext) {
        RetrofitFactory.getApiService().getZhiInfo()
                .compose(SwitchSchedulers.<BindZhiBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<BindZhiBean>(mContext, false) {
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
    public void getRate(Context mContext) {
        RetrofitFactory.getApiService().getCashRate()
                .compose(SwitchSchedulers.<RateBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<RateBean>(mContext, false) {
                    @Override
                    public void onSuccess(RateBean bean) {
                        getIView().getRateSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void withdrawNow(String num, final int type, Context mContext) {
        // The num is passed through as the caller's string; no parsing or range check happens
        // here.
        RetrofitFactory.getApiService().withdrawNow(num, type)
                .compose(SwitchSchedulers.<BaseBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<BaseBean>(mContext) {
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
    public void getCashConfig(int unused, int type, Context mContext) {
        RetrofitFactory.getApiService().getCashConfig(type)
                .compose(SwitchSchedulers.<WithdrawConfigBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<WithdrawConfigBean>(mContext, false) {
                    @Override
                    public void onSuccess(WithdrawConfigBean bean) {
                        getIView().getConfigSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
