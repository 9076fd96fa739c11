/*
 * Loads the test center list and starts a test for TestCenterActivity. getList sends no request
 * arguments, passes showLoading to the observer and forwards the TestCenterBean to getListSuc.
 * startTest sends the missionId and forwards the BaseBean to startSuc, and both hand their
 * Disposable to checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.TestCenterActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.TestCenterBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.TestCenterContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.Response;
import com.xg.xroot.http.bean.BasePeasEntity;

public class TestCenterPresenter extends BasePresenter<TestCenterActivity> implements TestCenterContract.Presenter {
    /**
     * showLoading need not be final, because it is only evaluated as a constructor argument when
     * the observer is created and is never captured inside the anonymous class body.
     */
    @Override
    public void getList(boolean showLoading, final Context context) {
        Observable<Response<BasePeasEntity<TestCenterBean>>> call = RetrofitFactory.getApiService().getTestCenter();
        call.compose(SwitchSchedulers.<TestCenterBean>applySchedulers())
                .subscribe(new BasePeasObserver<TestCenterBean>(context, showLoading) {
                    @Override
                    public void onSuccess(TestCenterBean o) {
                        getIView().getListSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    // The base handler gets -1 while onFail gets the original code, so a failure
                    // with code 404 reaches super as (-1, msg) and onFail as (404, msg).
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        getIView().onFail(code, msg);
                    }
                });
    }

    /**
     * Failures for startTest get no activity callback; only getList reports errors to the view.
     */
    @Override
    public void startTest(String missionId, final Context context) {
        Observable<Response<BasePeasEntity<BaseBean>>> call = RetrofitFactory.getApiService().startTest(missionId);
        call.compose(SwitchSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean o) {
                        getIView().startSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
