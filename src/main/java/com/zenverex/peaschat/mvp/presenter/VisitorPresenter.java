/*
 * Fetches paged visitor data from a single API endpoint and reports it to the attached visitor
 * screen. Each call gets RetrofitFactory's shared service, composes the common applySchedulers
 * transformer and subscribes a BasePeasObserver. That observer routes the bean, any failure and
 * the subscription's Disposable back to the view from getIView(). The two methods send identical
 * requests and differ only in the loading flag and the view callback.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.VisitorActivity;
import com.zenverex.peaschat.bean.VisitorListBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.VisitorContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class VisitorPresenter extends BasePresenter<VisitorActivity>
        implements VisitorContract.Presenter {
    /**
     * Requests the same visitor page as getVisitorList but builds the observer with only the
     * context, so no showLoading flag is passed, and the bean goes to getTopSuc with no load-more
     * marker.
     */
    @Override
    public void getTopList(int type, int page, int pageSize, Context context) {
        RetrofitFactory.getApiService()
                .getVisitorsList(type, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<VisitorListBean>(context) {

                    @Override
                    public void onSuccess(VisitorListBean bean) {
                        getIView().getTopSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handling runs first, then the view receives the same code and
                        // message through onFail.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });


    }

    /**
     * isLoadMore is never sent to the server; the observer captures it and hands it back unchanged
     * with the bean to getListSuc.
     */
    @Override
    public void getVisitorList(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .getVisitorsList(type, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<VisitorListBean>(context, showLoading) {

                    @Override
                    public void onSuccess(VisitorListBean bean) {
                        getIView().getListSuc(bean,isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }
}
