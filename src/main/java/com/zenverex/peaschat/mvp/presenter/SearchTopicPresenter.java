/*
 * Lists topics and creates new ones for SearchTopicActivity. The two getTopic overloads use
 * different getTopics calls: without a keyword the list goes to getHotTopicSuc, and with a keyword
 * it goes to getTopicSuc together with isLoadMore. Both pass failures to the base handler with the
 * real code and then to the view's onFail. addTopic reports only success, with its Disposable
 * passed to checkDisposable like the others.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.SearchTopicActivity;
import com.zenverex.peaschat.bean.AddTopicBean;
import com.zenverex.peaschat.bean.TopicListBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.SearchTopicContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchTopicPresenter extends BasePresenter<SearchTopicActivity> implements SearchTopicContract.Presenter {
    @Override
    public void getTopic(int page, int pageSize, Context context) {
        // The observer is built with the context alone, so BasePeasObserver's one-argument form
        // decides any loading display.
        RetrofitFactory.getApiService()
                .getTopics(page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<TopicListBean>>(context) {
                    @Override
                    public void onSuccess(List<TopicListBean> bean) {
                        getIView().getHotTopicSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

    @Override
    public void getTopic(int page, int pageSize, String keyword, boolean showLoading, final boolean isLoadMore, Context context) {
        // Keyword variant: for example, page 2 with isLoadMore true reaches getTopicSuc with that
        // flag still true, and showLoading is passed to the observer.
        RetrofitFactory.getApiService()
                .getTopics(page, pageSize, keyword)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<TopicListBean>>(context, showLoading) {
                    @Override
                    public void onSuccess(List<TopicListBean> bean) {
                        getIView().getTopicSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

    @Override
    public void addTopic(String name, Context context) {
        // Creates a topic by name and passes the AddTopicBean to addTopicSuc; failures stay with
        // the base handler since onFailure is not overridden.
        RetrofitFactory.getApiService()
                .addTopic(name)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<AddTopicBean>(context, false) {
                    @Override
                    public void onSuccess(AddTopicBean bean) {
                        getIView().addTopicSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
