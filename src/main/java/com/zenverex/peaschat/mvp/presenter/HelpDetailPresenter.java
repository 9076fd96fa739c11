/*
 * Fetches one help article for HelpDetailActivity and hands it to the activity, passing the
 * request's Disposable to checkDisposable and leaving failures to BasePeasObserver's default
 * handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.HelpDetailActivity;
import com.zenverex.peaschat.bean.HelpDetailBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.HelpDetailContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class HelpDetailPresenter extends BasePresenter<HelpDetailActivity> implements HelpDetailContract.Presenter{
    @Override
    public void getHelpDetail(String id,Context context) {
        // The id is appended to a fixed path prefix, so id 42 becomes help-articles/42, and a null
        // id becomes help-articles/null through string concatenation.
        RetrofitFactory.getApiService().getHelpDetail("help-articles/"+id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<HelpDetailBean>(context) {
                    @Override
                    public void onSuccess(HelpDetailBean bean) {
                        getIView().getDetailSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                            getIView().checkDisposable(d);
                    }
                });
    }
}
