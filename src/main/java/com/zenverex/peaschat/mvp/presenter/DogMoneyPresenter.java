/*
 * Fetches income info for a DogMoneyFragment with one scheduled service call. The resulting bean
 * goes to getInfoSuc and the subscription's Disposable to checkDisposable. There is no failure
 * override, so errors are left to the base observer.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.IncomeInfoBean;
import com.zenverex.peaschat.fragment.DogMoneyFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.DogMoneyContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class DogMoneyPresenter extends BasePresenter<DogMoneyFragment> implements DogMoneyContract.Presenter {
    @Override
    public void getMoneyInfo(Context context) {
        // False is passed as the observer's second argument, and nothing but the context is
        // needed.
        RetrofitFactory.getApiService().getIncomeInfo().compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<IncomeInfoBean>(context, false) {
            @Override
            public void onSuccess(IncomeInfoBean bean) {
                getIView().getInfoSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
