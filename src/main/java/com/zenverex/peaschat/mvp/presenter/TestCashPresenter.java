/*
 * Runs the cash screen's requests for TestCashFragment: fetching the getZhiInfo data, the rate,
 * the withdrawal config and the ad code ids, and submitting a withdrawal or an exchange. Every
 * method composes one API call with SwitchSchedulers.applySchedulers, passes the success payload
 * to a fragment method from getIView(), and hands the Disposable to checkDisposable. In
 * withdrawNow and getAdCodeIds the base observer receives -1 as the failure code, while the
 * fragment's fail callback receives the original one. getZhiInfo, getAdCodeIds and
 * withdrawExchange build the observer with false as its second argument, and the rest use the
 * single-argument form.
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
import com.zenverex.peaschat.fragment.TestCashFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.TestCashContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;
import com.xg.xroot.http.bean.BasePeasEntity;

public class TestCashPresenter extends BasePresenter<TestCashFragment> implements TestCashContract.Presenter {
    /**
     * The BindZhiBean goes to getZhiSuc. With no onFailure override, a failure gets no fragment
     * callback.
     */
    @Override
    public void getZhiInfo(final Context context) {
        Observable<Response<BasePeasEntity<BindZhiBean>>> call = RetrofitFactory.getApiService().getZhiInfo();
        call.compose(SwitchSchedulers.<BindZhiBean>applySchedulers())
                .subscribe(new BasePeasObserver<BindZhiBean>(context, false) {
                    @Override
                    public void onSuccess(BindZhiBean o) {
                        getIView().getZhiSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }


    /**
     * amount is a String and is passed unchanged with type and shareType to withdrawNow. Nothing
     * is parsed or checked here, so "10.5" is sent as that exact text.
     */
    @Override
    public void withdrawNow(String amount, int type, int shareType, final Context context) {
        Observable<Response<BasePeasEntity<BaseMsgBean>>> observable = RetrofitFactory.getApiService()
                .withdrawNow(amount, type, shareType);
        observable.compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean o) {
                        getIView().cashApplySuc(o);
                    }

                    // super.onFailure gets -1, then cashApplyFail gets the server's code. A
                    // failure with code 403 reaches super as (-1, msg) and cashApplyFail as (403,
                    // msg).
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        getIView().cashApplyFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Takes no request arguments, and the RateBean goes to getRateSuc.
     */
    @Override
    public void getRate(final Context context) {
        Observable<Response<BasePeasEntity<RateBean>>> call = RetrofitFactory.getApiService().getCashRate();
        call.compose(SwitchSchedulers.<RateBean>applySchedulers())
                .subscribe(new BasePeasObserver<RateBean>(context) {
                    @Override
                    public void onSuccess(RateBean o) {
                        getIView().getRateSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * type is sent to getCashConfigNew and is not passed on to getConfigSuc.
     */
    @Override
    public void getCashConfig(int type, final Context context) {
        Observable<Response<BasePeasEntity<WithdrawConfigNewBean>>> call = RetrofitFactory.getApiService().getCashConfigNew(type);
        call.compose(SwitchSchedulers.<WithdrawConfigNewBean>applySchedulers())
                .subscribe(new BasePeasObserver<WithdrawConfigNewBean>(context) {
                    @Override
                    public void onSuccess(WithdrawConfigNewBean o) {
                        getIView().getConfigSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                });
    }

    /**
     * Same request as TeamDetailPresenter.getAdCodeIds, but with false as the observer's second
     * argument. Failures go to getAdCodeIdsFail instead of getAdCodeFail.
     */
    @Override
    public void getAdCodeIds(final Context context) {
        Observable<Response<BasePeasEntity<AdCodeIdBean>>> call = RetrofitFactory.getApiService().getAdCodeIds();
        call.compose(SwitchSchedulers.<AdCodeIdBean>applySchedulers())
                .subscribe(new BasePeasObserver<AdCodeIdBean>(context, false) {
                    @Override
                    public void onSuccess(AdCodeIdBean o) {
                        getIView().getAdCodeIdsSuc(o);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        getIView().getAdCodeIdsFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }


    /**
     * The argument order differs from withdrawNow, with type before money, and money is again a
     * String sent unchanged to withdrawExchange.
     */
    @Override
    public void withdrawExchange(int type, String money, final Context context) {
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService().withdrawExchange(type, money);
        call.compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context, false) {
                    @Override
                    public void onSuccess(BaseMsgBean o) {
                        getIView().exchangeSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                });
    }

}
