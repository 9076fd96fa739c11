/*
 * Makes the same two requests as the fragment presenter but is bound to FansActivity: a paged fans
 * list by type, and a follow action on one user. Each request composes the shared scheduler
 * transformer and subscribes an anonymous BasePeasObserver that forwards the Disposable, the
 * result and any failure to the activity. position and isLoadMore are not sent to the server; they
 * are kept in the observers and returned with the results.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.FansActivity;
import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.FansContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FansPresenter extends BasePresenter<FansActivity>  implements FansContract.Presenter {
    @Override
    public void getList(int type, int page, int pageSize,boolean showLoading, boolean isLoadMore, Context mContext) {
        RetrofitFactory.getApiService()
                .getFansList(type, page,pageSize)
                .compose(SwitchSchedulers.<List<FansBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<FansBean>>(mContext,showLoading){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<FansBean> baseBean) {
                        getIView().getListSuc(baseBean,isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Passes -1 to the base handler and the original code to the activity.
                        super.onFailure(-1, message);
                        getIView().onFail(code,message);
                    }
                });
    }

    @Override
    public void followUser(int type, String userId, int position, Context mContext) {
        RetrofitFactory.getApiService()
                .followUser(type, userId)
                .compose(SwitchSchedulers.<FollowResultBean>applySchedulers())
                .subscribe(new BasePeasObserver<FollowResultBean>(mContext,false){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(FollowResultBean followResultBean) {
                        // position is returned beside the FollowResultBean so the activity can
                        // match the reply to its row.
                        getIView().followSuc(followResultBean,position);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                        getIView().followFail(code,message);
                    }
                });

    }
}
