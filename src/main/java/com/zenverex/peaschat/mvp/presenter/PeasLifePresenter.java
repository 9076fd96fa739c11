/*
 * Fetches a list of LiftBean items for PeasLifeActivity, hands it to getLiftSuc, and registers the
 * subscription's Disposable through checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.PeasLifeActivity;
import com.zenverex.peaschat.bean.LiftBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.PeasLifeContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PeasLifePresenter extends BasePresenter<PeasLifeActivity> implements PeasLifeContract.Presenter {
    @Override
    public void getLiftDate(Context context) {
        // false is passed as the observer's second constructor argument, the same slot that
        // RecommendUserPresenter.getList fills from its showLoading parameter. Failures get only
        // the base observer's handling.
        RetrofitFactory.getApiService().getLiftDate().
                compose(SwitchSchedulers.<List<LiftBean>>applySchedulers()).subscribe(new BasePeasObserver<List<LiftBean>>(context, false) {
            @Override
            public void onSuccess(List<LiftBean> data) {
                getIView().getLiftSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
