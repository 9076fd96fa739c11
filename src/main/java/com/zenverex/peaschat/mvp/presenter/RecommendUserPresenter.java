/*
 * Presenter for the recommended users activity. getList pages through recommendations, while
 * sayHello and followUser act on one listed user and echo the list position pos back to the view.
 * Every request goes through the API service and SwitchSchedulers, and every subscription's
 * Disposable goes to checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.RecommendUserActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.RecommendUserBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.RecommendUserContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecommendUserPresenter extends BasePresenter<RecommendUserActivity> implements RecommendUserContract.Presenter {

    @Override
    public void getList(final int page, int pageSize, boolean showLoading, final boolean isMore, Context context) {
        // The first argument of getRecommendUser is null here. showLoading is passed straight to
        // the observer. isMore is captured and returned with the list, so the view can tell which
        // kind of load the result answers.
        RetrofitFactory.getApiService().getRecommendUser(null, page, pageSize).
                compose(SwitchSchedulers.<List<RecommendUserBean>>applySchedulers()).
                subscribe(new BasePeasObserver<List<RecommendUserBean>>(context, showLoading) {
            @Override
            public void onSuccess(List<RecommendUserBean> data) {
                getIView().getListSuc(data, isMore);
            }

            @Override
            public void onFailure(int status, String msg) {
                // Base handling runs with status -1 before onFail gets the real status.
                super.onFailure(-1, msg);
                getIView().onFail(status, msg);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void sayHello(String userId, final int pos, Context context) {
        // There is no onFailure override, so a failed greeting gets only the base observer's
        // handling and sayHelloSuc is not called.
        RetrofitFactory.getApiService().sayHello(userId).
                compose(SwitchSchedulers.<BaseBean>applySchedulers()).subscribe(new BasePeasObserver<BaseBean>(context, false) {
            @Override
            public void onSuccess(BaseBean data) {
                getIView().sayHelloSuc(data, pos);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void followUser(final int type, String userId, final int pos, Context context) {
        RetrofitFactory.getApiService().followUser(type, userId).
                compose(SwitchSchedulers.<FollowResultBean>applySchedulers()).subscribe(new BasePeasObserver<FollowResultBean>(context, false) {
            @Override
            public void onSuccess(FollowResultBean data) {
                // type and pos are both returned with the response, so the view knows which follow
                // action succeeded and on which list entry.
                getIView().followSuc(type, pos, data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }

            @Override
            public void onFailure(int status, String msg) {
                super.onFailure(-1, msg);
                getIView().followFail(status, msg);
            }
        });
    }
}
