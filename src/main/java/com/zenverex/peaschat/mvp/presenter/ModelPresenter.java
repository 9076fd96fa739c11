/*
 * Loads a scene's model data and banner images for ModelActivity, and follows users from that
 * screen. The scene path is built from the id, so id "3" requests "scenes/3". followUser passes
 * the caller's type and index back with the result, because the presenter keeps no state that
 * could link a response to the request that started it. getUserModel and getBanner use the
 * one-argument observer constructor, while followUser passes false.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.ModelActivity;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.ModelBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ModelContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ModelPresenter extends BasePresenter<ModelActivity> implements ModelContract.Presenter {
    @Override
    public void getUserModel(String id, Context context) {
        RetrofitFactory.getApiService().getUserModel("scenes/" + id)
                .compose(SwitchSchedulers.<ModelBean>applySchedulers())
                .subscribe(new BasePeasObserver<ModelBean>(context) {
                    @Override
                    public void onSuccess(ModelBean bean) {
                        getIView().getModelSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base handler gets -1, while the view's getFail receives the server's
                        // original code and the message.
                        super.onFailure(-1, message);
                        getIView().getFail(code, message);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * type is sent to the server along with userId. index is never sent: it exists only so
     * followSuc can hand it back to the view with the result. On failure, followFail gets neither
     * type nor index.
     */
    @Override
    public void followUser(int type, String userId, int index, Context context) {
        RetrofitFactory.getApiService().followUser(type, userId)
                .compose(SwitchSchedulers.<FollowResultBean>applySchedulers())
                .subscribe(new BasePeasObserver<FollowResultBean>(context, false) {
                    @Override
                    public void onSuccess(FollowResultBean bean) {
                        getIView().followSuc(type, index, bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                        getIView().followFail(code, message);
                    }
                });
    }

    /**
     * The banner arrives as a plain List<String>. There is no onFailure override, so the view gets
     * no callback if the request fails.
     */
    @Override
    public void getBanner(String userId, String longitude, String latitude, Context context) {
        RetrofitFactory.getApiService().getModelBanner(userId, longitude, latitude)
                .compose(SwitchSchedulers.<List<String>>applySchedulers())
                .subscribe(new BasePeasObserver<List<String>>(context) {
                    @Override
                    public void onSuccess(List<String> bean) {
                        getIView().getBannerSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
