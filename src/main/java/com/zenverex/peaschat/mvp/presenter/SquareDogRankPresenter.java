/*
 * Loads a page of the money ranking for SquareDogRankFragment and hands it back with the caller's
 * isLoadMore flag.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.fragment.SquareDogRankFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.SquareDogRankContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SquareDogRankPresenter extends BasePresenter<SquareDogRankFragment>
        implements SquareDogRankContract.Presenter {
    @Override
    public void getMoneyRank(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        // type and page go to getDogMoneyRank; showLoading goes to the observer, and isLoadMore is
        // returned with the list to getListSuc.
        RetrofitFactory.getApiService()
                .getDogMoneyRank(type, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<DogMoneyRankBean>>(context, showLoading) {
                    @Override
                    public void onSuccess(List<DogMoneyRankBean> bean) {
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler gets -1 in place of the server code, while onFail still
                        // receives the real code and message.
                        super.onFailure(-1, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
