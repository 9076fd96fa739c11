/*
 * Runs the main screen's server calls and forwards each parsed result to the MainActivity view:
 * the version check, invite-code binding, fetching questions and joining a group. Every method
 * follows the same chain: an API call from RetrofitFactory, the shared SwitchSchedulers
 * transformer, then a BasePeasObserver built with the caller's context and false as its second
 * argument. The presenter holds no fields. Each request's Disposable is handed to the view through
 * checkDisposable, and a result comes back through the matching success callback. Every failure
 * reaches the base observer with the server code replaced by -1.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.JoinGroupBean;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.MainContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainActivity> implements MainContract.Presenter {
    /**
     * Requests version info for the given version string and type, with the same request and
     * handling as MinePresenter.getVersion. The view is called only on success, so a failed check
     * leaves it with no callback from here.
     */
    @Override
    public void getVersion(String version, int type, Context context) {
        LogCat.e("============当前版本号=========="+version);
        RetrofitFactory.getApiService().getVersion(version, type)
                .compose(SwitchSchedulers.<VersionBean>applySchedulers())
                .subscribe(new BasePeasObserver<VersionBean>(context, false) {
                    @Override
                    public void onSuccess(VersionBean bean) {
                        getIView().getVersionSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }

                    // The server's code is dropped here: the base handler always sees -1, and only
                    // the message is kept.
                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                    }
                });
    }

    /**
     * Binds an invite code. Unlike the other calls in this class, the view also hears about
     * failure: bindSuc is called with null before the base handler runs, so bindSuc must accept
     * null as the failure signal.
     */
    @Override
    public void bindCode(String code, Context context) {
        RetrofitFactory.getApiService().bindInvCode(code).compose(SwitchSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context, false) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().bindSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        getIView().bindSuc(null);
                        super.onFailure(-1, message);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * Fetches the first question with no arguments. getQuestion fetches a later one by id, and the
     * two reach the view through separate callbacks, getFirstQuestionSuc and getQuestionSuc.
     */
    @Override
    public void getFirstQuestion(Context context) {
        RetrofitFactory.getApiService().getFirstQuestion()
                .compose(SwitchSchedulers.<QuestionBean>applySchedulers())
                .subscribe(new BasePeasObserver<QuestionBean>(context, false) {
                    @Override
                    public void onSuccess(QuestionBean bean) {
                        getIView().getFirstQuestionSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * The question id is sent as given. On failure only the base observer runs, with -1 and the
     * message, so the view gets no getQuestionSuc call.
     */
    @Override
    public void getQuestion(String questionId, Context context) {
        RetrofitFactory.getApiService().getQuestion(questionId)
                .compose(SwitchSchedulers.<QuestionBean>applySchedulers())
                .subscribe(new BasePeasObserver<QuestionBean>(context, false) {
                    @Override
                    public void onSuccess(QuestionBean bean) {
                        getIView().getQuestionSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * The result arrives as a JoinGroupBean through joinGroupSuc. As with the other question
     * calls, a failure reaches only the base observer.
     */
    @Override
    public void joinGroup(String questionId, Context context) {
        // The question id is passed unchanged to the join call; no format check is done here.
        RetrofitFactory.getApiService().joinGroup(questionId)
                .compose(SwitchSchedulers.<JoinGroupBean>applySchedulers())
                .subscribe(new BasePeasObserver<JoinGroupBean>(context, false) {
                    @Override
                    public void onSuccess(JoinGroupBean bean) {
                        getIView().joinGroupSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                    }

                    // The presenter keeps no Disposable of its own, so checkDisposable on the view
                    // is the only place this request's subscription is held.
                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
