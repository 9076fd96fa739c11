/*
 * Drives FriendCircleActivity with four requests. Two are paged dynamic-list requests, one for the
 * user's own dynamics and one for those of followed users; the others are a praise action and a
 * help-proof submission. Each builds a request, composes the shared scheduler transformer and
 * subscribes an anonymous BasePeasObserver that gives the Disposable and the result to the
 * activity. The two list requests land in the same getListSuc and onFail callbacks, so the
 * activity receives both lists the same way.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.FriendCircleActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.NearbyDynamicBean;
import com.zenverex.peaschat.bean.PraiseBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.FriendCircleContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FriendCirclePresenter extends BasePresenter<FriendCircleActivity> implements FriendCircleContract.Presenter{
    @Override
    public void getMySelfDynamicList(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context mContext) {
        // For the user's own list, the server code reaches the base handler unchanged rather than
        // being replaced with -1.
        RetrofitFactory.getApiService()
                .getMySelfDynamicList(page,pageSize)
                .compose(SwitchSchedulers.<List<NearbyDynamicBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<NearbyDynamicBean>>(mContext,showLoading){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        // The Disposable of each subscription goes to the activity; the presenter
                        // stores none.
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<NearbyDynamicBean> baseBean) {
                        getIView().getListSuc(baseBean,isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        getIView().onFail(code,message);
                    }
                });
    }

    @Override
    public void getDynamicList(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context mContext) {
        // getDynamicList calls getFollowDynamicList. Its result shares getListSuc with the own
        // list, so nothing in the callback says which list it came from.
        RetrofitFactory.getApiService()
                .getFollowDynamicList(page,pageSize)
                .compose(SwitchSchedulers.<List<NearbyDynamicBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<NearbyDynamicBean>>(mContext,showLoading){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<NearbyDynamicBean> baseBean) {
                        getIView().getListSuc(baseBean,isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        getIView().onFail(code,message);
                    }
                });
    }

    @Override
    public void praisesDynamic(int type, int position,String dynamicId,boolean isPraise, Context mContext) {
        // Only type and dynamicId are sent. position and isPraise are captured and returned with
        // the PraiseBean so the activity can tie the reply to its item and to the state it asked
        // for.
        RetrofitFactory.getApiService()
                .praisesComment(type,dynamicId)
                .compose(SwitchSchedulers.<PraiseBean>applySchedulers())
                .subscribe(new BasePeasObserver<PraiseBean>(mContext){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(PraiseBean baseBean) {
                        // There is no onFailure override, so a failed praise gives the activity no
                        // callback.
                        getIView().dynamicZanSuc(baseBean,position,isPraise);
                    }

                });
    }

    @Override
    public void testHelp(String dynamicId, String userMissionLogId, int opinion, Context mContext) {

        // opinion is passed as an int; errors fall to the base observer only.
        RetrofitFactory.getApiService()
                .testHelp(dynamicId,userMissionLogId,opinion)
                .compose(SwitchSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(mContext){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // proveSuc receives the BaseBean as it is; the presenter does not inspect
                        // it.
                        getIView().proveSuc(baseBean);
                    }
                });
    }
}
