/*
 * Fetches one coupon's details and passes the CouponBean to ShowCouponActivity through
 * getCouponSuc. Failures fall to BasePeasObserver's default handling because onFailure is not
 * overridden.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.ShowCouponActivity;
import com.zenverex.peaschat.bean.CouponBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ShowCouponContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class ShowCouponPresenter extends BasePresenter<ShowCouponActivity>
        implements ShowCouponContract.Presenter {
    @Override
    public void getCouponDetail(String couponId, Context displayContext) {
        // The coupon is addressed by a path built from its id, so id "7" becomes "coupons/7".
        RetrofitFactory.getApiService()
                .getShowCoupon("coupons/" + couponId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<CouponBean>(displayContext) {
                    @Override
                    public void onSuccess(CouponBean bean) {
                        getIView().getCouponSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
