/*
 * Drives the square screen's network calls. Each method builds one request from
 * RetrofitFactory.getApiService() and composes it with SwitchSchedulers.applySchedulers. It then
 * subscribes a BasePeasObserver whose callbacks forward results to the SquareFragment returned by
 * getIView(). The presenter stores nothing between calls and keeps no reference to the Disposable
 * it hands to the view's checkDisposable. The two paged loaders report failures to the view's
 * onFail after the base handling. The praise and help requests leave failures to BasePeasObserver
 * alone.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.TopicListBean;
import com.zenverex.peaschat.fragment.SquareFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.SquareContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import retrofit2.Response;
import com.xg.xroot.http.bean.BasePeasEntity;

public class SquarePresenter extends BasePresenter<SquareFragment> implements SquareContract.Presenter {
    /**
     * page and pageSize go straight to getTopics, and showLoading is passed to the observer's
     * constructor. isLoadMore is never sent and only travels back to getTopicSuc. It is final so
     * the anonymous observer can capture it.
     */
    @Override
    public void getTopic(int page, int pageSize, final boolean showLoading, final boolean isLoadMore, final Context context) {
        Observable<Response<BasePeasEntity<List<TopicListBean>>>> call = RetrofitFactory.getApiService().getTopics(page, pageSize);
        // onSuccess is typed on the List<TopicListBean> payload, not on the Response wrapper that
        // the API call emits.
        call.compose(SwitchSchedulers.<List<TopicListBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<TopicListBean>>(context, showLoading) {
                    @Override
                    public void onSuccess(List<TopicListBean> o) {
                        getIView().getTopicSuc(o, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    // super.onFailure runs first with the original code and message, and then the
                    // view's onFail receives the same pair.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

    /**
     * Same flow as getTopic but against getHotTopicDynamicList, delivering to getListSuc. Both
     * loaders share onFail, which carries only code and message.
     */
    @Override
    public void getDynamicList(int page, int pageSize, final boolean showLoading, final boolean isLoadMore, final Context context) {
        Observable<Response<BasePeasEntity<List<NearbyDynamicBean>>>> call = RetrofitFactory.getApiService().getHotTopicDynamicList(page, pageSize);
        call.compose(SwitchSchedulers.<List<NearbyDynamicBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<NearbyDynamicBean>>(context, showLoading) {
                    @Override
                    public void onSuccess(List<NearbyDynamicBean> o) {
                        getIView().getListSuc(o, isLoadMore);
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

    /**
     * Only type and dynamicId reach praisesComment. position and isPraise are replayed unchanged,
     * so position 3 with isPraise true arrives as dynamicZanSuc(o, 3, true). With no onFailure
     * override here, a failed request triggers no view callback.
     */
    @Override
    public void praisesDynamic(int type, final int position, String dynamicId,
                               final boolean isPraise, final Context context) {
        Observable<Response<BasePeasEntity<PraiseBean>>> observable = RetrofitFactory.getApiService()
                .praisesComment(type, dynamicId);
        observable.compose(SwitchSchedulers.<PraiseBean>applySchedulers())
                .subscribe(new BasePeasObserver<PraiseBean>(context) {
                    @Override
                    public void onSuccess(PraiseBean o) {
                        getIView().dynamicZanSuc(o, position, isPraise);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Sends dynamicId, userMissionLogId and opinion to testHelp and passes the BaseBean to
     * proveSuc. As in praisesDynamic, failures get no view callback.
     */
    @Override
    public void testHelp(String dynamicId, String userMissionLogId, int opinion, final Context context) {
        Observable<Response<BasePeasEntity<BaseBean>>> observable = RetrofitFactory.getApiService()
                .testHelp(dynamicId, userMissionLogId, opinion);
        observable.compose(SwitchSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean o) {
                        getIView().proveSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
