/*
 * Sends an invitation code to the server for binding and reports the BaseBean reply to
 * EditCodeActivity through bindSuc.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.EditCodeActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.EditCodeContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class EditCodePresenter extends BasePresenter<EditCodeActivity> implements EditCodeContract.Presenter {
    @Override
    public void bindCode(String code, Context mContext) {
        // Only disposableBack and onSuccess are overridden, so a failed bind reaches only
        // BasePeasObserver's own handling and the view gets no failure callback.
        RetrofitFactory.getApiService().
                bindInvCode(code)
                .compose(SwitchSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(mContext){
                    @Override
                    public void disposableBack(Disposable disposable) {
                        // The Disposable goes straight to the view; this presenter keeps no
                        // reference to it.
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().bindSuc(baseBean);
                    }
                });
    }
}
