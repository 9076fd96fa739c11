/*
 * Feeds ExperienceFragment with three requests: a paged experience ranking list, an invite action
 * on a user, and shop info. Each follows the same path: API call, shared scheduler transformer,
 * then an anonymous BasePeasObserver that hands the Disposable and the outcome back to the
 * fragment. Values the server does not receive, such as isLoadMore and position, are captured by
 * the observers and returned with the result.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.DogShopBean;
import com.zenverex.peaschat.bean.ExpRankBean;
import com.zenverex.peaschat.fragment.ExperienceFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ExperienceContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ExperiencePresenter extends BasePresenter<ExperienceFragment> implements ExperienceContract.Presenter{
    @Override
    public void getExpRank(int page, int pageSize, boolean showLoading, boolean isLoadMore, Context mContext) {

        // isLoadMore is captured by the observer and returned unchanged with the list, so the
        // fragment can tell a first page from a further page. showLoading is handed to the
        // observer's constructor.
        RetrofitFactory.getApiService()
                .getExpRank(page)
                .compose(SwitchSchedulers.<List<ExpRankBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<ExpRankBean>>(mContext,showLoading){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<ExpRankBean> baseBean) {
                        getIView().getListSuc(baseBean,isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base observer receives -1, while the fragment still gets the
                        // server's code through onFail.
                        super.onFailure(-1, message);
                        getIView().onFail(code,message);
                    }
                });

    }



    @Override
    public void invitesUser(int position, String inviterId, String inviteeId,int status, Context context) {
        // position is not sent; it only comes back through the callbacks so the view can update
        // the right row.
        RetrofitFactory.getApiService()
                .invitesUser(inviterId, inviteeId,status)
                .compose(SwitchSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().invitesResult(position,baseBean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                        // On failure the base observer gets -1, while invitesFail receives the
                        // real code together with position.
                        getIView().invitesFail(position,code,message);
                    }
                });
    }

    @Override
    public void getShopInfo(Context mContext) {
        // There is no onFailure override: a failed shop request is handled only by
        // BasePeasObserver, and getShopInfoSuc is the fragment's only callback here.
        RetrofitFactory.getApiService()
                .getShopInfo()
                .compose(SwitchSchedulers.<DogShopBean>applySchedulers())
                .subscribe(new BasePeasObserver<DogShopBean>(mContext){

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(DogShopBean baseBean) {
                        getIView().getShopInfoSuc(baseBean);
                    }
                });
    }

}
