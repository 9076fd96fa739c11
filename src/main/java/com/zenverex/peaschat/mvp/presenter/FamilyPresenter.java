/*
 * Serves FamilyActivity with two requests: loading the user's family info, and sending a surname
 * plus five generation fields for a match. Both subscribe an anonymous BasePeasObserver that
 * passes the Disposable and the successful bean to the activity. Neither overrides onFailure, so
 * failures stop at the base observer.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.FamilyActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FamilyNormalBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.FamilyContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class FamilyPresenter extends BasePresenter<FamilyActivity> implements FamilyContract.Presenter{

    @Override
    public void getFamilyNormalInfo(Context mContext) {
        // The request takes no arguments; the FamilyNormalBean reply type is fixed by the
        // transformer's type argument.
        RetrofitFactory.getApiService()
                .getFamilyNormalInfo()
                .compose(SwitchSchedulers.<FamilyNormalBean>applySchedulers())
                .subscribe(new BasePeasObserver<FamilyNormalBean>(mContext){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(FamilyNormalBean baseBean) {
                        getIView().getFamilyInfoSuc(baseBean);
                    }
                });
    }

    @Override
    public void getTestInfo(String surname, String selfGeneration, String fatherGeneration, String childrenGeneration, String grandpaGeneration, String grandsonGeneration, Context mContext) {
        // The six strings are passed in the order they arrive, surname first and
        // grandsonGeneration last. Because all six are strings, reordering them here would still
        // compile but would send values to the wrong parameters of matchFamilyPeople.
        RetrofitFactory.getApiService()
                .matchFamilyPeople(surname,selfGeneration,fatherGeneration,childrenGeneration,grandpaGeneration,grandsonGeneration)
                .compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(mContext){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(BaseMsgBean baseBean) {
                        // The reply is a BaseMsgBean, unlike the FamilyNormalBean returned by the
                        // info request.
                        getIView().getTestInfoSuc(baseBean);
                    }
                });
    }
}
