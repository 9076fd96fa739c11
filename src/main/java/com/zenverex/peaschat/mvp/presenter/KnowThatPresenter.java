/*
 * Loads a question set and submits the chosen answers for KnowThatActivity. Both methods get
 * RetrofitFactory's API service, apply SwitchSchedulers.applySchedulers(), and subscribe with a
 * BasePeasObserver on the given context. Each passes the Disposable to the view's checkDisposable,
 * and success results go to the matching view method. Neither overrides onFailure, so failures are
 * left to the observer's inherited handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.KnowThatActivity;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.KnowThatBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.KnowThatContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class KnowThatPresenter extends BasePresenter<KnowThatActivity> implements KnowThatContract.Presenter {
    /**
     * Takes no input beyond the context, and hands the whole KnowThatBean to
     * getKnowThatQuestionSuc.
     */
    @Override
    public void getKnowThatQuestion(Context context) {
        RetrofitFactory.getApiService().getKnowThatQuestion()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<KnowThatBean>(context) {
                    @Override
                    public void onSuccess(KnowThatBean data) {
                        getIView().getKnowThatQuestionSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * The answer ids are sent exactly as given, and the server's message bean is handed to
     * matchKnowThatSuc.
     */
    @Override
    public void matchKnowThat(String answerIds, Context context) {
        // answerIds is a single String, so any joining of several ids must be done by the caller
        // before this call.
        RetrofitFactory.getApiService().matchKnowThat(answerIds)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean data) {
                        getIView().matchKnowThatSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
