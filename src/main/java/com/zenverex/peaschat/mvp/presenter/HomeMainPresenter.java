/*
 * Turns each home-screen action into one request on the shared API service and routes the answer
 * back to HomeMainActivity. Every method follows the same path: it builds the call, sometimes by
 * prefixing an id with a fixed path such as "user-homes/dismiss/", applies
 * SwitchSchedulers.applySchedulers(), then subscribes a BasePeasObserver whose onSuccess hands the
 * parsed bean to exactly one view callback. Each observer also passes its Disposable to the view's
 * checkDisposable, so the activity holds the subscriptions, not the presenter. No method here
 * overrides onFailure, so errors are left to the observer's default handling, and the presenter
 * keeps no fields of its own between calls.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.HomeMainActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.HomeRoomBean;
import com.zenverex.peaschat.bean.PlayGiftBean;
import com.zenverex.peaschat.bean.RoomListBean;
import com.zenverex.peaschat.bean.TeamSpecBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.HomeMainContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The view type is HomeMainActivity, so every getIView() call below reaches that activity's
 * callbacks, such as getInfoSuc or getRoomListSuc, directly.
 */
public class HomeMainPresenter extends BasePresenter<HomeMainActivity> implements HomeMainContract.Presenter {

    /**
     * Passes the path "user-homes/" plus userId, so an id of "7" requests "user-homes/7". The
     * observer is built with false, unlike most calls here, and isRefresh goes back to the view
     * untouched so it can tell a refresh from a first load.
     */
    @Override
    public void getHomeMainInfo(String userId, int roomType, String userHomeRoomId, Context context, boolean isRefresh) {
        RetrofitFactory.getApiService()
                .getHomeMainInfo("user-homes/" + userId, roomType, userHomeRoomId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<HomeRoomBean>(context, false) {
                    @Override
                    public void onSuccess(HomeRoomBean dataBean) {
                        // isRefresh is captured by the anonymous observer, so the value passed in
                        // at call time is the one handed to getInfoSuc when the response arrives
                        // later.
                        getIView().getInfoSuc(dataBean, isRefresh);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // Handing over the Disposable lets the activity track and dispose of this
                        // request; the presenter keeps no reference to it.
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Only home_id is sent to the server; user_home_room_id is never part of the request and is
     * only passed along with the list to getRoomListSuc. For example, home "4" and room "12" fetch
     * the rooms of home 4, and the view receives that list together with "12".
     */
    @Override
    public void getRoomList(String home_id, String user_home_room_id, Context context) {
        RetrofitFactory.getApiService()
                .getRoomList(home_id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<RoomListBean>>(context) {
                    @Override
                    public void onSuccess(List<RoomListBean> dataBean) {
                        getIView().getRoomListSuc(dataBean, user_home_room_id);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Sends the target user id and the message content. The view only sees
     * applySuc; failures go to the observer's default handling.
     */
    @Override
    public void applyTogether(String userId, String content, Context context) {
        RetrofitFactory.getApiService()
                .applyTogether(userId, content)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean dataBean) {
                        getIView().applySuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void dismissHome(String home_id, Context context) {
        // The id is appended as text, so home_id "5" targets "user-homes/dismiss/5"; a null id
        // would become the literal text "null" in the path by Java string concatenation.
        RetrofitFactory.getApiService()
                .dismissHome("user-homes/dismiss/" + home_id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean dataBean) {
                        getIView().dismissHomeSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * The room id is passed as given. No check is made here for an empty or null value.
     */
    @Override
    public void unlockRoom(String userHomeId, String roomId, Context context) {
        RetrofitFactory.getApiService()
                .unlockRoom(userHomeId, roomId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean dataBean) {
                        getIView().unlockRoomSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getHomeGifts(String home_id, Context context) {
        // Page 1 and a page size of 10 are fixed here, so only that first page ever reaches
        // getHomeGiftsSuc; this method has no way to ask for later pages.
        RetrofitFactory.getApiService()
                .getHomeGifts(home_id, 1, 10)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<PlayGiftBean>>(context) {
                    @Override
                    public void onSuccess(List<PlayGiftBean> dataBean) {
                        getIView().getHomeGiftsSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getHomeRule(Context context) {
        // No ids are sent; the single TeamSpecBean that comes back goes straight to
        // getHomeRuleSuc.
        RetrofitFactory.getApiService()
                .getHomeRule()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<TeamSpecBean>(context) {
                    @Override
                    public void onSuccess(TeamSpecBean dataBean) {
                        getIView().getHomeRuleSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
