/*
 * Runs the mine tab's requests and delivers their results to MineFragment: user info, marking
 * dynamics as read, a list of LiftBean items, the version check and system message tips. All of
 * them share the RetrofitFactory, SwitchSchedulers and BasePeasObserver chain, and each returns
 * its Disposable to the view. Only getUserInfo reports failure to the view. getVersion and
 * getSystemMsgTips give -1 to the base observer, and the other two don't override onFailure.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LiftBean;
import com.zenverex.peaschat.bean.SystemMsgTips;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.fragment.MineFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.MineContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MinePresenter extends BasePresenter<MineFragment> implements MineContract.Presenter {
    /**
     * The path is built by adding the id as a prefix, so id "42" becomes "users/42"; expand is
     * sent as given. isRefresh is used twice, as the observer's second constructor argument and as
     * the flag passed to getInfoSuc, so one flag drives both.
     */
    @Override
    public void getUserInfo(String id, String expand, boolean isRefresh, Context context) {
        RetrofitFactory.getApiService().getUserSelfInfo("users/" + id, expand)
                .compose(SwitchSchedulers.<UserInfoBean>applySchedulers())
                .subscribe(new BasePeasObserver<UserInfoBean>(context, isRefresh) {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        getIView().getInfoSuc(bean, isRefresh);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Here the base handler gets the real code, and the view's onFail runs
                        // after it.
                        super.onFailure(code, message);
                        getIView().onFail(code, message);
                    }
                });
    }

    /**
     * Sends a request with no arguments and forwards the returned BaseBean. There is no onFailure
     * override, so the view is not told when it fails.
     */
    @Override
    public void setDynamicAlreadyRead( Context context) {
        RetrofitFactory.getApiService().serDynamicAlreadyRead()
                .compose(SwitchSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context, false) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().setDynamicAlreadyReadSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * Returns the whole List<LiftBean> at once, since there is no paging parameter. Failure
     * handling is left entirely to the base observer.
     */
    @Override
    public void getLiftDate(Context context) {
        RetrofitFactory.getApiService().getLiftDate()
                .compose(SwitchSchedulers.<List<LiftBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<LiftBean>>(context, false) {
                    @Override
                    public void onSuccess(List<LiftBean> bean) {
                        getIView().getLiftSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * Same request and handling as MainPresenter.getVersion, but the result is delivered to
     * MineFragment.
     */
    @Override
    public void getVersion(String version, int type, Context context) {
        LogCat.e("============当前版本号=========="+version);
        RetrofitFactory.getApiService().getVersion(version, type)
                .compose(SwitchSchedulers.<VersionBean>applySchedulers())
                .subscribe(new BasePeasObserver<VersionBean>(context, false) {
                    @Override
                    public void onSuccess(VersionBean bean) {
                        getIView().getVersionSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                    }
                });
    }

    /**
     * Fetches system message tips. On failure only the base observer runs, with -1 in place of the
     * server's code, and the view gets no callback.
     */
    @Override
    public void getSystemMsgTips(Context context) {
        RetrofitFactory.getApiService().getSystemMsgTips()
                .compose(SwitchSchedulers.<SystemMsgTips>applySchedulers())
                .subscribe(new BasePeasObserver<SystemMsgTips>(context, false) {
                    @Override
                    public void onSuccess(SystemMsgTips bean) {
                        getIView().getSystemMsgTipsSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                    }

                });
    }


}
