/*
 * Loads ranking data page by page for CloseRankFragment. It is the one presenter shown here whose
 * view is a fragment rather than an activity. getCloseRanking sends page and pageSize, applies the
 * SwitchSchedulers transformer, and passes the single CloseDogBean with isNotFirst to the view.
 * Failures and the Disposable are also forwarded to the view.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.CloseDogBean;
import com.zenverex.peaschat.fragment.CloseRankFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CloseRankContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class CloseRankPresenter extends BasePresenter<CloseRankFragment> implements CloseRankContract.Presenter {

    @Override
    public void getCloseRanking(int page, final int pageSize, final boolean showLoading, final boolean isNotFirst, Context mContext) {
        // The response is one CloseDogBean rather than a list, and the view gets it unchanged.
        RetrofitFactory.getApiService().getDogCloseRanking(page, pageSize)
                .compose(SwitchSchedulers.<CloseDogBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<CloseDogBean>(mContext, showLoading) {
                    @Override
                    public void onSuccess(CloseDogBean bean) {
                        getIView().getListSuc(bean, isNotFirst);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        // The view receives the code delivered to this callback together with the
                        // message, after base handling has run.
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

}
