/*
 * Loads one page of notice messages for MsgNoticeActivity and forwards the list, with the caller's
 * isLoadMore flag, to getListSuc. A failure goes to both the base observer and onFail, each with
 * its real code.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.MsgNoticeActivity;
import com.zenverex.peaschat.bean.MsgBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.MsgNoticeContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the notice message list, paged by page and page size.
 */
public class MsgNoticePresenter extends BasePresenter<MsgNoticeActivity> implements MsgNoticeContract.Presenter {
    /**
     * The presenter keeps no paging state: page and pageSize come from the caller, and
     * isShowLoading is used only as the observer's second constructor argument.
     */
    @Override
    public void getMsgList(int page, int pageSize, boolean isShowLoading, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService().getMessageList(page, pageSize)
                .compose(SwitchSchedulers.<List<MsgBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<MsgBean>>(context, isShowLoading) {
                    @Override
                    public void onSuccess(List<MsgBean> bean) {
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base handler runs first and gets the same code as the view, which is
                        // unlike the presenters that substitute -1.
                        super.onFailure(code, message);
                        getIView().onFail(code, message);
                    }
                });
    }
}
