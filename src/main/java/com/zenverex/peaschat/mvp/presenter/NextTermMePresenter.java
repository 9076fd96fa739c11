/*
 * Presenter for the screen that edits the user's own match profile. It loads the current values
 * and submits updated ones. Both requests go through RetrofitFactory with the shared schedulers
 * and a one-argument BasePeasObserver that forwards the bean to the view and hands its Disposable
 * to checkDisposable. Failures are left to the base observer.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.NextTermMeActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.NextTermMeBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.NextTermMeContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class NextTermMePresenter extends BasePresenter<NextTermMeActivity> implements NextTermMeContract.Presenter {


    @Override
    public void getNextTermMeInfo(Context context) {

        // No arguments are sent. The loaded NextTermMeBean is passed straight to
        // getNextTermMeInfoSuc.
        RetrofitFactory.getApiService()
                .getNextTermMeInfo()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<NextTermMeBean>(context) {
                    @Override
                    public void onSuccess(NextTermMeBean bean) {
                        getIView().getNextTermMeInfoSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void updateSelfInfo(String height, String age, String provincial,
                               String city, String cityCode, String education,
                               String profession, String character, String hobby,
                               String animals,
                               String constellation, Context context) {

        // The eleven profile strings, from height to constellation, are forwarded positionally to
        // matchSelfInfo in this exact order. Height and age stay strings and are not parsed or
        // checked here.
        RetrofitFactory.getApiService()
                .matchSelfInfo(height, age, provincial,
                        city, cityCode, education,
                        profession, character, hobby,
                        animals,
                        constellation)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean bean) {
                        // Success hands back only a BaseMsgBean, not the updated profile, so the
                        // view must reload if it needs fresh values.
                        getIView().updateSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
