/*
 * Fetches the wealth questions for CalculatorActivity and submits the chosen options with a
 * nickname and birthday, sending the WealthBean and SubjectUpdateBean results to
 * getWealthQuestionSuc and updateSuc. Both requests use the same chain: a service call,
 * SwitchSchedulers.applySchedulers(), and a BasePeasObserver built from the Context. Both hand
 * their Disposable to the view. Neither overrides onFailure, so the view gets no failure callback
 * from this presenter. The presenter holds no state, so nothing links the two calls beyond what
 * the activity passes in.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.CalculatorActivity;
import com.zenverex.peaschat.bean.SubjectUpdateBean;
import com.zenverex.peaschat.bean.WealthBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.CalculatorContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class CalculatorPresenter extends BasePresenter<CalculatorActivity> implements CalculatorContract.Presenter {

    @Override
    public void getWealthQuestion(Context context) {
        RetrofitFactory.getApiService()
                .getWealthQuestion()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<WealthBean>(context)
                {
                    @Override
                    public void onSuccess(WealthBean result) {
                        getIView().getWealthQuestionSuc(result);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * Sends the chosen options together with the nickname and birthday; the result goes to
     * updateSuc.
     */
    @Override
    public void subjectUpdate(String options, String nickname, String birthday, Context context) {
        // options, nickname and birthday are forwarded exactly as given, with no validation in
        // this presenter; their formats are whatever the activity builds.
        RetrofitFactory.getApiService()
                .subjectUpdate(options, nickname, birthday)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<SubjectUpdateBean>(context)
                {
                    @Override
                    public void onSuccess(SubjectUpdateBean result) {
                        getIView().updateSuc(result);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
