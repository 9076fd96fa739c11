/*
 * Fetches one topic's detail for TopicCenterActivity by building a request path from the topic id.
 * Success is reported through getDetailSuc and failure through onFail. The observer's Disposable
 * is passed to the view's checkDisposable, so the view receives the handle of each subscription.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.TopicCenterActivity;
import com.zenverex.peaschat.bean.TopicDetailBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.TopicCenterContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class TopicCenterPresenter extends BasePresenter<TopicCenterActivity> implements TopicCenterContract.Presenter {


    @Override
    public void getTopicDetail(String topicId, Context context) {
        // The id is appended to "topics/", so id "42" requests "topics/42". A null id becomes
        // "topics/null" through string concatenation.
        RetrofitFactory.getApiService().getTopicDetail("topics/" + topicId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<TopicDetailBean>(context) {
                    @Override
                    public void onSuccess(TopicDetailBean bean) {
                        getIView().getDetailSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The superclass handler receives -1 as the code, while the next line
                        // passes the original code to the view.
                        super.onFailure( -1, message);
                        getIView().onFail(code, message);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                });
    }

}
