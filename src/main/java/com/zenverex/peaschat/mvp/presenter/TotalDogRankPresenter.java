/*
 * Loads one page of the dog money ranking for TotalDogRankFragment and delivers the list together
 * with the isLoadMore flag, so the view can tell a first page from an appended one. showLoading is
 * passed to the observer's constructor. Failures go to the view's onFail, and each subscription's
 * Disposable is handed to checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.fragment.TotalDogRankFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.TotalDogRankContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TotalDogRankPresenter extends BasePresenter<TotalDogRankFragment> implements TotalDogRankContract.Presenter {


    @Override
    public void getMoneyRank(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        // Only type and page reach the API; the pageSize argument is not sent.
        RetrofitFactory.getApiService().getDogMoneyRank(type, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<DogMoneyRankBean>>(context, showLoading) {
                    @Override
                    public void onSuccess(List<DogMoneyRankBean> list) {
                        getIView().getListSuc(list, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // -1 is given to the superclass handler in place of code, and the view on
                        // the next line still receives the original code.
                        super.onFailure( -1, message);
                        getIView().onFail(code, message);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                });
    }


}
