/*
 * Supplies ChooseLabelActivity with two independent requests: the general system info and the full
 * label list. Each builds on the shared API service, applies the SwitchSchedulers transformer and
 * subscribes a one-argument BasePeasObserver. That observer sends the result to the view and
 * reports the Disposable through checkDisposable. Neither overrides onFailure, so errors are
 * handled only by the base observer. The calls share no state, so they may run in any order or at
 * the same time.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.ChooseLabelActivity;
import com.zenverex.peaschat.bean.LabelOutBean;
import com.zenverex.peaschat.bean.SystemInfoBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.ChooseLabelContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChooseLabelPresenter extends BasePresenter<ChooseLabelActivity> implements ChooseLabelContract.Presenter {

    @Override
    public void getNormalInfo(Context mContext) {
        // The segment "systems" is fixed in code, so the caller cannot choose which info is read.
        // The SystemInfoBean goes to getNormalInfoSuc.
        RetrofitFactory.getApiService().getNormalInfo("systems")
                .compose(SwitchSchedulers.<SystemInfoBean>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<SystemInfoBean>(mContext) {
                    @Override
                    public void onSuccess(SystemInfoBean bean) {
                        getIView().getNormalInfoSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void getAllLabel(Context mContext) {
        // Sends no arguments and delivers the full label list in one response, with no paging, to
        // getAllLabelSuc.
        RetrofitFactory.getApiService().getAllLabel()
                .compose(SwitchSchedulers.<List<LabelOutBean>>applySchedulers())//线程调度
                .subscribe(new BasePeasObserver<List<LabelOutBean>>(mContext) {
                    @Override
                    public void onSuccess(List<LabelOutBean> bean) {
                        getIView().getAllLabelSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
