/*
 * Loads one page of the current user's coupons of a given type for UsedCouponFragment. The request
 * path is built from the stored user id rather than from an argument. The resulting list is passed
 * to getListSuc together with isLoadMore. Failures first run BasePeasObserver's onFailure and then
 * reach the view's onFail with the same code and message.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.SelfCouponBean;
import com.zenverex.peaschat.fragment.UsedCouponFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.UsedCouponContract;
import com.zenverex.peaschat.net.RetrofitFactory;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UsedCouponPresenter extends BasePresenter<UsedCouponFragment> implements UsedCouponContract.Presenter {


    @Override
    public void getCouponList(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        // The path comes from the stored user id, not from an argument: "user-coupons/" plus
        // TokenUtil.getUserId(), so id 7 requests "user-coupons/7". page, pageSize and type go as the
        // remaining arguments.
        RetrofitFactory.getApiService().getSelfUsedCoupon("user-coupons/"+TokenUtil.getUserId(), page, pageSize, type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<SelfCouponBean>>(context, showLoading) {
                    @Override
                    public void onSuccess(List<SelfCouponBean> list) {
                        getIView().getListSuc(list, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // super.onFailure runs before the view is told, so the observer's own
                        // failure handling comes first, and both receive the same code and
                        // message.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // The fragment receives this request's Disposable through checkDisposable.
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
