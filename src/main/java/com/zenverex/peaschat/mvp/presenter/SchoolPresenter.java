/*
 * Looks up universities matching a keyword and hands the resulting list to SchoolActivity, with no
 * state kept between calls.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.SchoolActivity;
import com.zenverex.peaschat.bean.UniversityBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.SchoolContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SchoolPresenter extends BasePresenter<SchoolActivity> implements SchoolContract.Presenter {
    @Override
    public void getList(String keyword, Context displayContext) {
        // The observer gets false as its second argument, the same slot other presenters fill with
        // their showLoading flag.
        RetrofitFactory.getApiService()
                .getUniversity(keyword)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<UniversityBean>>(displayContext, false) {
                    @Override
                    public void onSuccess(List<UniversityBean> bean) {
                        getIView().getListSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base failure handler receives -1 in place of the server's code,
                        // while onFail on the next line still gets the original code and message,
                        // so only the view sees the real code.
                        super.onFailure(-1, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
