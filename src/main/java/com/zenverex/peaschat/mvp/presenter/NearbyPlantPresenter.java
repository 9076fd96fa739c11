/*
 * Presenter for the nearby-land list that fetches one page of nearby plants. It passes pageIndex
 * and pageSize to the API, applies the shared schedulers, and uses isShowProgress only to
 * construct the observer. On success the list and the unsent isLoadMore flag go to the view's
 * getListSuc. On failure, the base handler runs first and then the view's onFail, both with the
 * original code.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.NearbyPlantBean;
import com.zenverex.peaschat.fragment.PushLandFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.NearbyPlantContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NearbyPlantPresenter extends BasePresenter<PushLandFragment> implements NearbyPlantContract.Presenter {

    @Override
    public void getPlantList(final int pageIndex, int pageSize, boolean isShowProgress, final boolean isLoadMore, Context context) {

        // No location or user id is sent, unlike the nearby-post list; paging is the only input
        // the server receives.
        RetrofitFactory
                .getApiService()
                .getNearbyPants(pageIndex, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<NearbyPlantBean>>(context, isShowProgress) {
                    @Override
                    public void onSuccess(List<NearbyPlantBean> bean) {
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                    @Override
                    public void onFailure(int errorCode, String message) {
                        // The order matters: the base failure handling runs before the view hears
                        // about the error.
                        super.onFailure(errorCode, message);
                        getIView().onFail(errorCode, message);
                    }
                });
    }
}
