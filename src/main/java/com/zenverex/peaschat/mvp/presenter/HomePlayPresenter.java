/*
 * Issues play-together, advertising and reward requests for HomePlayActivity and returns each
 * result through one matching view callback. Ids are either passed as plain arguments or appended
 * to fixed paths under "xw-user-play-togethers/", such as "invite/", "accept/" and "receive/".
 * Every call applies the SwitchSchedulers transformer and subscribes a BasePeasObserver that
 * forwards its Disposable to checkDisposable, leaving the activity to own the subscriptions. Two
 * calls, getPlayMoney and getAdCodeIds, also override onFailure: they hand -1 to the base handling
 * and then report the original code and message to the view.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.HomePlayActivity;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.GiftBuyIndexBean;
import com.zenverex.peaschat.bean.PlayListBean;
import com.zenverex.peaschat.bean.PlayMainBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.HomePlayContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomePlayPresenter extends BasePresenter<HomePlayActivity> implements HomePlayContract.Presenter {

    /**
     * userHomeId goes into the path and playTogetherId is sent as a separate argument, so "3"
     * and "9" request "xw-user-play-togethers/3" with 9 alongside.
     */
    @Override
    public void getPlayMain(String userHomeId, String playTogetherId, Context context) {
        RetrofitFactory.getApiService()
                .getPlayMainInfo("xw-user-play-togethers/" + userHomeId,playTogetherId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PlayMainBean>(context) {
                    @Override
                    public void onSuccess(PlayMainBean dataBean) {
                        getIView().getInfoSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Unlike getPlayMain, the id goes in as an argument rather than into a path string, and the
     * whole list is passed to getPlayListSuc unchanged.
     */
    @Override
    public void getPlayList(String userHomeId, Context context) {
        RetrofitFactory.getApiService()
                .getPlayList(userHomeId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<PlayListBean>>(context) {
                    @Override
                    public void onSuccess(List<PlayListBean> dataBean) {
                        getIView().getPlayListSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * type is sent as a separate value next to playTogetherId. This method does not work it out
     * from playTogetherId.
     */
    @Override
    public void lockPlayTogether(String userHomeId, String playTogetherId, int type, Context context) {
        RetrofitFactory.getApiService()
                .lockPlayTogether(userHomeId,playTogetherId,type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<GiftBuyIndexBean>(context) {
                    @Override
                    public void onSuccess(GiftBuyIndexBean dataBean) {
                        getIView().lockSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * invitePlay and acceptPlayInvite both take the play-together id, not a home id. For example,
     * "8" becomes "xw-user-play-togethers/invite/8" or "xw-user-play-togethers/accept/8", and each
     * answer comes back as a PlayMainBean for its own view callback.
     */
    @Override
    public void invitePlay(String user_play_together_id, Context context) {
        RetrofitFactory.getApiService()
                .invitePlay("xw-user-play-togethers/invite/" + user_play_together_id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PlayMainBean>(context) {
                    @Override
                    public void onSuccess(PlayMainBean dataBean) {
                        getIView().invitePlaySuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void acceptPlayInvite(String user_play_together_id, Context context) {
        RetrofitFactory.getApiService()
                .acceptPlayInvite("xw-user-play-togethers/accept/" + user_play_together_id)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PlayMainBean>(context) {
                    @Override
                    public void onSuccess(PlayMainBean dataBean) {
                        getIView().acceptPlayInviteSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * type is sent to the server. On failure getMoneyFail receives the error code, not an entry
     * position.
     */
    @Override
    public void getPlayMoney(String user_play_together_id, int type, Context context) {
        // The id sits in the path while type travels as a separate argument, so "8" with type 2
        // requests "xw-user-play-togethers/receive/8" with 2 alongside.
        RetrofitFactory.getApiService()
                .getPlayMoney("xw-user-play-togethers/receive/" + user_play_together_id,type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<PlayMainBean>(context) {
                    @Override
                    public void onSuccess(PlayMainBean dataBean) {
                        getIView().getMoneySuc(dataBean);
                    }

                    // The base handler is given -1, not the callback's code. The view then
                    // gets the original code.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1,msg);
                        // The view is called only after the base handler returns, so whatever that
                        // handler does for -1 happens before getMoneyFail runs.
                        getIView().getMoneyFail(code,msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getAdCodeIds(Context context) {
        RetrofitFactory.getApiService()
                .getAdCodeIds()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<AdCodeIdBean>(context,false) {
                    @Override
                    public void onSuccess(AdCodeIdBean dataBean) {
                        getIView().getAdCodeIdsSuc(dataBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The order matches getPlayMoney: the base handler runs with -1 first, and
                        // then getAdCodeFail receives the untouched code and message.
                        super.onFailure(-1,msg);
                        getIView().getAdCodeFail(code,msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });

    }

    /**
     * Sends adType as the only argument. Only success is forwarded to the view; a failure stays
     * with the observer's default handling.
     */
    @Override
    public void addSeeAdNum(int adType, Context context) {
        RetrofitFactory.getApiService()
                .addSeeAdNum(adType)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context,false) {
                    @Override
                    public void onSuccess(BaseBean dataBean) {
                        getIView().addSeeAdNumSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

}
