/*
 * Drives the search screen: paged history, keyword search, recording a search and deleting a
 * history entry, each as one API call whose result goes to SearchActivity. Every call is scheduled
 * through SwitchSchedulers and hands its Disposable to the view's checkDisposable. Values the view
 * needs alongside a reply, such as isLoadMore or a list index, are captured by the anonymous
 * observer and passed back unchanged, so the presenter stores no state.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.SearchActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.HistoryBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.SearchHistoryContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchHistoryPresenter extends BasePresenter<SearchActivity>
        implements SearchHistoryContract.Presenter {

    @Override
    public void getHistoryList(int page, int pageSize, boolean showLoading, boolean isLoadMore,
                               Context displayContext) {
        // Loads one page of history; showLoading goes straight to the observer, and isLoadMore is
        // handed back with the list to getListSuc.
        RetrofitFactory.getApiService()
                .getSearchHistory(page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<HistoryBean>>(displayContext, showLoading) {
                    @Override
                    public void onSuccess(List<HistoryBean> bean) {
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Here the base handler gets the server's real code, and the view is told
                        // as well through onFail.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

    /**
     * Runs a keyword search; onFailure is not overridden, so only BasePeasObserver's default
     * failure handling applies and the view hears nothing on error.
     */
    @Override
    public void getSearchResult(String keyword, Context displayContext) {
        RetrofitFactory.getApiService()
                .getSearchResult(keyword)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<HistoryBean>>(displayContext, false) {
                    @Override
                    public void onSuccess(List<HistoryBean> bean) {
                        getIView().getResultSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Records an entry by userId. On failure the base handler receives -1 and the view is not
     * notified.
     */
    @Override
    public void addSearchToHistory(String userId, Context displayContext) {
        RetrofitFactory.getApiService()
                .addSearchToHistory(userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(displayContext, false) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().addSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                    }
                });
    }

    @Override
    public void delHistory(String id, final int index, Context displayContext) {
        // The delete target is a path built from the id, so id "42" becomes "search-histories/42".
        // index is not sent to the server; it is returned to delSuc with the reply.
        RetrofitFactory.getApiService()
                .delSearchHistory("search-histories/" + id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(displayContext) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().delSuc(bean, index);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
