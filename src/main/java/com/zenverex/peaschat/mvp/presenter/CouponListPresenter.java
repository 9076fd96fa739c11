/*
 * Supports a paged coupon list fragment plus two per-coupon actions. getCouponList pages through
 * "user-coupons/" + userId and echoes isLoadMore to getListSuc. hideCoupon and composeCoupon each
 * send one coupon id and return a BaseMsgBean to bideSuc or composeSuc. All three use the same
 * RetrofitFactory, SwitchSchedulers and BasePeasObserver chain and register their Disposable with
 * the view. Only the list request notifies the view on failure.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.fragment.CouponFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CouponListContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CouponListPresenter extends BasePresenter<CouponFragment> implements CouponListContract.Presenter {

    @Override
    public void getCouponList(String userId, int page, int pageSize, boolean showProgress, boolean isLoadMore, Context context) {
        // Unlike CouponCenterPresenter.getCouponList, this uses getSelfCoupon with page and
        // pageSize on the same path prefix. The presenter keeps no page counter, so the caller
        // supplies each page number.
        RetrofitFactory.getApiService().getSelfCoupon("user-coupons/" + userId, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<UserCouponBean>>(context, showProgress) {
                    @Override
                    public void onSuccess(List<UserCouponBean> o) {
                        getIView().getListSuc(o, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handling gets the real code here, unlike the presenters that
                        // pass -1, and onFail then receives that same code.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void hideCoupon(String couponId, Context context) {
        // couponId is sent as a plain argument rather than joined into a path.
        RetrofitFactory.getApiService().hideCoupon(couponId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean o) {
                        getIView().bideSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void composeCoupon(String couponId, Context context) {
        // The id of the coupon to combine is sent as given by the caller.
        RetrofitFactory.getApiService().composeCoupon(couponId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean o) {
                        getIView().composeSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
