/*
 * Backs DogActiveFragment with a paged user list and an invite action. getActiveUser fetches a
 * page and echoes isLoadMore to getListSuc. invitesUser sends inviter, invitee and status, then
 * reports the outcome with the captured position through invitesResult or invitesFail. Both
 * requests use the shared RetrofitFactory, SwitchSchedulers and BasePeasObserver chain and
 * register their Disposable with the view. Both also hand -1 to the base failure handler while the
 * view gets the real code.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.ActiveUserBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.fragment.DogActiveFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.DogActiveContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the active user list and for sending user invites.
 */
public class DogActivePresenter extends BasePresenter<DogActiveFragment> implements DogActiveContract.Presenter {

    @Override
    public void getActiveUser(int page, int pageSize, boolean showProgress, boolean isLoadMore, Context context) {
        // page and pageSize are passed unchanged, and the presenter keeps no page counter, so the
        // caller tracks which page comes next.
        RetrofitFactory.getApiService().getActiveUser(page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<ActiveUserBean>>(context, showProgress) {
                    @Override
                    public void onSuccess(List<ActiveUserBean> o) {
                        getIView().getListSuc(o, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void invitesUser(int position, String inviterId, String inviteeId, int status, Context context) {
        // position is kept on the client only and is echoed to both result callbacks to find the
        // row.
        RetrofitFactory.getApiService().invitesUser(inviterId, inviteeId, status)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean o) {
                        getIView().invitesResult(position, o);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // As in getActiveUser, the base class gets -1, while invitesFail gets the
                        // real code together with the row position.
                        super.onFailure(-1, msg);
                        getIView().invitesFail(position, code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
