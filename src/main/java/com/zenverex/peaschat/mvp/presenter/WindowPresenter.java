/*
 * Loads a user's shop window and runs the coupon actions on it: buying, listing, editing a listing
 * and taking one down. Each method calls one ApiService endpoint through RetrofitFactory and
 * composes the shared applySchedulers transformer. A BasePeasObserver then passes the result to a
 * matching success callback on the view from getIView() and forwards the subscription's Disposable
 * to checkDisposable. Only getWindowList and buyCoupon override onFailure; the listing, edit and
 * take-down calls leave failures to the base observer.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.WindowActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.WindowBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.WindowContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WindowPresenter extends BasePresenter<WindowActivity>
        implements WindowContract.Presenter {


    /**
     * The path is built from userId, so "42" requests "user-shop-window/42"; showLoading is not
     * passed to the observer, unlike the other paged calls.
     */
    @Override
    public void getWindowList(String userId, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        // userId is concatenated without any check, so a null userId produces the path
        // "user-shop-window/null".
        RetrofitFactory.getApiService()
                .getUserWindow("user-shop-window/" + userId, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<WindowBean>>(context) {

                    @Override
                    public void onSuccess(List<WindowBean> bean) {
                        // isLoadMore is captured from the parameters and returned unchanged
                        // alongside the list.
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base failure handling runs before the view's onFail receives the
                        // same code and message.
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
    public void buyCoupon(String couponUserId, String couponId, int num, Context context) {
        RetrofitFactory.getApiService()
                .buyCoupon(couponUserId, couponId, num)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {

                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        // A successful purchase reports through buySuc, and a failed one through
                        // buyFail rather than the shared onFail used by getWindowList.
                        getIView().buySuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler receives -1 in place of the server code, while buyFail
                        // gets the original code, so a failure with code 500 reaches the base as
                        // -1 and the view as 500.
                        super.onFailure(-1, msg);
                        getIView().buyFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * grounding and editCouponGrounding take the same coupon id, bean price and num and differ only
     * in the endpoint and the success callback.
     */
    @Override
    public void grounding(String couponId, int beanPrice, int num, Context context) {
        // couponId, beanPrice and num are passed straight to the endpoint with no range check, so
        // a zero or negative price reaches the server unchanged.
        RetrofitFactory.getApiService()
                .grounding(couponId, beanPrice, num)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {

                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        getIView().groundingSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void editCouponGrounding(String couponId, int beanPrice, int num, Context context) {
        // As in grounding, onFailure is not overridden here, so the view hears only of success,
        // through editCouponGroundingSuc.
        RetrofitFactory.getApiService()
                .editCouponGrounding(couponId, beanPrice, num)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {

                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        getIView().editCouponGroundingSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void downCoupon(String couponId, Context context) {
        // Takes only the coupon id; the result goes to downCouponSuc and failures stay with the
        // base observer.
        RetrofitFactory.getApiService()
                .downCoupon(couponId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {

                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        getIView().downCouponSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
