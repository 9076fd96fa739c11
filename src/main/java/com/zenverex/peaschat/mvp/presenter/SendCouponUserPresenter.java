/*
 * Supports choosing a user and giving them a coupon. getInitList loads a page of fans,
 * getSearchList finds users by keyword, and giveCoupon sends count coupons to one user. giveCoupon
 * captures userId, userName and count so that giveSuc receives them back with the reply, keeping
 * the presenter free of state. Every request hands its Disposable to checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.SendCouponUserActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.bean.HistoryBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.SendCouponUserContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SendCouponUserPresenter extends BasePresenter<SendCouponUserActivity>
        implements SendCouponUserContract.Presenter {
    @Override
    public void getInitList(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context displayContext) {
        // type, page and pageSize go to getFansList in the same order the method receives them;
        // showLoading goes to the observer and isLoadMore returns with the list.
        RetrofitFactory.getApiService()
                .getFansList(type, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<FansBean>>(displayContext, showLoading) {
                    @Override
                    public void onSuccess(List<FansBean> bean) {
                        getIView().getInitSuc(bean, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler gets -1 instead of the server code, while getInitFail
                        // receives the real code and message.
                        super.onFailure(-1, msg);
                        getIView().getInitFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getSearchList(String keyword, Context displayContext) {
        // Uses the same getSearchResult call as the search history screen, so results arrive as
        // HistoryBean items; failures are left to the base handler.
        RetrofitFactory.getApiService()
                .getSearchResult(keyword)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<HistoryBean>>(displayContext, false) {
                    @Override
                    public void onSuccess(List<HistoryBean> bean) {
                        getIView().getSearchSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void giveCoupon(String couponId, final String userId, final String userName, final int count, Context displayContext) {
        // Only couponId, userId and count are sent; userName stays on the client and comes back to
        // the view in giveSuc.
        RetrofitFactory.getApiService()
                .giveCoupon(couponId, userId, count)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(displayContext) {
                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        getIView().giveSuc(bean, userId, userName, count);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // As in getInitList, -1 goes to the base handler, and the real code and
                        // message go to giveFail.
                        super.onFailure(-1, msg);
                        getIView().giveFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
