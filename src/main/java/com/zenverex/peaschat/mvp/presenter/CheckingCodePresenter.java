/*
 * Serves CheckingCodeActivity with two requests: looking up one coupon by its code, and submitting
 * a set of coupons with an amount. Both build on the shared API service, apply the
 * SwitchSchedulers transformer and subscribe a one-argument BasePeasObserver. On success the bean
 * goes to the view, and the Disposable is reported through checkDisposable. No failure callback is
 * overridden, so failures stay with the base observer.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.CheckingCodeActivity;
import com.zenverex.peaschat.bean.CodeUpdateBean;
import com.zenverex.peaschat.bean.CouponInfoBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CheckingCodeContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class CheckingCodePresenter extends BasePresenter<CheckingCodeActivity> implements CheckingCodeContract.Presenter {

    @Override
    public void getCouponInfo(String code, Context mContext) {
        // The code string is sent unchanged, and the CouponInfoBean that comes back goes to
        // getCouponInfoSuc.
        RetrofitFactory.getApiService().getCouponInfo(code)
                .compose(SwitchSchedulers.<CouponInfoBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<CouponInfoBean>(mContext) {
                    @Override
                    public void onSuccess(CouponInfoBean bean) {
                        getIView().getCouponInfoSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void updateCode(ArrayList<CouponInfoBean> coupons, String money, Context mContext) {
        // Only each coupon's use code is sent, not the whole bean, and the codes keep the list's
        // order: three coupons give three codes in the same positions.
        ArrayList<String> codes = new ArrayList<>();
        // A null list yields an empty codes list rather than null, so the request is still made. A
        // coupon whose use code is null adds a null entry.
        if (coupons != null) {
            for (int i = 0; i < coupons.size(); i++) {
                codes.add(coupons.get(i).getUse_code());
            }
        }
        // The money is forwarded unchanged as the order total together with the collected codes.
        RetrofitFactory.getApiService().updateCode(codes, money)
                .compose(SwitchSchedulers.<CodeUpdateBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<CodeUpdateBean>(mContext) {
                    @Override
                    public void onSuccess(CodeUpdateBean bean) {
                        getIView().updateSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
