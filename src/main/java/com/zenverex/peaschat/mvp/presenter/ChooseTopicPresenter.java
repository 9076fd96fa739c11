/*
 * Loads topics page by page for ChooseTopicActivity. getTopic sends page and pageSize to the
 * shared API service and applies the SwitchSchedulers transformer. A BasePeasObserver built with
 * showLoading passes the list with isNotFirst to getTopicSuc, forwards failures to onFail after
 * base handling, and reports the Disposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.ChooseTopicActivity;
import com.zenverex.peaschat.bean.TopicListBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ChooseTopicContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChooseTopicPresenter extends BasePresenter<ChooseTopicActivity> implements ChooseTopicContract.Presenter {

    @Override
    public void getTopic(int page, int pageSize, final boolean showLoading, final boolean isNotFirst, Context mContext) {
        // Only page and pageSize are sent; isNotFirst stays local and is returned with the list.
        RetrofitFactory.getApiService().getTopics(page, pageSize)
                .compose(SwitchSchedulers.<List<TopicListBean>>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<List<TopicListBean>>(mContext, showLoading) {
                    @Override
                    public void onSuccess(List<TopicListBean> bean) {
                        getIView().getTopicSuc(bean, isNotFirst);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Base failure handling runs before the view's onFail is called with the
                        // same code and message.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }
}
