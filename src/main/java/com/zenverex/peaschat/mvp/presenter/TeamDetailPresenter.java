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
 * Presenter for the team detail screen. Many endpoints here take a path built as a fixed prefix
 * plus the id, so the id is placed in the URL path.
 */
public class TeamDetailPresenter extends BasePresenter<TeamDetailActivity> implements TeamDetailContract.Presenter {
    @Override
    public void getTeamDetail(String id, String user_id, final boolean need_request_sport_list,
                              final Context context) {
        // The id is appended to "fitness-groups/", so id "12" requests "fitness-groups/12".
        Observable<Response<BasePeasEntity<TeamDetailBean>>> call = RetrofitFactory.getApiService().getTeamDetail("fitness-groups/" + id, user_id);
        call.compose(SwitchSchedulers.<TeamDetailBean>applySchedulers())
                .subscribe(new BasePeasObserver<TeamDetailBean>(context) {
                    @Override
                    public void onSuccess(TeamDetailBean o) {
                        getIView().getTeamDetailSuc(o, need_request_sport_list);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getTeamWorkList(String id, final Context context) {
        Observable<Response<BasePeasEntity<List<TeamWorkBean>>>> call = RetrofitFactory.getApiService().getTeamWorkList(id);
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
    public void exitTeamGroup(String id, final Context context) {
        // The quit path is "fitness-groups/quit/" plus the id; an empty id leaves a trailing
        // slash.
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService().exitTeamGroup("fitness-groups/quit/" + id);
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

    @Override
    public void teamStartPlay(String id, String sport_id, final Context context) {
        // Unlike the path-built calls, both ids here are passed to teamStartPlay as separate
        // arguments.
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService().teamStartPlay(id, sport_id);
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

                    // The base handler gets -1 in place of the server code, but getAdCodeFail
                    // still receives the original code and message.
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
    public void addSeeAdNum(int increase_num, final Context context) {
        Observable<Response<BasePeasEntity<BaseBean>>> call = RetrofitFactory.getApiService().addSeeAdNum(increase_num);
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
    public void adEnergyAdd(String id, final Context context) {
        // The ad energy path is "fitness-group-skills/ad-energy/" plus the id.
        Observable<Response<BasePeasEntity<AdEnergyBean>>> call = RetrofitFactory.getApiService().adEnergyAddTeam("fitness-group-skills/ad-energy/" + id);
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
    public void getWorkMoney(String fitness_group_sport_id, int idx, final Context context) {
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService()
                .getTeamWorkMoney("fitness-group-sports/receive/" + fitness_group_sport_id, idx);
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
    public void unlockTeamSport(String fitness_group_id, String fitness_group_sport_id,
                                final Context context) {
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService()
                .unlockTeamSport(fitness_group_id, fitness_group_sport_id);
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
    public void buyEnergy(String id, final Context context) {
        // Energy is bought through "fitness-group-skills/buy-energy/" plus the id, and the
        // response is an AddEnergyBean.
        Observable<Response<BasePeasEntity<AddEnergyBean>>> call = RetrofitFactory.getApiService()
                .buyTeamEnergy("fitness-group-skills/buy-energy/" + id);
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
    public void buyAddMoney(String id, final Context context) {
        // The mark-up purchase uses "fitness-group-skills/buy-mark-up/" plus the id.
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService()
                .teamBuyAddMoney("fitness-group-skills/buy-mark-up/" + id);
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
    public void addTeamGroup(String fitness_group_id, final Context context) {
        // Joining uses "fitness-groups/join/" plus fitness_group_id. The same id that
        // exitTeamGroup places after "quit/" goes here.
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService()
                .addTeamGroup("fitness-groups/join/" + fitness_group_id);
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
    public void buySaveExit(String id, final Context context) {
        // The quit-help purchase uses "fitness-group-skills/buy-quit-help/" plus the id.
        Observable<Response<BasePeasEntity<BaseMsgBean>>> call = RetrofitFactory.getApiService()
                .buySaveExit("fitness-group-skills/buy-quit-help/" + id);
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
