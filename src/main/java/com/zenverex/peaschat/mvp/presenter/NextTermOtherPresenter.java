/*
 * Presenter for the screen that sets the wanted partner's criteria. It loads the saved criteria
 * and submits new ones. Each request is a RetrofitFactory API call composed with the shared
 * schedulers and subscribed with a one-argument BasePeasObserver. That observer sends the result
 * to a view callback and passes its Disposable to checkDisposable. No failure override exists, so
 * errors reach only the base observer.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.NextTermOtherActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.NextTermOtherBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.NextTermOtherContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class NextTermOtherPresenter extends BasePresenter<NextTermOtherActivity> implements NextTermOtherContract.Presenter {

    @Override
    public void getNextTermOtherInfo(Context context) {

        // Sends no arguments and forwards the NextTermOtherBean unchanged to
        // getNextTermOtherInfoSuc.
        RetrofitFactory.getApiService()
                .getNextTermOtherInfo()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<NextTermOtherBean>(context) {
                    @Override
                    public void onSuccess(NextTermOtherBean bean) {
                        getIView().getNextTermOtherInfoSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void matchNextPeople(String minHeight, String maxHeight, String minAge,
                                String maxAge, String provincial, String city,
                                String cityCode, String education, String profession,
                                String character, String hobby, String animals,
                                String constellation, Context context) {

        // The thirteen strings are passed positionally to matchNextPeople in this order. The
        // height and age bounds travel as strings, with no check here that the minimum is at most
        // the maximum, so a pair like "30" and "20" is sent as is.
        RetrofitFactory.getApiService()
                .matchNextPeople(minHeight, maxHeight, minAge,
                        maxAge, provincial, city,
                        cityCode, education, profession,
                        character, hobby, animals,
                        constellation)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        // Only a BaseMsgBean comes back, reported through matchNextPeopleSuc.
                        getIView().matchNextPeopleSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
