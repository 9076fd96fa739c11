/*
 * Runs three separate API requests for AddZhiActivity: fetching BindZhiBean info, sending an SMS
 * code to a phone, and binding with phone, code, name and account. Each typed result goes to the
 * matching view callback. Every request follows the same chain: build the call from
 * RetrofitFactory's service, apply SwitchSchedulers.applySchedulers(), then subscribe a
 * BasePeasObserver built with the Context. Each observer gives its Disposable to the view through
 * checkDisposable. None overrides onFailure, so errors stay with BasePeasObserver's own handling.
 * The three calls share no state in the presenter.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.AddZhiActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BindZhiBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.AddZhiContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class AddZhiPresenter extends BasePresenter<AddZhiActivity> implements AddZhiContract.Presenter {

    @Override
    public void getZhiInfo(Context context) {
        RetrofitFactory.getApiService()
                .getZhiInfo()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BindZhiBean>(context)
                {
                    @Override
                    public void onSuccess(BindZhiBean bean) {
                        // getIView() is read when the reply arrives, not when the request is sent.
                        getIView().getZhiSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // Passing the Disposable to the view is the presenter's only handling of
                        // it; the presenter stores none itself.
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void getSmsCode(String phone, Context context) {
        RetrofitFactory.getApiService()
                .getSmsCode(phone)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context)
                {
                    @Override
                    public void onSuccess(BaseBean result) {
                        getIView().getCodeSuc(result);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void bindZhi(String phone, String code, String name, String account, Context context) {
        // The four arguments go to bindZhiAccount in the order phone, code, name, account,
        // unchanged and unchecked here.
        RetrofitFactory.getApiService()
                .bindZhiAccount(phone, code, name, account)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context)
                {
                    @Override
                    public void onSuccess(BaseBean result) {
                        getIView().bindSuc(result);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
