/*
 * Drives the gold-to-cash screen of GoldCashFragment by loading the bound account info, the
 * exchange rate, the withdrawal configuration and ad code ids, and by submitting a withdrawal.
 * Each method is an independent request through the shared API service with the SwitchSchedulers
 * transformer, and none uses another's result here, so the fragment decides the call order. Every
 * observer passes its Disposable to the fragment's checkDisposable and reports success through its
 * own view callback. Only withdrawNow reports failures back to the fragment; the other calls leave
 * failures to BasePeasObserver's default handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.bean.RateBean;
import com.zenverex.peaschat.bean.WithdrawConfigNewBean;
import com.zenverex.peaschat.fragment.GoldCashFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.GoldCashContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class GoldCashPresenter extends BasePresenter<GoldCashFragment> implements GoldCashContract.Presenter {
    @Override
    public void getZhiInfo(Context context) {
        RetrofitFactory.getApiService().getZhiInfo()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BindZhiBean>(context, false) {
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
    public void getRate(Context context) {
        // No input is sent, so the rate depends only on the server's reply.
        RetrofitFactory.getApiService().getCashRate()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<RateBean>(context) {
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

    /**
     * amount is forwarded as a String without any parsing or validation in this method.
     */
    @Override
    public void withdrawNow(String amount, int type, int extraAction, Context context) {
        // Argument order is amount, type, extraAction, the same order as this method's parameters.
        RetrofitFactory.getApiService().withdrawNow(amount, type,extraAction)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        getIView().cashApplySuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // -1 goes to the base handler instead of the server code, and
                        // cashApplyFail below receives the original code, so the fragment can
                        // branch on it.
                        super.onFailure(-1, msg);
                        getIView().cashApplyFail(code,msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });

    }

    @Override
    public void getCashConfig(int type, Context context) {
        // Only type is sent, and nothing is cached here, so each call for the same type repeats
        // the request.
        RetrofitFactory.getApiService().getCashConfigNew(type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<WithdrawConfigNewBean>(context, false) {
                    @Override
                    public void onSuccess(WithdrawConfigNewBean bean) {
                        getIView().getConfigSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void getAdCodeIds(Context context) {
        // The ids arrive as one AdCodeIdBean, and if this request fails the fragment gets no
        // callback from this presenter.
        RetrofitFactory.getApiService().getAdCodeIds()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<AdCodeIdBean>(context, false) {
                    @Override
                    public void onSuccess(AdCodeIdBean bean) {
                        getIView().getAdCodeIdsSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
