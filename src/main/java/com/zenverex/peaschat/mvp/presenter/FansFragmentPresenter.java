/*
 * Loads a paged fans list for FansFragment and follows a user from it. getList passes type, page
 * and pageSize to the server and hands the list back with isLoadMore. followUser sends type and
 * userId and returns the FollowResultBean together with the row position. The view receives every
 * Disposable through checkDisposable and every failure code through onFail or followFail.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.fragment.FansFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.FansFragmentContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FansFragmentPresenter extends BasePresenter<FansFragment>  implements FansFragmentContract.Presenter {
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
                        // The base observer gets -1, while onFail on the fragment gets the
                        // server's code.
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
                        getIView().followSuc(followResultBean,position);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                        // followFail gets only the code and message, not position, so the fragment
                        // is not told which row's follow failed.
                        getIView().followFail(code,message);
                    }
                });

    }




}
