/*
 * Serves TeamPlayActivity with four independent requests: a paged team list, a quick-join lookup,
 * the current team info and a spec payload. Each composes its API call with
 * SwitchSchedulers.applySchedulers and sends the success payload to the activity from getIView(),
 * with the Disposable passed to checkDisposable. Only the paged list reports failures to the view,
 * through onFail after the base observer's own handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.TeamPlayActivity;
import com.zenverex.peaschat.bean.FastJoinBean;
import com.zenverex.peaschat.bean.TeamIndexBean;
import com.zenverex.peaschat.bean.TeamSpecBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.TeamPlayContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import retrofit2.Response;
import com.xg.xroot.http.bean.BasePeasEntity;

public class TeamPlayPresenter extends BasePresenter<TeamPlayActivity> implements TeamPlayContract.Presenter {
    /**
     * page and pageSize go to getTeamIndexList, showLoading goes to the observer, and isLoadMore
     * only travels back to getTeamIndexListSuc. Page 2 with isLoadMore true ends in
     * getTeamIndexListSuc(list, true).
     */
    @Override
    public void getTeamIndexList(int page, int pageSize, final boolean showLoading, final boolean isLoadMore, final Context context) {
        Observable<Response<BasePeasEntity<List<TeamIndexBean>>>> call = RetrofitFactory.getApiService().getTeamIndexList(page, pageSize);
        call.compose(SwitchSchedulers.<List<TeamIndexBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<TeamIndexBean>>(context, showLoading) {
                    @Override
                    public void onSuccess(List<TeamIndexBean> o) {
                        getIView().getTeamIndexListSuc(o, isLoadMore);
                    }

                    // Here super.onFailure gets the real code, unlike the handlers elsewhere that
                    // pass -1. The view's onFail then receives the same code and message.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * No request arguments are sent. The FastJoinBean goes to fastJoinSuc, and a failure produces
     * no activity callback.
     */
    @Override
    public void getFastJoinTeam(final Context context) {
        Observable<Response<BasePeasEntity<FastJoinBean>>> call = RetrofitFactory.getApiService().getFastJoinTeam();
        call.compose(SwitchSchedulers.<FastJoinBean>applySchedulers())
                .subscribe(new BasePeasObserver<FastJoinBean>(context) {
                    @Override
                    public void onSuccess(FastJoinBean o) {
                        getIView().fastJoinSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Returns a single TeamIndexBean, the same type as each entry of the paged list, delivered to
     * getCurrentTeamInfoSuc.
     */
    @Override
    public void getCurrentTeamInfo(final Context context) {
        Observable<Response<BasePeasEntity<TeamIndexBean>>> call = RetrofitFactory.getApiService().getCurrentTeamInfo();
        call.compose(SwitchSchedulers.<TeamIndexBean>applySchedulers())
                .subscribe(new BasePeasObserver<TeamIndexBean>(context) {
                    @Override
                    public void onSuccess(TeamIndexBean o) {
                        getIView().getCurrentTeamInfoSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * The TeamSpecBean goes to getPlaySpecSuc. As with the other unpaged calls here, failures stay
     * with BasePeasObserver.
     */
    @Override
    public void getTeamPlaySpec(final Context context) {
        Observable<Response<BasePeasEntity<TeamSpecBean>>> call = RetrofitFactory.getApiService().getTeamPlaySpec();
        call.compose(SwitchSchedulers.<TeamSpecBean>applySchedulers())
                .subscribe(new BasePeasObserver<TeamSpecBean>(context) {
                    @Override
                    public void onSuccess(TeamSpecBean o) {
                        getIView().getPlaySpecSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
