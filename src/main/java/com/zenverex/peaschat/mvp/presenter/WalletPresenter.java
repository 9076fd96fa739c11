/*
 * Loads wallet pages and price options and starts payments for the wallet screen, all through
 * RetrofitFactory's shared ApiService. Every method composes the same applySchedulers transformer
 * and subscribes a BasePeasObserver built from the caller's context. That observer sends the
 * result and the subscription's Disposable back to the view from getIView(). Only getWalletInfo
 * overrides onFailure to notify the view; the price and payment calls leave failures to
 * BasePeasObserver, so the view gets no failure callback from them.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.WalletActivity;
import com.zenverex.peaschat.bean.AliPayBean;
import com.zenverex.peaschat.bean.PearPriceBean;
import com.zenverex.peaschat.bean.WalletBean;
import com.zenverex.peaschat.bean.WxBackBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.WalletContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WalletPresenter extends BasePresenter<WalletActivity>
        implements WalletContract.Presenter {


    /**
     * The observer receives showLoading, while isLoadMore stays on the client side and is passed
     * back with the bean to getInfoSuc.
     */
    @Override
    public void getWalletInfo(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .getMyWallet(page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<WalletBean>(context, showLoading) {

                    @Override
                    public void onSuccess(WalletBean bean) {
                        getIView().getInfoSuc(bean,isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handling runs before the view is told, so both run for every
                        // failure of this request.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

    /**
     * The price options arrive as a List of PearPriceBean and are handed whole to getPriceSuc.
     */
    @Override
    public void getPearPrice(Context context) {
        RetrofitFactory.getApiService()
                .getPeasPrice()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<PearPriceBean>>(context) {

                    @Override
                    public void onSuccess(List<PearPriceBean> bean) {
                        getIView().getPriceSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * channel, productId and num are sent as strings exactly as given, and the returned AliPayBean
     * goes to payZhiSuc.
     */
    @Override
    public void payZhi(String channel, String productId, String num, Context context) {
        RetrofitFactory.getApiService()
                .payZhi(channel, productId, num)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<AliPayBean>(context) {

                    @Override
                    public void onSuccess(AliPayBean bean) {
                        getIView().payZhiSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Takes the same arguments as payZhi but sends them to the payWei endpoint, and the WxBackBean
     * result goes to payWxSuc.
     */
    @Override
    public void payWx(String channel, String productId, String num, Context context) {
        RetrofitFactory.getApiService()
                .payWei(channel, productId, num)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<WxBackBean>(context) {

                    @Override
                    public void onSuccess(WxBackBean bean) {
                        getIView().payWxSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
