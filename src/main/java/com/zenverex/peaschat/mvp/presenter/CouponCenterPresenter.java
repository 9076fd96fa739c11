/*
 * Serves the coupon center screen with three calls: a user's coupon list, the record at the
 * user-friends path for that user, and a follow request. Each builds its request through
 * RetrofitFactory, applies SwitchSchedulers.applySchedulers and reports success to one view
 * callback. Every observer passes its Disposable to checkDisposable. Only followUser reports
 * failures back to the view. The other two leave failures to BasePeasObserver.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.CouponCenterActivity;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.ShipBean;
import com.zenverex.peaschat.bean.UserCouponBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CouponCenterContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CouponCenterPresenter extends BasePresenter<CouponCenterActivity> implements CouponCenterContract.Presenter {

    @Override
    public void getCouponList(String userId, Context context) {
        // The path is "user-coupons/" + userId, the same prefix CouponListPresenter uses, but this
        // call has no page or pageSize.
        RetrofitFactory.getApiService().getUserCoupon("user-coupons/" + userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<UserCouponBean>>(context) {
                    @Override
                    public void onSuccess(List<UserCouponBean> o) {
                        getIView().getListSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getUserShip(String userId, Context context) {
        // The user id is joined into "user-friends/" + userId, so a null id becomes
        // "user-friends/null".
        RetrofitFactory.getApiService().getUserShip("user-friends/" + userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<ShipBean>(context) {
                    @Override
                    public void onSuccess(ShipBean o) {
                        getIView().getShipSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void followUser(int type, String userId, int position, Context context) {
        // type is sent to the server as given, and the presenter does not interpret its values.
        RetrofitFactory.getApiService().followUser(type, userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<FollowResultBean>(context, false) {
                    @Override
                    public void onSuccess(FollowResultBean o) {
                        // type and position are captured from the call, so the view can update
                        // the matching row and follow state.
                        getIView().followSuc(type, position, o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base class receives -1 in place of the server code, while followFail
                        // still gets the original code and message.
                        super.onFailure(-1, msg);
                        getIView().followFail(code, msg);
                    }
                });
    }

}
