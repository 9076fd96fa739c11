/*
 * Backs the label confirmation screen with two independent requests. One fetches the full label
 * list and passes it to getAllLabelSuc. The other saves the chosen labels and reports through
 * modifySuc. Both use the same RetrofitFactory, SwitchSchedulers and BasePeasObserver chain and
 * register their Disposable with the view. Neither overrides onFailure, so failures are left to
 * BasePeasObserver and the view gets no failure callback from this class.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.ConfirmLabelActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LabelOutBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ConfirmLabelContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ConfirmLabelPresenter extends BasePresenter<ConfirmLabelActivity> implements ConfirmLabelContract.Presenter {

    @Override
    public void getAllLabel(Context context) {
        RetrofitFactory.getApiService().getAllLabel()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<LabelOutBean>>(context) {
                    @Override
                    public void onSuccess(List<LabelOutBean> o) {
                        getIView().getAllLabelSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void modifyUserInfo(String labels, Context context) {
        // Despite the method name, the call made is saveChooseLabel. labels is a single string
        // sent as given, with no splitting or checks here.
        RetrofitFactory.getApiService().saveChooseLabel(labels)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean o) {
                        getIView().modifySuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
