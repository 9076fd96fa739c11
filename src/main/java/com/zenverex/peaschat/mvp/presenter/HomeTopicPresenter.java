package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.fragment.HotTopicFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.HomeTopicContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the topic feed in HotTopicFragment. The list call forwards both its outcomes, so
 * the view can stop loading states either way.
 */
public class HomeTopicPresenter extends BasePresenter<HotTopicFragment> implements HomeTopicContract.Presenter {
    /**
     * sort orders the topic, page and pageSize page through it, and showLoading decides whether
     * the observer shows its progress display. isLoadMore tells the view to append the results or
     * replace them.
     */
    @Override
    public void getDynamicList(String topicId, int sort, int page, int pageSize, boolean showLoading,boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .getTopicDynamicList(topicId, sort, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<NearbyDynamicBean>>(context,showLoading) {
                    @Override
                    public void onSuccess(List<NearbyDynamicBean> dataBean) {
                        getIView().getListSuc(dataBean,isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                    // Unlike the other onFailure overrides in these presenters, this one passes
                    // the real code to the base handler. After that the view gets the same
                    // values.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().onFail(code,msg);
                    }
                });
    }

    /**
     * currentIndex and is_praised are not sent to the server. They come back with the result so
     * the view can update the right item and know which way it toggled.
     */
    @Override
    public void praisesDynamic(int type, int currentIndex, String dynamicId, boolean is_praised, Context context) {
        RetrofitFactory.getApiService()
                .praisesComment(type, dynamicId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PraiseBean>(context) {
                    @Override
                    public void onSuccess(PraiseBean dataBean) {
                        getIView().dynamicZanSuc(dataBean,currentIndex,is_praised);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Sends dynamicId, userMissionLogId and opinion as given. The outcome goes to proveSuc.
     */
    @Override
    public void testHelp(String dynamicId,String userMissionLogId,int opinion, Context context) {

        RetrofitFactory.getApiService()
                .testHelp(dynamicId,userMissionLogId,opinion)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean dataBean) {
                        getIView().proveSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
