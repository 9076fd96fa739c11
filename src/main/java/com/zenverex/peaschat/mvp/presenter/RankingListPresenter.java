/*
 * Fetches one page of the ranking list for RankingListActivity and returns it through
 * getNumberListBean. The Disposable is given to checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.RankingListActivity;
import com.zenverex.peaschat.bean.NumberListBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.RankingListContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class RankingListPresenter extends BasePresenter<RankingListActivity> implements RankingListContract.Presenter {
    /**
     * There is no onFailure override, so a failed page load gets only the base observer's
     * handling. In that case the activity receives neither getNumberListBean nor any failure
     * callback.
     */
    @Override
    public void getNumberList(int day, int page, int pageSize, Context context) {
        // day, page and pageSize are sent in this order. The whole bean, not just its list, is
        // returned to the view.
        RetrofitFactory.getApiService().getNumberList(day, page, pageSize).
                compose(SwitchSchedulers.<NumberListBean>applySchedulers()).subscribe(new BasePeasObserver<NumberListBean>(context) {
            @Override
            public void onSuccess(NumberListBean data) {
                getIView().getNumberListBean(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
