/*
 * Presenter behind the nearby-people fragment. Each method sends one request through the API
 * service from RetrofitFactory and applies the SwitchSchedulers transformer. It then subscribes a
 * BasePeasObserver whose callbacks forward to the fragment returned by getIView(). No state is
 * kept here, and every subscription's Disposable is handed to the view's checkDisposable. The
 * pass, greeting and follow calls also report failures to the view, after the base observer has
 * first handled them with the status replaced by -1.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.NearbyTagBean;
import com.zenverex.peaschat.bean.NearbyUserBean;
import com.zenverex.peaschat.bean.PersonPassBean;
import com.zenverex.peaschat.fragment.NormalPersonFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.NormalPersonContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NormalPersonPresenter extends BasePresenter<NormalPersonFragment> implements NormalPersonContract.Presenter {
    @Override
    public void getNearbyList(String longitude, String latitude, Context context) {
        // This call uses the one-argument BasePeasObserver constructor, while the pass, greeting
        // and follow calls pass false as a second argument. There is no onFailure override, so a
        // failed load gets only the base observer's handling and the fragment gets no callback.
        RetrofitFactory.getApiService().getNearbyList(longitude, latitude).
                compose(SwitchSchedulers.<List<NearbyUserBean>>applySchedulers()).subscribe(new BasePeasObserver<List<NearbyUserBean>>(context) {
            @Override
            public void onSuccess(List<NearbyUserBean> data) {
                getIView().getPersonSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void passNearbyPerson(String userId, Context context) {
        RetrofitFactory.getApiService().passNearbyPerson(userId).
                compose(SwitchSchedulers.<PersonPassBean>applySchedulers()).subscribe(new BasePeasObserver<PersonPassBean>(context, false) {
            @Override
            public void onSuccess(PersonPassBean data) {
                getIView().passSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }

            @Override
            public void onFailure(int status, String msg) {
                // The base handler receives -1 in place of the server status, while passFail still
                // receives the real status. The same pair of calls appears in the greeting and
                // follow callbacks.
                super.onFailure(-1, msg);
                getIView().passFail(status, msg);
            }
        });
    }

    @Override
    public void seyHello(String toUserId, Context context) {
        RetrofitFactory.getApiService().seyHello(toUserId).
                compose(SwitchSchedulers.<PersonPassBean>applySchedulers()).subscribe(new BasePeasObserver<PersonPassBean>(context, false) {
            @Override
            public void onSuccess(PersonPassBean data) {
                getIView().sayHelloSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }

            @Override
            public void onFailure(int status, String msg) {
                super.onFailure(-1, msg);
                getIView().sayHelloFail(status, msg);
            }
        });
    }

    /**
     * followSuc receives only the response. Unlike followUser in RecommendUserPresenter, no type
     * or list position is returned to the view with it.
     */
    @Override
    public void followUser(final int type, String userId, Context context) {
        RetrofitFactory.getApiService().followUser(type, userId).
                compose(SwitchSchedulers.<FollowResultBean>applySchedulers()).subscribe(new BasePeasObserver<FollowResultBean>(context, false) {
            @Override
            public void onSuccess(FollowResultBean data) {
                getIView().followSuc(data);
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

    @Override
    public void getNearbyTags(Context context) {
        RetrofitFactory.getApiService().getNearbyTags().
                compose(SwitchSchedulers.<NearbyTagBean>applySchedulers()).subscribe(new BasePeasObserver<NearbyTagBean>(context) {
            @Override
            public void onSuccess(NearbyTagBean data) {
                getIView().getTagsSuc(data);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    /**
     * Only userId and tagIds are sent to the server. evaluate and isPass are captured, hence
     * final, and are handed back to evalSuc together with the response.
     */
    @Override
    public void evalNearbyUser(String userId, String tagIds, final int evaluate, final boolean isPass, Context context) {
        RetrofitFactory.getApiService().evalNearbyUser(userId, tagIds).
                compose(SwitchSchedulers.<BaseMsgBean>applySchedulers()).subscribe(new BasePeasObserver<BaseMsgBean>(context) {
            @Override
            public void onSuccess(BaseMsgBean data) {
                getIView().evalSuc(data, evaluate, isPass);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
