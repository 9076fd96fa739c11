/*
 * Sends the meet-you screen's four requests and reports each outcome to MeetYouFragment through a
 * paired success and failure callback. Every failure handler first passes -1 with the message to
 * the base observer, then gives the view the server's original code. Only getAddressList uses the
 * one-argument observer constructor; the three user actions pass false as the second argument. The
 * presenter keeps no fields, so each request's Disposable goes to the view via checkDisposable.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.bean.MeetMainAddressBean;
import com.zenverex.peaschat.bean.MeetUserBean;
import com.zenverex.peaschat.fragment.MeetYouFragment;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.MeetYouContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the meet-you fragment: address list and the pass, follow and hello actions on a
 * user id and a meeting place id.
 */
public class MeetYouPresenter extends BasePresenter<MeetYouFragment> implements MeetYouContract.Presenter {
    @Override
    public void getAddressList(String meetPlaceId, String longitude, String latitude, Context context) {
        // The coordinates are passed as strings exactly as given, along with the meeting place id.
        // The presenter does no parsing or range check on them.
        RetrofitFactory.getApiService().getMeetMainAddress(meetPlaceId, longitude, latitude)
                .compose(SwitchSchedulers.<MeetMainAddressBean>applySchedulers())
                .subscribe(new BasePeasObserver<MeetMainAddressBean>(context) {
                    @Override
                    public void onSuccess(MeetMainAddressBean bean) {
                        getIView().getListSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Base handling runs before onFail, and the two receive different codes:
                        // the base handler gets -1 and the view gets the original.
                        super.onFailure(-1, message);
                        getIView().onFail(code, message);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * Records a pass on the user at the meeting place. isFirstLoad is not sent to the server. It
     * is captured only so the view gets it back through passFail when the request fails.
     */
    @Override
    public void meetPass(String userId, String meetPlaceId, boolean isFirstLoad, Context context) {
        RetrofitFactory.getApiService().meetPass(userId, meetPlaceId)
                .compose(SwitchSchedulers.<MeetUserBean>applySchedulers())
                .subscribe(new BasePeasObserver<MeetUserBean>(context, false) {
                    @Override
                    public void onSuccess(MeetUserBean bean) {
                        getIView().passSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                        getIView().passFail(code, message,isFirstLoad);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * Sends the same user id and meeting place id as meetPass and also returns a MeetUserBean. Its
     * failure callback carries no extra flag, only the code and message.
     */
    @Override
    public void meetFollow(String userId, String meetPlaceId, Context context) {
        RetrofitFactory.getApiService().meetFollow(userId, meetPlaceId)
                .compose(SwitchSchedulers.<MeetUserBean>applySchedulers())
                .subscribe(new BasePeasObserver<MeetUserBean>(context, false) {
                    @Override
                    public void onSuccess(MeetUserBean bean) {
                        getIView().followSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                        getIView().followFail(code, message);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * The view is called on both outcomes: helloSuc with the bean on success, helloFail with the
     * original code on failure.
     */
    @Override
    public void meetHello(String userId, String meetPlaceId, Context context) {
        RetrofitFactory.getApiService().meetHello(userId, meetPlaceId)
                .compose(SwitchSchedulers.<MeetUserBean>applySchedulers())
                .subscribe(new BasePeasObserver<MeetUserBean>(context, false) {
                    @Override
                    public void onSuccess(MeetUserBean bean) {
                        getIView().helloSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(-1, message);
                        getIView().helloFail(code, message);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
