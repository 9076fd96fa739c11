/*
 * Loads the friend list offered for sharing in ChooseFriendActivity, with keyword and paging
 * filters. getList sends keywords, page and pageSize to the shared API service and applies the
 * SwitchSchedulers transformer. A BasePeasObserver built with showLoading returns the list with
 * isLoadMore to the view, forwards failures to onFail after base handling, and reports the
 * Disposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.ChooseFriendActivity;
import com.zenverex.peaschat.bean.AllFriendBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ChooseFriendContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChooseFriendPresenter extends BasePresenter<ChooseFriendActivity> implements ChooseFriendContract.Presenter {

    @Override
    public void getList(String keywords, int page, final int pageSize, final boolean showLoading, final boolean isLoadMore, final Context mContext) {
        // The server sees only keywords, page and pageSize. isLoadMore is carried in the observer
        // so that getListSuc gets it alongside the results.
        RetrofitFactory.getApiService().getShareFriends(keywords, page , pageSize)
                .compose(SwitchSchedulers.<List<AllFriendBean>>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<List<AllFriendBean>>(mContext, showLoading) {
                    @Override
                    public void onSuccess(List<AllFriendBean> bean) {
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
