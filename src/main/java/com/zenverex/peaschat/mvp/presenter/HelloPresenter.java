/*
 * Loads the paged greeting list for HelloFragment, marks a single greeting as seen, and clears the
 * greeting tip. Each call is its own request through the shared API service with the
 * SwitchSchedulers transformer, and its Disposable goes to the fragment's checkDisposable. Only
 * the list request reports failures to the fragment; marking and clearing leave failures to
 * BasePeasObserver's default handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.GreetBean;
import com.zenverex.peaschat.fragment.HelloFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.HelloContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class HelloPresenter extends BasePresenter<HelloFragment> implements HelloContract.Presenter{
    /**
     * showDialog goes to the observer and isLoadMore is only carried to getHelloSuc; neither one
     * is sent to the server.
     */
    @Override
    public void getHelloList(int type, int page, int pageSize, boolean showDialog, boolean isLoadMore, Context context) {
        // Argument order is type, page, pageSize, the order ApiService.getHelloList expects.
        RetrofitFactory.getApiService().getHelloList(type, page, pageSize)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<GreetBean>(context, showDialog) {
                    @Override
                    public void onSuccess(GreetBean bean) {
                        getIView().getHelloSuc(bean, isLoadMore);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // -1 reaches the base handler, while onFail below gets the server's
                        // original code.
                        super.onFailure(-1, msg);
                        getIView().onFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });


    }

    /**
     * Only greetId is sent, and index is returned unchanged with the result, so an index of 3
     * comes back as 3 in seeHelloSuc.
     */
    @Override
    public void seeHello(int index, String greetId, Context context) {
        RetrofitFactory.getApiService().seeHello(greetId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context, false) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().seeHelloSuc(bean, index);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });

    }

    @Override
    public void clearHelloTip(Context context) {
        // Nothing but the request itself goes to the server, and the reply reaches clearSuc as a
        // BaseBean.
        RetrofitFactory.getApiService().clearHelloTip()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context, false) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().clearSuc(bean);

                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });

    }
}
