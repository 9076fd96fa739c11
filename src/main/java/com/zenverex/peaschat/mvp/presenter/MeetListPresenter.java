/*
 * Loads one page of a meet's details for MeetListActivity and passes it to the view together with
 * the caller's load-more flag. A failure goes to both the base observer and the view's onFail, and
 * each receives the real code.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.MeetListActivity;
import com.zenverex.peaschat.bean.MeetDetailBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.MeetListContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class MeetListPresenter extends BasePresenter<MeetListActivity> implements MeetListContract.Presenter {
    @Override
    public void getMeetList(int id, int page, int pageSize, boolean isShowLoading, boolean isLoadMore, Context context) {
        // The path is built from the numeric id, so id 7 requests "meets/7". Page and pageSize go
        // along unchanged, and isShowLoading is used only as the observer's second constructor
        // argument.
        RetrofitFactory.getApiService().getMeetList("meets/" + id, page, pageSize)
                .compose(SwitchSchedulers.<MeetDetailBean>applySchedulers())
                .subscribe(new BasePeasObserver<MeetDetailBean>(context, isShowLoading) {
                    @Override
                    public void onSuccess(MeetDetailBean bean) {
                        getIView().getDetailSuc(bean,isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Unlike most of these presenters, this one gives the base handler the
                        // server's code rather than -1, and runs it before the view's onFail.
                        super.onFailure(code, message);
                        getIView().onFail(code, message);
                    }
                });
    }
}
