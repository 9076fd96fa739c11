/*
 * Backs CodeCashActivity with two calls: reading the bound account info and submitting a
 * withdrawal. Both build on the shared API service, apply the SwitchSchedulers transformer and
 * subscribe a one-argument BasePeasObserver. On success the bean goes to the view, and the
 * Disposable is reported through checkDisposable. Failures are not overridden and stay with the
 * base observer.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.CodeCashActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CodeCashContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class CodeCashPresenter extends BasePresenter<CodeCashActivity> implements CodeCashContract.Presenter {

    @Override
    public void getZhiInfo(final Context mContext) {
        // This hits the same endpoint as CashOutPresenter.getZhiInfo. Here, though, the
        // one-argument observer constructor is used instead of passing false.
        RetrofitFactory.getApiService().getZhiInfo()
                .compose(SwitchSchedulers.<BindZhiBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<BindZhiBean>(mContext) {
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
    public void withdrawNow(String money, final int type, Context mContext) {
        // The money string and type are sent unchanged; the BaseBean result goes to cashApplySuc,
        // the same callback CashOutPresenter uses for withdrawals.
        RetrofitFactory.getApiService().withdrawNow(money, type)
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

}
