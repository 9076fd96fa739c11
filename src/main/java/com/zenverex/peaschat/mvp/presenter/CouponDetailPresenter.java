/*
 * Loads coupon data for the coupon detail activity and passes the TotalCouponBean to getCouponSuc.
 * The request goes through SwitchSchedulers.applySchedulers and a BasePeasObserver that registers
 * its Disposable with the view. There is no onFailure override, so a failed call does not reach
 * the view through this class.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.CouponDetailActivity;
import com.zenverex.peaschat.bean.TotalCouponBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CouponDetailContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

/**
 * Presenter that loads a provider's coupons for the given coupon id.
 */
public class CouponDetailPresenter extends BasePresenter<CouponDetailActivity> implements CouponDetailContract.Presenter{

    @Override
    public void getCoupons(String provideId, String couponId, Context context) {
        // provideId and couponId go straight to the API without any checks here.
        RetrofitFactory.getApiService().getCoupons(provideId, couponId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<TotalCouponBean>(context) {
                    @Override
                    public void onSuccess(TotalCouponBean o) {
                        // The bean is handed over unchanged, and any null or empty checks are left
                        // to the view.
                        getIView().getCouponSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
