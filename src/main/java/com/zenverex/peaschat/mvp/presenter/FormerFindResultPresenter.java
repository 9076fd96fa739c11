/*
 * Backs FormerFindResultActivity with four paged match-result requests that share one shape. In
 * each, page and pageSize go to a server method, the reply is a MatchResultBean, and a separate
 * success callback on the activity carries isLoadMore. All four report failure through the same
 * onFail callback, so a failure alone does not tell the activity which request it came from.
 * Unlike the other presenters here, these observers pass the server's own code to the base
 * onFailure rather than -1.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.FormerFindResultActivity;
import com.zenverex.peaschat.bean.MatchResultBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.FormerFindResultContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class FormerFindResultPresenter extends BasePresenter<FormerFindResultActivity> implements FormerFindResultContract.Presenter {
    @Override
    public void getLastPersonResult(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context mContext) {
        // showLoading is only handed to the observer constructor, and isLoadMore comes back with
        // the bean unchanged.
        RetrofitFactory.getApiService()
                .getLastPersonResult(page,pageSize)
                .compose(SwitchSchedulers.<MatchResultBean>applySchedulers())
                .subscribe(new BasePeasObserver<MatchResultBean>(mContext,showLoading){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(MatchResultBean baseBean) {
                        getIView().getLastPersonResultSuc(baseBean,isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler and the view receive the same code; for example, a
                        // server code of 500 reaches both unchanged, unlike the presenters that
                        // pass -1 to the base.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

    @Override
    public void getNextPersonResult(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context mContext) {
        // The four methods differ only in the API call and the success callback, so any shared
        // behaviour has to be changed in each one.
        RetrofitFactory.getApiService()
                .getNextPersonResult(page,pageSize)
                .compose(SwitchSchedulers.<MatchResultBean>applySchedulers())
                .subscribe(new BasePeasObserver<MatchResultBean>(mContext,showLoading){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(MatchResultBean baseBean) {
                        getIView().getNextPersonResultSuc(baseBean,isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

    @Override
    public void getFamilyResult(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context mContext) {
        // Family-match results use the same MatchResultBean type as the person requests and are
        // delivered through getFamilyResultSuc.
        RetrofitFactory.getApiService()
                .getFamilyResult(page,pageSize)
                .compose(SwitchSchedulers.<MatchResultBean>applySchedulers())
                .subscribe(new BasePeasObserver<MatchResultBean>(mContext,showLoading){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(MatchResultBean baseBean) {
                        getIView().getFamilyResultSuc(baseBean,isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

    @Override
    public void getKnowResult(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context mContext) {
        // Each call creates its own observer and Disposable; the presenter does not track earlier
        // requests.
        RetrofitFactory.getApiService()
                .getKnowResult(page,pageSize)
                .compose(SwitchSchedulers.<MatchResultBean>applySchedulers())
                .subscribe(new BasePeasObserver<MatchResultBean>(mContext,showLoading){

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(MatchResultBean baseBean) {
                        getIView().getKnowResultSuc(baseBean,isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // super is called before the view is notified, so the base failure
                        // handling runs first.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }
}
