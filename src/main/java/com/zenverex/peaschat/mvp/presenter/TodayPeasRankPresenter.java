/*
 * Requests one page of the day-based number list and hands the parsed NumberListBean to the
 * TodayPeasRankFragment view. The request runs through SwitchSchedulers.applySchedulers() before
 * it is subscribed, and the observer reports its Disposable to the view through checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.NumberListBean;
import com.zenverex.peaschat.fragment.TodayPeasRankFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.TodayPeasRankContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

/**
 * Loads one page of the number list for TodayPeasRankFragment. day, page and pageSize go to the
 * API unchanged.
 */
public class TodayPeasRankPresenter extends BasePresenter<TodayPeasRankFragment> implements TodayPeasRankContract.Presenter {


    @Override
    public void getNumberList(int day, int page, int pageSize, Context context) {
        // Only a success reaches the view here. With no onFailure override, a failed request gets
        // only BasePeasObserver's own handling, and the fragment is not called.
        RetrofitFactory.getApiService().getNumberList(day, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<NumberListBean>(context) {
                    @Override
                    public void onSuccess(NumberListBean bean) {
                        getIView().getNumberListBean(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
