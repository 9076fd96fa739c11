/*
 * Makes IndexFragment's one request, getNewPushPlant, through an observer built with false that
 * hands the bean to getPlantNumSuc and passes its Disposable to checkDisposable. On failure it
 * runs the base handler with -1 and then gives the fragment's onFail the original code and
 * message.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.HaveNewPlantBean;
import com.zenverex.peaschat.fragment.IndexFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.IndexContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class IndexPresenter extends BasePresenter<IndexFragment> implements IndexContract.Presenter {

    @Override
    public void getPushPlantNum(Context context) {
        // No ids are sent; the Context only goes to the observer's constructor.
        RetrofitFactory.getApiService()
                .getNewPushPlant()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<HaveNewPlantBean>(context,false) {
                    @Override
                    public void onSuccess(HaveNewPlantBean dataBean) {
                        getIView().getPlantNumSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    // The base handler gets -1 and the view gets the original code through
                    // onFail.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1,msg);
                        getIView().onFail(code,msg);
                    }
                });

    }
}
