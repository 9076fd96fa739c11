/*
 * Loads one page of the rank list. getNumberList sends day, page and pageSize to the API, and the
 * NumberListBean result goes to the SquareRankFragment's getNumberListBean. The Disposable goes to
 * checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.NumberListBean;
import com.zenverex.peaschat.fragment.SquareRankFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.SquareRankContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;
import com.xg.xroot.http.bean.BasePeasEntity;

public class SquareRankPresenter extends BasePresenter<SquareRankFragment> implements SquareRankContract.Presenter {
    @Override
    public void getNumberList(int day, int page, int pageSize, final Context context) {
        Observable<Response<BasePeasEntity<NumberListBean>>> call = RetrofitFactory.getApiService().getNumberList(day, page, pageSize);
        // The observer is built with false as its second argument rather than a caller-supplied
        // flag. With no onFailure override, errors reach only the base observer's handling and
        // never the fragment.
        call.compose(SwitchSchedulers.<NumberListBean>applySchedulers())
                .subscribe(new BasePeasObserver<NumberListBean>(context, false) {
                    @Override
                    public void onSuccess(NumberListBean o) {
                        getIView().getNumberListBean(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
