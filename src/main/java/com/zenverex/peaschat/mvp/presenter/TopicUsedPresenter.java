package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.TopicUsedActivity;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.TopicDetailBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.TopicUsedContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for TopicUsedActivity. It loads a topic's detail and its dynamics and sends praise on
 * a dynamic, and it keeps the list position so the view can update the right row.
 */
public class TopicUsedPresenter extends BasePresenter<TopicUsedActivity> implements TopicUsedContract.Presenter {


    @Override
    public void getTopicDetail(String topicId, Context context) {
        // The path is "topics/" plus topicId, the same form TopicCenterPresenter uses.
        RetrofitFactory.getApiService().getTopicDetail("topics/" + topicId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<TopicDetailBean>(context) {
                    @Override
                    public void onSuccess(TopicDetailBean bean) {
                        getIView().getDetailSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                });
    }

    /**
     * The topic's dynamics in the order of the topic page's first tab (sort 0); both outcomes
     * reach the view, so it can stop its loading states.
     */
    @Override
    public void getDynamicList(String topicId, int page, int pageSize, boolean showLoading, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService().getTopicDynamicList(topicId, 0, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<NearbyDynamicBean>>(context, showLoading) {
                    @Override
                    public void onSuccess(List<NearbyDynamicBean> list) {
                        getIView().getListSuc(list, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        getIView().onFail(code, message);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void praisesDynamic(int type, int position, String dynamicId, boolean isPraise, Context context) {
        // Only type and dynamicId are sent. position and isPraise stay on the client and
        // are handed back on success so the view can toggle that row.
        RetrofitFactory.getApiService().praisesComment(type, dynamicId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PraiseBean>(context) {
                    @Override
                    public void onSuccess(PraiseBean bean) {
                        getIView().dynamicZanSuc(bean, position, isPraise);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
