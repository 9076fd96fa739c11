/*
 * Claims a coupon on behalf of CouponDetailFragment, a fragment rather than an activity. Success
 * is reported through getCouponSuc and failure through getCouponFail. The single request follows
 * the shared RetrofitFactory, SwitchSchedulers and BasePeasObserver chain and passes its
 * Disposable to the view's checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.GetCouponSucBean;
import com.zenverex.peaschat.fragment.CouponDetailFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CouponGetContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class CouponGetPresenter extends BasePresenter<CouponDetailFragment> implements CouponGetContract.Presenter {

    @Override
    public void getCoupon(String provideId, String couponId, Context context) {
        // getCoupon here and getCoupons in CouponDetailPresenter both take provideId and couponId.
        // They are separate API methods with different result types.
        RetrofitFactory.getApiService().getCoupon(provideId, couponId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<GetCouponSucBean>(context) {
                    @Override
                    public void onSuccess(GetCouponSucBean o) {
                        getIView().getCouponSuc(o);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // super receives -1 rather than the server code, while getCouponFail
                        // receives the real code.
                        super.onFailure(-1, msg);
                        getIView().getCouponFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
