/*
 * Fetches meeting-place lists for MoreMeetAddressActivity: a banner list, plus paged around and
 * business lists that share one search request. Each method sends its results to its own success
 * callback. Failures go to the shared onFail after the base observer gets -1 with the message. The
 * paged methods pass isShowLoading to the observer and pass isLoadMore to the view unchanged.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.MoreMeetAddressActivity;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.MoreMeetAddressContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoreMeetAddressPresenter extends BasePresenter<MoreMeetAddressActivity> implements MoreMeetAddressContract.Presenter {
    @Override
    public void getBannerList(int type, String longitude, String latitude, Context context) {
        // The banner list is requested by type and coordinates with no paging. The coordinates
        // stay as strings, exactly as the caller gave them.
        RetrofitFactory.getApiService().getBannerMeet(type, longitude, latitude)
                .compose(SwitchSchedulers.<List<MeetAddressBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<MeetAddressBean>>(context) {
                    @Override
                    public void onSuccess(List<MeetAddressBean> bean) {
                        getIView().getBannerListSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // All three requests report failure through the same onFail, so that call
                        // alone does not tell the view which list failed; only the code and
                        // message differ.
                        super.onFailure(-1, message);
                        getIView().onFail(code, message);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * page and pageSize are forwarded unchanged and the presenter keeps no count of its own, so
     * the caller tracks which page each load-more call asks for.
     */
    @Override
    public void getAroundList(int page, int pageSize, int type, String longitude, String latitude, boolean isShowLoading, boolean isLoadMore, Context context) {
        // Passes null for the fourth search argument; getBusinessList sends the same search with
        // the type its caller gives and hands the result to another view callback.
        RetrofitFactory.getApiService().searchMeetAddress(page, pageSize, type, null, longitude, latitude)
                .compose(SwitchSchedulers.<List<MeetAddressBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<MeetAddressBean>>(context, isShowLoading) {
                    @Override
                    public void onSuccess(List<MeetAddressBean> bean) {
                        getIView().getAroundListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                        getIView().onFail(code, message);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void getBusinessList(int page, int pageSize, int type, String longitude, String latitude, boolean isShowLoading, boolean isLoadMore, Context context) {
        // The search of getAroundList with the caller's type (the view asks for businesses with
        // 6); the results go to the business list instead.
        RetrofitFactory.getApiService().searchMeetAddress(page, pageSize, type, null, longitude, latitude)
                .compose(SwitchSchedulers.<List<MeetAddressBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<MeetAddressBean>>(context, isShowLoading) {
                    @Override
                    public void onSuccess(List<MeetAddressBean> bean) {
                        getIView().getBusinessListSuc(bean, isLoadMore);
                    }

                    // Failure handling matches getAroundList: -1 goes to the base observer, then
                    // the original code goes to the shared onFail.
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                        getIView().onFail(code, message);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
