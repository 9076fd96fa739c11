/*
 * Sends work, skill-unlock, money, energy and advertising requests for HomeWorkActivity and
 * delivers each response to one matching view callback. Some ids travel as plain arguments, as in
 * getJobList, startWork and unlockJob, while others are appended to fixed paths under "xw-works/"
 * or "xw-user-skills/". Each call applies the SwitchSchedulers transformer and subscribes a
 * BasePeasObserver that forwards its Disposable to checkDisposable, so the activity holds every
 * subscription. getAdCodeIds is the only method in this file that overrides onFailure; the others
 * leave errors to the observer's default handling.
 */
package com.zenverex.peaschat.mvp.presenter;

import android.content.Context;

import com.xg.xroot.http.BasePeasObserver;
import com.xg.xroot.http.SwitchSchedulers;
import com.zenverex.peaschat.activity.HomeWorkActivity;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.AdEnergyBean;
import com.zenverex.peaschat.bean.AddEnergyBean;
import com.zenverex.peaschat.bean.AddMoneyBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.HomeWorkBean;
import com.zenverex.peaschat.bean.JobBean;
import com.zenverex.peaschat.mvp.base.BasePresenter;
import com.zenverex.peaschat.mvp.contract.HomeWorkContract;
import com.zenverex.peaschat.net.RetrofitFactory;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeWorkPresenter extends BasePresenter<HomeWorkActivity> implements HomeWorkContract.Presenter {

    /**
     * userHomeId goes into the path "xw-works/" + userHomeId, and skillId is sent separately.
     */
    @Override
    public void getWorkMain(String userHomeId, String skillId, Context context) {
        // getWorkMain and startWork take the same parameters, but only getWorkMain builds a path
        // from userHomeId; startWork passes it as a plain argument.
        RetrofitFactory.getApiService()
                .getWorkMainInfo("xw-works/" + userHomeId, skillId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<HomeWorkBean>(context) {
                    @Override
                    public void onSuccess(HomeWorkBean  dataBean) {
                        getIView().getInfoSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * userHomeId is the only value sent, and the job list is forwarded to getJobListSuc as one
     * List<JobBean>, with no filtering here.
     */
    @Override
    public void getJobList(String userHomeId, Context context) {
        RetrofitFactory.getApiService()
                .getJobList( userHomeId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<List<JobBean>>(context) {
                    @Override
                    public void onSuccess(List<JobBean>  dataBean) {
                        getIView().getJobListSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * The argument order here is userHomeId then skillId, the same as getWorkMain's
     * parameters.
     */
    @Override
    public void startWork(String userHomeId, String skillId, Context context) {
        RetrofitFactory.getApiService()
                .startWork(userHomeId, skillId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<HomeWorkBean>(context) {
                    @Override
                    public void onSuccess(HomeWorkBean  dataBean) {
                        getIView().startWorkSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Takes the same two ids as startWork, in the same order, but the reply is only a BaseMsgBean
     * for unlockJobSuc rather than a full HomeWorkBean.
     */
    @Override
    public void unlockJob(String userHomeId, String skillId, Context context) {
        RetrofitFactory.getApiService()
                .unlockJob(userHomeId, skillId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<BaseMsgBean>(context) {
                    @Override
                    public void onSuccess(BaseMsgBean  dataBean) {
                        getIView().unlockJobSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Unlike the play screen's money call, a failure here does not reach the view.
     * Only the observer's default handling runs.
     */
    @Override
    public void getWorkMoney(String userWorkId, int type, Context context) {
        // userWorkId, not userHomeId, goes into the path, so id "15" with type 1 requests
        // "xw-works/receive/15" with 1 sent alongside.
        RetrofitFactory.getApiService()
                .getWorkMoney("xw-works/receive/" + userWorkId,type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<HomeWorkBean>(context) {
                    @Override
                    public void onSuccess(HomeWorkBean  dataBean) {
                        getIView().getWorkMoneySuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * buyAddMoney, buyEnergy and adEnergyAdd all put userHomeId into a path under
     * "xw-user-skills/". They differ only in the segment: "buy-mark-up/", "buy-energy/" or
     * "ad-energy/".
     */
    @Override
    public void buyAddMoney(String userHomeId, Context context) {
        RetrofitFactory.getApiService()
                .buyAddMoney("xw-user-skills/buy-mark-up/" + userHomeId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<AddMoneyBean>(context) {
                    @Override
                    public void onSuccess(AddMoneyBean  dataBean) {
                        getIView().buySuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void buyEnergy(String userHomeId, Context context) {
        // For example, userHomeId "3" requests "xw-user-skills/buy-energy/3"; the reply is an
        // AddEnergyBean for buyEnergySuc, a different type from the AddMoneyBean that buyAddMoney
        // hands to buySuc.
        RetrofitFactory.getApiService()
                .buyEnergy("xw-user-skills/buy-energy/" + userHomeId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<AddEnergyBean>(context) {
                    @Override
                    public void onSuccess(AddEnergyBean  dataBean) {
                        getIView().buyEnergySuc(dataBean);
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

                    // Gives -1 to the base handler and the original code to the view, the same
                    // as in the play presenter.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(-1,msg);
                        // getAdCodeFail runs after the base handler returns, so whatever the base
                        // does with -1 comes before the view reacts to the real code.
                        getIView().getAdCodeFail(code,msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });

    }

    /**
     * This method has the same body as the play presenter's addSeeAdNum: adType is the only value
     * sent, and because onFailure is not overridden, a failure gets no view callback.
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

    /**
     * For example, userHomeId "3" requests "xw-user-skills/ad-energy/3"; the reply is read as an
     * AdEnergyBean, separate from buyEnergy's AddEnergyBean, and only adEnergyAddSuc receives it.
     */
    @Override
    public void adEnergyAdd(String userHomeId, Context context) {
        RetrofitFactory.getApiService()
                .adEnergyAdd("xw-user-skills/ad-energy/" + userHomeId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BasePeasObserver<AdEnergyBean>(context) {
                    @Override
                    public void onSuccess(AdEnergyBean  dataBean) {
                        getIView().adEnergyAddSuc(dataBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
