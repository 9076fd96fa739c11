/*
 * Sends the report screen's network requests and routes each reply back to the attached
 * ReportActivity. Each method follows the same chain: build a call on the shared API service,
 * apply the SwitchSchedulers transform, then subscribe a BasePeasObserver whose success hook hands
 * the parsed bean to a matching view callback. Every observer also passes its Disposable to the
 * view's checkDisposable, so the view receives the handle of each request in flight. The presenter
 * keeps no fields of its own; the callbacks reach the view only through getIView.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.ReportActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ReportContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class ReportPresenter extends BasePresenter<ReportActivity> implements ReportContract.Presenter {
    @Override
    public void getNormalInfo(Context context) {
        RetrofitFactory.getApiService()
                .getNormalInfo("systems")
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<SystemInfoBean>(context) {
                    @Override
                    public void onSuccess(SystemInfoBean bean) {
                        getIView().getNormalInfoSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void reportUser(String userId, String reason, Context context) {
        RetrofitFactory.getApiService()
                .reportUser(userId, reason)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().reportUserSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void reportTopic(String topicId, String reason, Context context) {
        RetrofitFactory.getApiService()
                .reportTopic(topicId, reason)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().reportTopicSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void reportDynamic(String dynamicId, String reason, Context context) {
        RetrofitFactory.getApiService()
                .reportDynamic(dynamicId, reason)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().reportDynamicSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
