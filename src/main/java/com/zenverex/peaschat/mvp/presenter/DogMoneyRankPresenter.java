/*
 * Loads one page of the money ranking for a DogMoneyRankFragment. The request, result, failure and
 * Disposable all pass through a single BasePeasObserver subscription. The caller supplies the page
 * on every call, since the presenter stores none.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.fragment.DogMoneyRankFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.DogMoneyRankContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DogMoneyRankPresenter extends BasePresenter<DogMoneyRankFragment> implements DogMoneyRankContract.Presenter {
    @Override
    public void getMoneyRank(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        // pageSize is not sent; only type and page reach the service, and isLoadMore is handed
        // back with the list.
        RetrofitFactory.getApiService().getDogMoneyRank(type, page).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<List<DogMoneyRankBean>>(context, showLoading) {
            @Override
            public void onSuccess(List<DogMoneyRankBean> bean) {
                getIView().getListSuc(bean, isLoadMore);
            }

            @Override
            public void onFailure(int code, String msg) {
                // -1 goes to the base observer, while onFail receives the server's own code and
                // message.
                super.onFailure(-1, msg);
                getIView().onFail(code, msg);
            }

            @Override
            public void disposableBack(Disposable d) {
                // The Disposable is handed to the fragment, which keeps the subscription.
                getIView().checkDisposable(d);
            }
        });
    }
}
