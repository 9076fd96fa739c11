/*
 * Presenter for the label-picker screen that loads every available label and saves the user's
 * chosen labels. Both methods follow the same steps: they build a RetrofitFactory API call, apply
 * the shared schedulers, and subscribe a one-argument BasePeasObserver. That observer forwards the
 * result to the view and passes its Disposable to checkDisposable. Neither request overrides
 * failure, so errors stay with the base observer.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.NewLabelActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LabelOutBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.NewLabelContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewLabelPresenter extends BasePresenter<NewLabelActivity> implements NewLabelContract.Presenter {

    @Override
    public void getAllLabel(Context context) {

        // The whole label list arrives in one response as LabelOutBean items; this method does no
        // paging.
        RetrofitFactory.getApiService()
                .getAllLabel()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<LabelOutBean>>(context) {
                    @Override
                    public void onSuccess(List<LabelOutBean> bean) {
                        getIView().getAllLabelSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);

                    }
                });
    }

    @Override
    public void modifyUserLabel(String labelIds, Context context) {

         // The chosen labels travel as a single labelIds string, passed through unchanged, and
         // success is reported to modifySuc.
         RetrofitFactory.getApiService()
                .saveChooseLabel( labelIds)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().modifySuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);

                    }
                });
    }
}
