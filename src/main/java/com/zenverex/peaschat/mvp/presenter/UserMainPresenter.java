/*
 * Drives UserMainActivity: it loads a user's profile, blocks a user, calls pushPlants and
 * plantBoom for the land, fetches seeds and recommended users, and follows a user. Each method
 * issues one API call through SwitchSchedulers.applySchedulers() and sends the outcome to a
 * matching view method, and every observer hands its Disposable to checkDisposable. The land
 * methods carry the land ImageView, its LottieAnimationView and the land number through the
 * asynchronous call, so the reply is applied to the slot that started it. pushPlants and
 * followUser also forward failures, to onLandFail and followFail.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.PlantBean;
import com.zenverex.peaschat.bean.PlantBoomBean;
import com.zenverex.peaschat.bean.PlantGiftBean;
import com.zenverex.peaschat.bean.PlantSucBean;
import com.zenverex.peaschat.bean.RecommendUserBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.UserMainContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserMainPresenter extends BasePresenter<UserMainActivity> implements UserMainContract.Presenter {


    @Override
    public void getUserInfo(final String userId, final boolean isRefresh, final Context context) {
        // isRefresh is not sent to the server. It is returned to the view together with the
        // fetched info.
        RetrofitFactory.getApiService().getUserInfo("users/" + userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<UserInfoBean>(context) {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        getIView().getInfoSuc(isRefresh, bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });

    }

    @Override
    public void addToBlack(String userId, Context context) {
        // The raw userId is sent with no path prefix, and the reply goes to addBlackSuc. There is
        // no onFailure override, so only success reaches the activity.
        RetrofitFactory.getApiService().addToBlack(userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().addBlackSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void pushPlants(boolean isGuideCancel, int landNum, int currentStatus, String plantId, String userId, String giftId, ImageView landView, LottieAnimationView animationView, Context context) {
        // Only plantId, userId, currentStatus and giftId are sent. The views, landNum and
        // isGuideCancel are held by the callbacks so success and failure can update the same land
        // slot.
        RetrofitFactory.getApiService().pushPlants(plantId, userId, currentStatus, giftId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PlantSucBean>(context) {
                    @Override
                    public void onSuccess(PlantSucBean plantBean) {
                        // currentStatus and giftId are handed back as they were sent, next to the
                        // land number and both views.
                        getIView().pushPlantSuc(isGuideCancel, plantBean, landNum, currentStatus, giftId, landView, animationView);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The superclass handler gets -1 as the code, while onLandFail on the next
                        // line receives the original code together with isGuideCancel.
                        super.onFailure( -1, message);
                        getIView().onLandFail(isGuideCancel, code,message);
                    }
                });
    }

    /**
     * The final parameters are captured by the anonymous observer below, and context is given only
     * to its constructor.
     */
    @Override
    public void getPlantSeeds(final int landNum, final PlantBean plantBean, final ImageView landView, final LottieAnimationView animationView, Context context) {
        // No argument reaches the API. landNum, plantBean and both views are returned through
        // getSeedsSuc beside the PlantGiftBean.
        RetrofitFactory.getApiService().getPlantSeeds()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PlantGiftBean>(context) {
                    @Override
                    public void onSuccess(PlantGiftBean plantGiftBean) {
                        getIView().getSeedsSuc(landNum, plantBean, landView, animationView, plantGiftBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });

    }

    @Override
    public void plantBoom(String userId, Context context) {
        // The boom result goes to the view without any land context. Only userId is sent.
        RetrofitFactory.getApiService().plantBoom(userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PlantBoomBean>(context) {

                    @Override
                    public void onSuccess(PlantBoomBean boomBean) {
                        getIView().plantBoomSuc(boomBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * userId, page and pageSize are sent as given, with no check on their range.
     */
    @Override
    public void getRecommendUser(String userId, int page, int pageSize, Context context) {
        // false fills the observer's second constructor argument, as in followUser.
        RetrofitFactory.getApiService().getRecommendUser(userId, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<RecommendUserBean>>(context, false) {
                    // The view is cast to UserMainActivity before getRecommendUserSuc is called.
                    // The list arrives without any paging flag, so page and pageSize affect only
                    // the request.
                    @Override
                    public void onSuccess(List<RecommendUserBean> list) {
                        ((UserMainActivity) getIView()).getRecommendUserSuc(list);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void followUser(final int type, String userId, final int position, Context context) {
        // type and position are kept for the callback so the view can update the follow state of
        // the right entry.
        RetrofitFactory.getApiService().followUser(type, userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<FollowResultBean>(context, false) {
                    @Override
                    public void onSuccess(FollowResultBean bean) {
                        getIView().followSuc(type, position, bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // As in pushPlants, -1 goes to the superclass handler and the original
                        // code goes to followFail.
                        super.onFailure( -1, message);
                        getIView().followFail(code, message);
                    }
                });
    }
}
