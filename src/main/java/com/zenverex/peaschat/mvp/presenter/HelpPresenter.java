/*
 * Loads the help article list and checks the app version, reporting to the HelpContract.View
 * interface rather than a concrete screen class. Both requests use the shared API service with the
 * SwitchSchedulers transformer and pass their Disposable to the view's checkDisposable. The
 * version check overrides onFailure only to call the base handler with -1, so the view gets no
 * callback when it fails, and a failed list request goes to the default handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.LogCat;

import com.zenverex.peaschat.bean.HelpListBean;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.HelpContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter of the help list and version check, for HelpActivity and SetActivity.
 */
public class HelpPresenter extends BasePresenter<HelpContract.View> implements HelpContract.Presenter {
    @Override
    public void getHelpList(Context context) {
        // The list request uses the one-argument observer constructor, unlike the version check
        // below, which passes false.
        RetrofitFactory.getApiService().getHelpList()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<HelpListBean>>(context) {
                    @Override
                    public void onSuccess(List<HelpListBean> beans) {
                        // The list is passed on whole, exactly as parsed from the response.
                        getIView().getListSuc(beans);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                            getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void getVersion(String version,int type,Context context) {
        // The version string is logged through LogCat.e before the request is made.
        LogCat.e("============当前版本号=========="+version);
        // version and type are sent together in that order; type is a plain int.
        RetrofitFactory.getApiService().getVersion(version,type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<VersionBean>(context,false) {
                    @Override
                    public void onSuccess(VersionBean bean) {
                        getIView().getVersionSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                            getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures go to the base handler with -1 and nothing else, so after a
                        // failed check the view gets neither getVersionSuc nor any other call.
                        super.onFailure(-1, msg);

                    }
                });
    }
}
