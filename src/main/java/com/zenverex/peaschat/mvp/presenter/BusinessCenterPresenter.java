/*
 * Fetches one page of business orders by page and pageSize and passes the List<BusinessOrderBean>
 * to getListSuc along with the caller's isLoadMore flag. showLoading goes to the BasePeasObserver
 * constructor. On failure the base observer's handling runs first, then the view's onFail gets the
 * server's code and message. The Disposable is handed to the view.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.BusinessCenterActivity;
import com.zenverex.peaschat.bean.BusinessOrderBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.BusinessCenterContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BusinessCenterPresenter extends BasePresenter<BusinessCenterActivity> implements BusinessCenterContract.Presenter {
    @Override
    public void getOrderList(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .getBusinessOrder(page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<BusinessOrderBean>>(context, showLoading)
                {
                    @Override
                    public void onSuccess(List<BusinessOrderBean> result) {
                        // An empty list is passed through unchanged, since this presenter does not
                        // check it.
                        getIView().getListSuc(result, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
