/*
 * Starts a payment for the pay dialog activity through one of two requests: payZhi returns an
 * AliPayBean and payWx returns a WxBackBean. The returned bean is delivered to the matching view
 * callback. Neither method overrides onFailure, so failures get only the base observer's handling.
 * Each subscription's Disposable goes to checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.PayDialogActivity;
import com.zenverex.peaschat.bean.AliPayBean;
import com.zenverex.peaschat.bean.WxBackBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.PayDialogContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class PayDialogPresenter extends BasePresenter<PayDialogActivity> implements PayDialogContract.Presenter {
    @Override
    public void payZhi(String channel, String productId, String num, Context context) {
        // channel, productId and num are passed as strings without checks, so any formatting of num
        // must happen before this call.
        RetrofitFactory.getApiService().payZhi(channel, productId, num).
                compose(SwitchSchedulers.<AliPayBean>applySchedulers()).subscribe(new BasePeasObserver<AliPayBean>(context) {
            @Override
            public void onSuccess(AliPayBean data) {
                getIView().payZhiSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void payWx(String channel, String productId, String num, Context context) {
        // This takes the same inputs as payZhi, but it calls payWei on the API service and
        // delivers the result to payWxSuc.
        RetrofitFactory.getApiService().payWei(channel, productId, num).
                compose(SwitchSchedulers.<WxBackBean>applySchedulers()).subscribe(new BasePeasObserver<WxBackBean>(context) {
            @Override
            public void onSuccess(WxBackBean data) {
                getIView().payWxSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
