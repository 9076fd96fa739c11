/*
 * Loads one page of ticket records for CardRecordActivity, passing showLoading to the observer and
 * echoing isLoadMore with the List<CardRecordBean> to getListSuc. On failure the base handler runs
 * first, and then the view's onFail gets the server code and message.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.CardRecordActivity;
import com.zenverex.peaschat.bean.CardRecordBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CardRecordContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CardRecordPresenter extends BasePresenter<CardRecordActivity> implements CardRecordContract.Presenter {
    @Override
    public void getTicketRecord(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .getTicketRecord(page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<CardRecordBean>>(context, showLoading)
                {
                    @Override
                    public void onSuccess(List<CardRecordBean> result) {
                        getIView().getListSuc(result, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base observer receives -1 instead of the real code, while onFail
                        // gets the original. The blacklist and business-order presenters pass the
                        // code through to their base handler instead.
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
