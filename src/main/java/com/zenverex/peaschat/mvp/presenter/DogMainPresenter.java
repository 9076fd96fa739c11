/*
 * Drives a DogMainFragment by fetching several kinds of screen data, namely main info, exp time,
 * exp number, turntable, shop, pet list and ad ids. It also reports ad views and completions,
 * sends invites, and calls getExpToUser and pushShit. Each method is one independent service call
 * composed with SwitchSchedulers.applySchedulers() and subscribed through a BasePeasObserver,
 * whose onSuccess forwards the bean to a fragment method of the same topic. Every subscription's
 * Disposable goes to the fragment's checkDisposable, and no state is kept between calls. Only
 * invitesUser and pushShit override failure handling, passing -1 to the base observer and the real
 * code to the fragment.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.CompleteAdBean;
import com.zenverex.peaschat.bean.DogExpNumberBean;
import com.zenverex.peaschat.bean.DogMainInfoBean;
import com.zenverex.peaschat.bean.DogShopBean;
import com.zenverex.peaschat.bean.DogSpecBean;
import com.zenverex.peaschat.bean.DogTimeBean;
import com.zenverex.peaschat.bean.TurntableBean;
import com.zenverex.peaschat.fragment.DogMainFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.DogMainContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DogMainPresenter extends BasePresenter<DogMainFragment> implements DogMainContract.Presenter {
    @Override
    public void getDogMainInfo(String userId, boolean showLoading, Context context) {
        // The path is built by string concatenation, so userId "42" requests rd-users/42, and a
        // null userId would yield rd-users/null.
        RetrofitFactory.getApiService().getDogMainInfo("rd-users/"+userId).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<DogMainInfoBean>(context, showLoading) {
            @Override
            public void onSuccess(DogMainInfoBean bean) {
                getIView().getMainInfoSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                // Handing the Disposable over lets the fragment hold every open subscription
                // started by this presenter.
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void invitesUser(String inviterId, String inviteeId, int status, Context context) {
        // All three values are passed through unchanged. status is not checked here, so any int
        // reaches the service.
        RetrofitFactory.getApiService().invitesUser(inviterId, inviteeId, status).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<BaseBean>(context) {
            @Override
            public void onSuccess(BaseBean bean) {
                getIView().invitesResult(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The base observer receives -1 in place of the server code, while invitesFail
                // still gets the original code and message.
                super.onFailure(-1, msg);
                getIView().invitesFail(code, msg);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void getDogCountTime(Context context) {
        // Passes false as the observer's second argument, while getDogExpNumber below uses the
        // one-argument constructor.
        RetrofitFactory.getApiService().getExpTime().compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<DogTimeBean>(context, false) {
            @Override
            public void onSuccess(DogTimeBean bean) {
                getIView().getCountTimeSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void getDogExpNumber(Context context) {
        // Uses the one-argument observer constructor, so this call chooses no loading flag.
        RetrofitFactory.getApiService().getExpNumber().compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<DogExpNumberBean>(context) {
            @Override
            public void onSuccess(DogExpNumberBean bean) {
                getIView().getExpNumberSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void getExpToUser(Context context) {
        // Nothing but the context is supplied, and the resulting BaseBean goes straight to
        // getExpToUserSuc.
        RetrofitFactory.getApiService().getExpToUser().compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<BaseBean>(context) {
            @Override
            public void onSuccess(BaseBean bean) {
                getIView().getExpToUserSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void getTurntableInfo(Context context) {
        // The turntable bean is forwarded without inspection to getTurntableInfoSuc.
        RetrofitFactory.getApiService().getTurntableInfo().compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<TurntableBean>(context){
            @Override
            public void onSuccess(TurntableBean bean) {
                getIView().getTurntableInfoSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void getShopInfo(Context context, int type) {
        // type is not sent with the request. It is captured and echoed to getShopInfoSuc, so a
        // call with type 2 gets type 2 back alongside the bean.
        RetrofitFactory.getApiService().getShopInfo().compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<DogShopBean>(context){
            @Override
            public void onSuccess(DogShopBean bean) {
                getIView().getShopInfoSuc(bean, type);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void getDogList(Context context) {
        // The list is delivered as parsed, and an empty list reaches getDogListSuc like any other.
        RetrofitFactory.getApiService().getDogList().compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<List<DogSpecBean>>(context){
            @Override
            public void onSuccess(List<DogSpecBean> bean) {
                getIView().getDogListSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void getAdCodeIds(Context context) {
        // Ad ids are fetched with false as the observer's second argument, the same as the two
        // ad-count calls below.
        RetrofitFactory.getApiService().getAdCodeIds().compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<AdCodeIdBean>(context, false) {
            @Override
            public void onSuccess(AdCodeIdBean bean) {
                getIView().getAdCodeIdsSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void addSeeAdNum(int type, Context context) {
        // addSeeAdNum and completeAdNum both send only the type, but return different beans
        // to the view.
        RetrofitFactory.getApiService().addSeeAdNum(type).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<BaseBean>(context, false) {
            @Override
            public void onSuccess(BaseBean bean) {
                getIView().addSeeAdNumSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void completeAdNum(int type, Context context) {
        RetrofitFactory.getApiService().completeAdNum(type).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<CompleteAdBean>(context, false) {
            @Override
            public void onSuccess(CompleteAdBean bean) {
                getIView().completeAdNumSuc(bean);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }

    @Override
    public void pushShit(String userId, Context context) {
        // Besides invitesUser, this is the only call here that overrides onFailure. pushShitFain
        // gets the real code and message, while the base observer sees -1.
        RetrofitFactory.getApiService().pushShit(userId).compose(SwitchSchedulers.applySchedulers()).subscribe(new BasePeasObserver<BaseMsgBean>(context) {
            @Override
            public void onSuccess(BaseMsgBean bean) {
                getIView().pushShitSuc(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(-1, msg);
                getIView().pushShitFain(code, msg);
            }

            @Override
            public void disposableBack(Disposable d) {
                getIView().checkDisposable(d);
            }
        });
    }
}
