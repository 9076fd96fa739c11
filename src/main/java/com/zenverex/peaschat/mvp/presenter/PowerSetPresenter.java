/*
 * Presenter for the visibility settings activity. getNotifySetInfo reads the same settings request
 * as NotifySetPresenter, and notifySet writes two values through the dynamicSet request. Results
 * go to notifyInfoSuc and setPowerSuc, and every Disposable goes to checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.PowerSetActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NotifySetBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.PowerSetContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class PowerSetPresenter extends BasePresenter<PowerSetActivity> implements PowerSetContract.Presenter {
    @Override
    public void getNotifySetInfo(Context context) {
        // Unlike NotifySetPresenter, this has no onFailure override, so a failed load reaches the
        // activity through no callback.
        RetrofitFactory.getApiService().getNotifySetInfo().compose(SwitchSchedulers.<NotifySetBean>applySchedulers()).
                subscribe(new BasePeasObserver<NotifySetBean>(context) {
                    @Override
                    public void onSuccess(NotifySetBean data) {
                        getIView().notifyInfoSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * The method is named notifySet, but the two ints are sent, in order, to dynamicSet rather
     * than to the notification request. false is passed as the observer's second argument.
     */
    @Override
    public void notifySet(int nearbyAppearInfo, int nearbyAppearDynamic, Context context) {
        RetrofitFactory.getApiService().dynamicSet(nearbyAppearInfo, nearbyAppearDynamic).
                compose(SwitchSchedulers.<BaseBean>applySchedulers()).subscribe(new BasePeasObserver<BaseBean>(context, false) {
            @Override
            public void onSuccess(BaseBean data) {
                getIView().setPowerSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
