/*
 * Requests one coupon identified by provideId and couponId for BusinessCouponFragment. It reports
 * success or failure through getCouponSuc or getCouponFail and echoes the caller's index in both.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.GetCouponSucBean;
import com.zenverex.peaschat.fragment.BusinessCouponFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.BusinessCouponContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class BusinessCouponPresenter extends BasePresenter<BusinessCouponFragment> implements BusinessCouponContract.Presenter {
    @Override
    public void getCoupon(String provideId, String couponId, int index, Context context) {
        RetrofitFactory.getApiService()
                .getCoupon(provideId, couponId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<GetCouponSucBean>(context)
                {
                    @Override
                    public void onSuccess(GetCouponSucBean result) {
                        getIView().getCouponSuc(result, index);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler is given -1 in place of the server code, while
                        // getCouponFail still gets the original code, the message and the index.
                        // With a server code of 5, the base sees -1 and the fragment sees 5.
                        super.onFailure(-1, msg);
                        getIView().getCouponFail(code, msg, index);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
