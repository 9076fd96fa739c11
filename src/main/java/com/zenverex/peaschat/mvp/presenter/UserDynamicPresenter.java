/*
 * Serves UserDynamicFragment with three requests: a page of a user's dynamics near a longitude and
 * latitude, praise on one dynamic, and a help opinion on a dynamic tied to a mission log entry.
 * Results flow back to the fragment's matching success methods. Only the list request also
 * forwards failures to onFail, after BasePeasObserver's own handling. The coordinates travel as
 * strings, so the presenter neither parses nor checks them.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.coll.UserDynamicFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.UserDynamicContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class UserDynamicPresenter extends BasePresenter<UserDynamicFragment> implements UserDynamicContract.Presenter {


    @Override
    public void getDynamicList(String userId, String longitude, String latitude, int page, int pageSize, boolean isLoadMore, Context context) {
        // userId, longitude, latitude, page and pageSize go to getNearbyDynamicList in that order.
        // isLoadMore is not sent and returns with the list.
        RetrofitFactory.getApiService().getNearbyDynamicList(userId, longitude, latitude, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<NearbyDynamicBean>>(context) {
                    @Override
                    public void onSuccess(List<NearbyDynamicBean> listBean) {
                        getIView().getListSuc(listBean, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The superclass handler runs first with the original code, and then
                        // onFail receives the same code and message.
                        super.onFailure(code, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });

    }

    @Override
    public void praisesDynamic(int type, int position, String dynamicId, boolean isPraise, Context context) {
        // The view needs position and isPraise to update its row, because the request
        // carries only type and dynamicId.
        RetrofitFactory.getApiService().praisesComment(type, dynamicId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PraiseBean>(context) {
                    @Override
                    public void onSuccess(PraiseBean bean) {
                        // The praise result is paired with the row position and the isPraise value
                        // captured when the call was made, not with any state read at reply time.
                        getIView().dynamicZanSuc(bean, position, isPraise);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void testHelp(String dynamicId, String userMissionLogId, int opinion, Context context) {
        // opinion is sent to the API here as well. The view is told only of success, through
        // proveSuc.
        RetrofitFactory.getApiService().testHelp(dynamicId, userMissionLogId, opinion)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().proveSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
