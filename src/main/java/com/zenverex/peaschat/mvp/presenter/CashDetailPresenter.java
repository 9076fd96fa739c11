/*
 * Loads one page of cash detail records for CashDetailActivity and hands the outcome back to that
 * view. getCashDetail builds the request on the shared API service and applies the
 * SwitchSchedulers transformer. It then subscribes a BasePeasObserver whose callbacks forward the
 * list, or the failure code and message, plus the subscription's Disposable to the view returned
 * by getIView().
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.CashDetailActivity;
import com.zenverex.peaschat.bean.CashDetailBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CashDetailContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CashDetailPresenter extends BasePresenter<CashDetailActivity> implements CashDetailContract.Presenter {

    @Override
    public void getCashDetail(final int page, final int pageSize, final boolean showLoading, final boolean isNotFirst, final Context mContext) {
        RetrofitFactory.getApiService().getCashDetail(page, pageSize)
                .compose(SwitchSchedulers.<List<CashDetailBean>>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<List<CashDetailBean>>(mContext, showLoading) {
                    @Override
                    public void onSuccess(List<CashDetailBean> bean) {
                        getIView().getListSuc(bean, isNotFirst);
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        // The view is told of the failure only after the base observer's own
                        // onFailure handling has run.
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // Reporting the Disposable through checkDisposable is how the view learns
                        // of the pending request.
                        getIView().checkDisposable(d);
                    }
                });
    }

}
