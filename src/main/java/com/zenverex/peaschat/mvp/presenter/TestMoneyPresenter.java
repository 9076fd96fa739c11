package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.TestMoneyActivity;
import com.zenverex.peaschat.bean.TestMoneyBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.TestMoneyContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

/**
 * Loads one page of the money list for TestMoneyActivity. showLoading goes to the observer, and
 * isLoadMore is held by the callback so the view knows whether to append or replace.
 */
public class TestMoneyPresenter extends BasePresenter<TestMoneyActivity> implements TestMoneyContract.Presenter {


    @Override
    public void getTestMoney(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        // The call result is handed to the view when the request succeeds; failures get
        // BasePeasObserver's default handling and are then passed to the view's onFail.
        RetrofitFactory.getApiService().getTestMoney(page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<TestMoneyBean>(context, showLoading) {
                    @Override
                    public void onSuccess(TestMoneyBean bean) {
                        getIView().getMoneySuc(bean, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // The subscription is passed back to the view, which owns it and decides
                        // when to dispose of it.
                        getIView().checkDisposable(disposable);
                    }

                });
    }
}
