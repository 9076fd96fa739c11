/*
 * Fetches the code list for one coupon and hands it to the activity's getDetailSuc. The call is
 * lookCoupon with the bare couponId, through the shared SwitchSchedulers and BasePeasObserver
 * chain, and the observer registers its Disposable with the view. Failures are not forwarded to
 * the view here.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.CouponMainActivity;
import com.zenverex.peaschat.bean.CouponCodeBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CouponMainContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CouponMainPresenter extends BasePresenter<CouponMainActivity> implements CouponMainContract.Presenter {

    @Override
    public void getDetail(String couponId, Context context) {
        RetrofitFactory.getApiService().lookCoupon(couponId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<CouponCodeBean>>(context) {
                    @Override
                    public void onSuccess(List<CouponCodeBean> o) {
                        // The list is passed on unchanged, so an empty list reaches getDetailSuc
                        // as is.
                        getIView().getDetailSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
