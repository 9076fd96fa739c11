/*
 * Fetches the list shown by ChooseProveActivity in one unpaged request. It applies the
 * SwitchSchedulers transformer and passes the list to getListSuc. The Disposable is reported
 * through checkDisposable, and failures are left to BasePeasObserver's default handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.ChooseProveActivity;
import com.zenverex.peaschat.bean.ProveBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ChooseProveContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChooseProvePresenter extends BasePresenter<ChooseProveActivity> implements ChooseProveContract.Presenter {

    @Override
    public void getProveList(final Context mContext) {
        // The request takes no arguments, so each call returns the whole list.
        RetrofitFactory.getApiService().getProveList()
                .compose(SwitchSchedulers.<List<ProveBean>>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<List<ProveBean>>(mContext) {
                    @Override
                    public void onSuccess(List<ProveBean> bean) {
                        getIView().getListSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

}
