/*
 * Backs UserInfoFragment with five independent requests: a user's info, impressions and labels,
 * the nearby tag set, and an evaluation of a user with chosen tags. Each method builds its call
 * from the API service, applies SwitchSchedulers.applySchedulers(), and hands the result to one
 * matching view method, with the observer's Disposable sent to checkDisposable. None of them
 * overrides onFailure, so the view hears only of successes. The methods share no state and can be
 * called in any order.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.ImpressionBean;
import com.zenverex.peaschat.bean.NearbyTagBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.coll.UserInfoFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.UserDetailContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserDetailPresenter extends BasePresenter<UserInfoFragment> implements UserDetailContract.Presenter {


    @Override
    public void getUserInfo(String userId, Context context) {
        // The path is "users/" plus the id, so "5" requests "users/5". false is given as the
        // observer's second constructor argument, the slot that other presenters fill with
        // showLoading.
        RetrofitFactory.getApiService().getUserInfo("users/" + userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<UserInfoBean>(context, false) {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        getIView().getInfoSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });

    }

    @Override
    public void getUserImpression(String userId, Context context) {
        // Impressions use their own path prefix, "user-impressions/" plus the id, and unlike
        // getUserInfo they use the one-argument observer constructor.
        RetrofitFactory.getApiService().getUserImpression("user-impressions/" + userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<ImpressionBean>>(context) {
                    @Override
                    public void onSuccess(List<ImpressionBean> list) {
                        // The impression list is passed to the view as one list, in whatever order
                        // the API returned it.
                        getIView().getImpressionSuc(list);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getUserLabel(String userId, Context context) {
        // Unlike the two calls above, the raw userId is passed with no path prefix, and false
        // again fills the observer's second constructor argument.
        RetrofitFactory.getApiService().getUserLabel(userId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<UserLabelBean>>(context, false) {
                    @Override
                    public void onSuccess(List<UserLabelBean> listBean) {
                        getIView().getUserLabelSuc(listBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                });
    }

    @Override
    public void getNearbyTags(Context context) {
        // No user id is sent. The whole nearby tag set is fetched and handed to getTagsSuc.
        RetrofitFactory.getApiService().getNearbyTags()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<NearbyTagBean>(context) {
                    @Override
                    public void onSuccess(NearbyTagBean bean) {
                        getIView().getTagsSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                });
    }

    @Override
    public void evalNearbyUser(String userId, String tagIds, Context context) {
        // The userId and tagIds pair is sent as given, and the server's message comes back through
        // evalSuc.
        RetrofitFactory.getApiService().evalNearbyUser(userId, tagIds)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean baseMsgBean) {
                        // evalSuc receives the BaseMsgBean as returned, and the presenter does not
                        // read it.
                        getIView().evalSuc(baseMsgBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                });
    }
}
