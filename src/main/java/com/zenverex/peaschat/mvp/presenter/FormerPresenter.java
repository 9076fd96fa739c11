/*
 * Loads the user's saved form for FormerActivity and submits an updated name, age, province, city
 * and city code. Both calls subscribe an anonymous BasePeasObserver that forwards the Disposable
 * and the success bean. Neither overrides onFailure, so failures reach only the base observer.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.FormerActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.NormalFormBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.FormerContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class FormerPresenter extends BasePresenter<FormerActivity> implements FormerContract.Presenter {
    @Override
    public void getUserNormalForm(Context mContext) {
        // The only parameter is the context; the NormalFormBean reply type is set by the
        // transformer's type argument.
        RetrofitFactory.getApiService()
                .getUserNormalForm()
                .compose(SwitchSchedulers.<NormalFormBean>applySchedulers())
                .subscribe(new BasePeasObserver<NormalFormBean>(mContext){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(NormalFormBean baseBean) {
                        getIView().getUserNormalFormSuc(baseBean);
                    }
                });
    }

    @Override
    public void getTestInfo(String name, String age, String provincial, String city, String cityCode, Context mContext) {
        // All five fields are sent as strings, age included, in the order name, age, provincial,
        // city, cityCode. cityCode travels beside city rather than replacing it.
        RetrofitFactory.getApiService()
                .updateTestInfo(name,age,provincial,city,cityCode)
                .compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(mContext){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(BaseMsgBean baseBean) {
                        // The update replies with a BaseMsgBean, distinct from the NormalFormBean
                        // that getUserNormalForm returns.
                        getIView().getTestInfoSuc(baseBean);
                    }
                });
    }
}
