/*
 * Loads one page of invited users for a DogInviteListFragment and reports it, or a failure, back
 * to the fragment. The request, its result and its Disposable all flow through a single
 * BasePeasObserver subscription. The presenter keeps no paging state, so the caller supplies page
 * on every call.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.InviteUserBean;
import com.zenverex.peaschat.fragment.DogInviteListFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.DogInviteListContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DogInviteListPresenter extends BasePresenter<DogInviteListFragment> implements DogInviteListContract.Presenter {
    @Override
    public void getInviteList(int type, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context mContext) {
        // The pageSize argument is not sent; only type and page reach the service.
        RetrofitFactory.getApiService().getInviteUser(type, page).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<List<InviteUserBean>>(mContext, showLoading) {
            @Override
            public void onSuccess(List<InviteUserBean> bean) {
                // isLoadMore is captured from the call and returned with the list, so the fragment
                // gets back the same flag it passed in for that page.
                getIView().getListSuc(bean, isLoadMore);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(-1, msg);
                getIView().onFail(code, msg);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
