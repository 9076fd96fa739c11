/*
 * Presenter for the nearby-posts screen. It loads pages of nearby posts, toggles a praise on a
 * post, loads a user's labels, and submits a help opinion. Each method issues one RetrofitFactory
 * API call, applies the shared schedulers, and subscribes a BasePeasObserver. That observer
 * forwards the result to a matching view callback and passes its Disposable to checkDisposable.
 * Only the list request overrides failure, so only list errors reach the view. Values that are not
 * sent, such as isLoadMore, currentIndex and isZan, are captured by the anonymous observers and
 * returned with the result.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.bean.UserLabelBean;
import com.zenverex.peaschat.fragment.NearbyDynamicFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.NearbyDynamicContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NearbyDynamicPresenter extends BasePresenter<NearbyDynamicFragment> implements NearbyDynamicContract.Presenter {

    @Override
    public void getDynamicList(String userId, String longitude, String latitude, final int pageIndex, int pageSize,
                               boolean isShowProgress, final boolean isLoadMore,
                               Context context) {

        // userId, longitude, latitude, pageIndex and pageSize go to the server unchanged.
        // isShowProgress only selects how the observer is constructed. isLoadMore is never sent;
        // the view gets it back with the list so it can tell which kind of load produced the page.
        RetrofitFactory
                .getApiService()
                .getNearbyDynamicList(userId, longitude, latitude, pageIndex, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<NearbyDynamicBean>>(context, isShowProgress) {
                    @Override
                    public void onSuccess(List<NearbyDynamicBean> bean) {
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        // The base handler runs first with the original errorCode, then the view
                        // gets the same code and message through onFail. This keeps the real code,
                        // unlike presenters that substitute -1.
                        super.onFailure(errorCode, message);
                        getIView().onFail(errorCode, message);
                    }
                });
    }

    /**
     * There is no failure override, so a failed praise reaches only the base observer, and the
     * view gets no callback carrying currentIndex or isZan.
     */
    @Override
    public void praisesDynamic(int type, int currentIndex, String dynamicId, boolean isZan, Context context) {

        // The type argument is sent as the first request parameter, while currentIndex and
        // isZan are only echoed back to the view on success.
        RetrofitFactory
                .getApiService()
                .praisesComment(type, dynamicId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PraiseBean>(context) {
                    @Override
                    public void onSuccess(PraiseBean bean) {
                        getIView().dynamicZanSuc(bean, currentIndex, isZan);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });

    }

    @Override
    public void getUserLabel(String uid, Context context) {

        // Same request and callback shape as MyInfoPresenter's getUserLabel, with false as the
        // observer's second argument.
        RetrofitFactory.getApiService()
                .getUserLabel( uid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<UserLabelBean>>(context, false) {
                    @Override
                    public void onSuccess(List<UserLabelBean> bean) {
                        getIView().getUserLabelSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Uses the one-argument observer constructor and no failure override, so only success is
     * reported to the view.
     */
    @Override
    public void testHelp(String dynamicId, String userMissionLogId, int opinion, Context context) {

        // Sends dynamicId, userMissionLogId and opinion in that order; success is reported to the
        // view as proveSuc.
        RetrofitFactory.getApiService()
                .testHelp(dynamicId, userMissionLogId, opinion)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().proveSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
