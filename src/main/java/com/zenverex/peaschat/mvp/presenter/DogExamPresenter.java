/*
 * Loads a list of exam questions and submits answers for a DogExamActivity view. Both methods
 * subscribe a BasePeasObserver to a scheduled service call, forward the result bean to the view,
 * and hand the Disposable to checkDisposable. Only the list load overrides failure handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.DogExamActivity;
import com.zenverex.peaschat.bean.DogAnswerBean;
import com.zenverex.peaschat.bean.ExamListBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.DogExamContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DogExamPresenter extends BasePresenter<DogExamActivity> implements DogExamContract.Presenter {
    @Override
    public void getExamList(Context context) {
        RetrofitFactory.getApiService().getExamList().compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<List<ExamListBean>>(context) {
            @Override
            public void onSuccess(List<ExamListBean> bean) {
                getIView().getExamListSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base class is given -1 instead of the server code, while the next line still
                // passes the original code to getListFail, so the view receives the code
                // unaltered.
                super.onFailure(-1, msg);
                getIView().getListFail(code, msg);
            }
        });
    }

    @Override
    public void submitAnswer(String answer, Context context) {
        // The answer string is sent as-is. There is no onFailure override here, so failures are
        // left to the base observer.
        RetrofitFactory.getApiService().submitAnswer(answer).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<DogAnswerBean>(context) {
            @Override
            public void onSuccess(DogAnswerBean bean) {
                getIView().submitSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
