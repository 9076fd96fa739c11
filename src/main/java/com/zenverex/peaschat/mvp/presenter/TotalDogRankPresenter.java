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

/**
 * Loads one page of the money rank for TotalDogRankFragment.
 */
public class TotalDogRankPresenter extends BasePresenter<TotalDogRankFragment> implements TotalDogRankContract.Presenter {


    @Override
    public void getMoneyRank(int page, int pageSize, int type, boolean isFirstLoad, boolean isLoadMore, Context context) {
        // Only page and pageSize reach the API; the type argument is not sent.
        RetrofitFactory.getApiService().getDogMoneyRank(page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<DogMoneyRankBean>>(context, isFirstLoad) {
                    @Override
                    public void onSuccess(List<DogMoneyRankBean> list) {
                        getIView().getListSuc(list, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base handler gets -1 as the code, while the view gets the original
                        // code and message.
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
