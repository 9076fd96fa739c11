/*
 * Issues the team-detail requests for TeamDetailActivity. Each method builds one API call,
 * composes it with SwitchSchedulers.applySchedulers, and forwards the success payload to a
 * matching ...Suc method on the activity from getIView(). The Disposable goes to checkDisposable.
 * Several requests address a resource by appending an id to a fixed path prefix, while others pass
 * ids as separate arguments. Only getAdCodeIds overrides onFailure, and the presenter holds no
 * state, so it imposes no call order of its own.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.TeamDetailActivity;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.AdEnergyBean;
import com.zenverex.peaschat.bean.AddEnergyBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.TeamDetailBean;
import com.zenverex.peaschat.bean.TeamWorkBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.TeamDetailContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import retrofit2.Response;
import com.xg.xroot.http.bean.BasePeasEntity;

/**
 * Typed on TeamDetailActivity, so getIView() returns the activity and each callback below is a
 * direct method call on it.
 */
public class TeamDetailPresenter extends BasePresenter<TeamDetailActivity> implements TeamDetailContract.Presenter {
    /**
     * showRank is never sent to the server. It is captured and handed back with the result to
     * getTeamDetailSuc, and skillId travels as its own argument beside the built path.
     */
    @Override
    public void getTeamDetail(String groupId, String skillId, final boolean showRank,
                              final Context context) {
        // The groupId is appended to "fitness-groups/", so groupId "12" requests "fitness-groups/12".
        Observable<Response<BasePeasEntity<TeamDetailBean>>> call = RetrofitFactory.getApiService().getTeamDetail("fitness-groups/" + groupId, skillId);
        // Uses the single-argument observer constructor, as most calls in this class do, so the
        // loading behaviour is whatever BasePeasObserver applies by default.
        call.compose(SwitchSchedulers.<TeamDetailBean>applySchedulers())
                .subscribe(new BasePeasObserver<TeamDetailBean>(context) {
                    @Override
                    public void onSuccess(TeamDetailBean o) {
                        getIView().getTeamDetailSuc(o, showRank);
                    }

                    // Every observer in this class hands its Disposable to checkDisposable the
                    // same way, and the presenter keeps no copy.
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * This list is keyed by groupUserId, not groupId, and the resulting list goes unchanged to
     * getTeamWorkListSuc.
     */
    @Override
    public void getTeamWorkList(String groupUserId, final Context context) {
        Observable<Response<BasePeasEntity<List<TeamWorkBean>>>> call = RetrofitFactory.getApiService().getTeamWorkList(groupUserId);
        call.compose(SwitchSchedulers.<List<TeamWorkBean>>applySchedulers())
                .subscribe(new BasePeasObserver<List<TeamWorkBean>>(context) {
                    @Override
                    public void onSuccess(List<TeamWorkBean> o) {
                        getIView().getTeamWorkListSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void exitTeamGroup(String groupId, final Context context) {
        // Builds the quit path, so groupId "12" gives "fitness-groups/quit/12".
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService().exitTeamGroup("fitness-groups/quit/" + groupId);
        call.compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean o) {
                        getIView().exitTeamGroupSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Unlike the path-built calls, groupUserId and skillId go as two separate arguments to
     * teamStartPlay.
     */
    @Override
    public void teamStartPlay(String groupUserId, String skillId, final Context context) {
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService().teamStartPlay(groupUserId, skillId);
        call.compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean o) {
                        getIView().teamStartPlaySuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getAdCodeIds(final Context context) {
        Observable<Response<BasePeasEntity<AdCodeIdBean>>> call = RetrofitFactory.getApiService().getAdCodeIds();
        call.compose(SwitchSchedulers.<AdCodeIdBean>applySchedulers())
                .subscribe(new BasePeasObserver<AdCodeIdBean>(context) {
                    @Override
                    public void onSuccess(AdCodeIdBean o) {
                        getIView().getAdCodeIdsSuc(o);
                    }

                    // The base handler is called with -1 instead of the server's code, while
                    // getAdCodeFail still receives the original code and message. A failure with
                    // code 500 reaches super as (-1, msg) and the view as (500, msg).
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1, msg);
                        getIView().getAdCodeFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void addSeeAdNum(int type, final Context context) {
        Observable<Response<BasePeasEntity<BaseBean>>> call = RetrofitFactory.getApiService().addSeeAdNum(type);
        call.compose(SwitchSchedulers.<BaseBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseBean>(context, false) {
                    @Override
                    public void onSuccess(BaseBean o) {
                        getIView().addSeeAdNumSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void adEnergyAdd(String groupUserId, final Context context) {
        // groupUserId "7" becomes "fitness-group-skills/ad-energy/7". The answer is an
        // AdEnergyBean, a different type from the AddEnergyBean that buyEnergy receives.
        Observable<Response<BasePeasEntity<AdEnergyBean>>> call = RetrofitFactory.getApiService().adEnergyAddTeam("fitness-group-skills/ad-energy/" + groupUserId);
        call.compose(SwitchSchedulers.<AdEnergyBean>applySchedulers())
                .subscribe(new BasePeasObserver<AdEnergyBean>(context) {
                    @Override
                    public void onSuccess(AdEnergyBean o) {
                        getIView().adEnergyAddSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getWorkMoney(String sportId, int type, final Context context) {
        // sportId is placed in the path, so "5" gives "fitness-group-sports/receive/5", while type
        // is sent as a separate argument.
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService()
                .getTeamWorkMoney("fitness-group-sports/receive/" + sportId, type);
        call.compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean o) {
                        getIView().getWorkMoneySuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void unlockTeamSport(String groupUserId, String skillId,
                                final Context context) {
        // The ids are sent as separate arguments, as in teamStartPlay, rather than built into a
        // path.
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService()
                .unlockTeamSport(groupUserId, skillId);
        call.compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean o) {
                        getIView().unlockTeamSportSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void buyEnergy(String groupUserId, final Context context) {
        // Shares the "fitness-group-skills/" prefix with adEnergyAdd, buyAddMoney and buySaveExit.
        // Only the segment before groupUserId differs, here "buy-energy/", so "7" gives
        // "fitness-group-skills/buy-energy/7".
        Observable<Response<BasePeasEntity<AddEnergyBean>>> call = RetrofitFactory.getApiService()
                .buyTeamEnergy("fitness-group-skills/buy-energy/" + groupUserId);
        call.compose(SwitchSchedulers.<AddEnergyBean>applySchedulers())
                .subscribe(new BasePeasObserver<AddEnergyBean>(context) {
                    @Override
                    public void onSuccess(AddEnergyBean o) {
                        getIView().buyEnergySuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void buyAddMoney(String groupUserId, final Context context) {
        // The segment is "buy-mark-up/", so groupUserId "7" gives
        // "fitness-group-skills/buy-mark-up/7", and the BaseMsgBean goes to buyAddMoneySuc.
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService()
                .teamBuyAddMoney("fitness-group-skills/buy-mark-up/" + groupUserId);
        call.compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean o) {
                        getIView().buyAddMoneySuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void addTeamGroup(String groupId, final Context context) {
        // Joining uses "fitness-groups/join/" plus groupId. The same id that
        // exitTeamGroup places after "quit/" goes here.
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService()
                .addTeamGroup("fitness-groups/join/" + groupId);
        call.compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean o) {
                        getIView().addTeamGroupSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void buySaveExit(String groupUserId, final Context context) {
        // The path is "fitness-group-skills/buy-quit-help/" plus groupUserId. This takes a
        // groupUserId, whereas exitTeamGroup takes a groupId.
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService()
                .buySaveExit("fitness-group-skills/buy-quit-help/" + groupUserId);
        call.compose(SwitchSchedulers.<BaseMsgBean>applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean o) {
                        getIView().buySaveExitSuc(o);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
