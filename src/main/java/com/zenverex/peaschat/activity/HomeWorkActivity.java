/*
 * Drives a work screen where the user picks an unlocked job, starts a timed work session, speeds
 * it up, collects earnings and refills energy, with everything drawn from server responses that
 * HomeWorkPresenter delivers through the HomeWorkContract.View callbacks. init reads the home id
 * and one or two user beans from the intent, then asks for ad code ids; the first getWorkMain
 * request is sent from getAdCodeIdsSuc or getAdCodeFail, so loading the main info waits on that
 * call. Each work response goes through setInfoTotal, which caches workBean, userInfoBean and
 * currentSkillId for the click handlers and dialogs to read later. Rewarded video ads load when a
 * dialog opens and are shown from inside it; on close with a verified reward they call the energy
 * or earnings endpoint picked by adType.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ModelBannerAdapter;
import com.zenverex.peaschat.adapter.WorkJobAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.base.TTAdManagerHolder;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.AdEnergyBean;
import com.zenverex.peaschat.bean.AddEnergyBean;
import com.zenverex.peaschat.bean.AddMoneyBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.HomeRoomUserBean;
import com.zenverex.peaschat.bean.HomeWorkBean;
import com.zenverex.peaschat.bean.JobBean;
import com.zenverex.peaschat.dialog.DislikeDialog;
import com.zenverex.peaschat.dialog.HomeGetMoneyDialog;
import com.zenverex.peaschat.dialog.HomeMakeUpDialog;
import com.zenverex.peaschat.dialog.HomeProfitDialog;
import com.zenverex.peaschat.dialog.HomeSpeedUpDialog;
import com.zenverex.peaschat.dialog.HomeUnlockWorkDialog;
import com.zenverex.peaschat.dialog.SupplementPowerDialog;
import com.zenverex.peaschat.event.GetWorkMoneyEvent;
import com.zenverex.peaschat.event.JobHaveNewEvent;
import com.zenverex.peaschat.mvp.contract.HomeWorkContract;
import com.zenverex.peaschat.mvp.presenter.HomeWorkPresenter;
import com.zenverex.peaschat.utils.LoopLinearLayoutManager;
import com.zenverex.peaschat.widget.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeWorkActivity extends BaseMvpActivity<HomeWorkPresenter> implements HomeWorkContract.View {
    @BindView(R.id.ay_work_back_home)
    ImageView mBackHome;
    @BindView(R.id.ay_work_back_iv)
    ImageView mBackIv;
    @BindView(R.id.ay_work_user_money)
    TextView mUserMoney;
    @BindView(R.id.ay_work_coin_number)
    TextView mCoinNumber;
    @BindView(R.id.ay_work_job_rv)
    RecyclerView mJobRv;
    @BindView(R.id.ay_work_bg_iv)
    ImageView mBgIv;
    @BindView(R.id.ay_work_bg_rv)
    RecyclerView mBgRv;
    @BindView(R.id.ay_work_user_iv)
    ImageView mUserIv;
    @BindView(R.id.ay_work_double_v)
    View mDoubleV;
    @BindView(R.id.ay_work_user_head)
    CircleImageView mUserHead;
    @BindView(R.id.ay_work_bottom_head)
    CircleImageView mBottomHead;
    @BindView(R.id.ay_work_user_name)
    TextView mUserName;
    @BindView(R.id.ay_work_time_cv)
    CountdownView mTimeCv;
    @BindView(R.id.ay_work_user_ll)
    LinearLayout mUserLl;
    @BindView(R.id.ay_work_friend_ll)
    LinearLayout mFriendLl;
    @BindView(R.id.ay_work_count_time)
    CountdownView mCountTime;
    @BindView(R.id.ay_work_power_iv)
    ImageView mPowerIv;
    @BindView(R.id.ay_work_power_tv)
    TextView mPowerTv;
    @BindView(R.id.ay_work_count_ll)
    LinearLayout mCountLl;
    @BindView(R.id.ay_work_get_money)
    TextView mGetMoney;
    @BindView(R.id.ay_work_make_up)
    ImageView mMakeUp;
    @BindView(R.id.ay_work_start_work)
    TextView mStartWork;
    @BindView(R.id.ay_work_banner_fl)
    RelativeLayout mBannerFl;


    /**
     * Read from the intent extra "user_home_id", defaulting to an empty string; sent with the
     * work, job, unlock, buy and energy requests.
     */
    private String user_home_id;

    /**
     * userBeanOne always supplies the name and main avatar; userBeanTwo switches the screen to
     * two-user mode when it has a non-empty user id.
     */
    private HomeRoomUserBean userBeanOne, userBeanTwo;

    private WorkJobAdapter jobAdapter;
    private ModelBannerAdapter bannerAdapter;

    private HomeWorkBean workBean;
    /**
     * Copy of the last status, stored as 0, 1 or 2; any status other than 1 or 2 is stored as 0.
     */
    private int currentWorkStatus;
    /**
     * Starts as "0" for the first request, then is replaced by the skill id of every work response
     * or by a tapped job; sent with getWorkMain and startWork.
     */
    private String currentSkillId = "0";

    /**
     * Null until the first work response; only the make-up and power clicks check for null, while
     * the other handlers read it directly.
     */
    private HomeWorkBean.UserInfoBean userInfoBean;

    private List<JobBean> jobBeans;

    //穿山甲

    private TTAdNative mTTAdNative;

    private TTNativeExpressAd mTTAd;

    /**
     * Latches after the first download-progress toast of the banner ad and is never reset, so that
     * toast shows once per activity instance.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Set just before the banner renders so the render callbacks can log how many milliseconds
     * rendering took.
     */
    private long startTime = 0;

    private AdCodeIdBean adCodeIdBean;
    private String caseCodeId;  //小窝
    private String energyCodeId;    //能量
    private String profitCodeId;    //收益
    /**
     * 0 selects the energy reward and any other value the earnings reward; it is set just before
     * loadAd and read when the reward ad closes.
     */
    private int adType;
    /**
     * Screen width in pixels, taken when the field is initialised; converted to dp in init for the
     * banner width.
     */
    protected int mScreenWidth = AndroidUtil.getScreenWidth();
    private int dpWidth;

    @Override
    protected void init() {
        super.init();
        setFullScreen();

        // Horizontal strip for the moving background; initBanner fills it with repeated scene
        // images and scrolls it while work is in progress.
        mBgRv.setLayoutManager(new LoopLinearLayoutManager(this, RecyclerView.HORIZONTAL, 35f, true));

        // Without extras the id and user beans stay null; the keys must match what the launching
        // screen puts in the bundle.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            user_home_id = bundle.getString("user_home_id", "");
            userBeanOne = bundle.getParcelable("userOne");
            userBeanTwo = bundle.getParcelable("userTwo");
        }
        // Uses only the intent beans, so the header shows before any network response.
        setUserInfo();

        // Must run before any ad load, since loadExpressAd and loadAd both call through
        // mTTAdNative.
        initTTSDKConfig();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mJobRv.setLayoutManager(manager);

        // Main info is not requested here: both result callbacks of this call go on to
        // getWorkMainInfo.
        mPresenter.getAdCodeIds(mContext);


        // The job list is requested alongside the ad codes and does not wait for them.
        getJobListInfo();
        LogCat.e("=======宽度======px=====" + mScreenWidth);
        LogCat.e("=======宽度======PxToDp=====" + DensityUtil.px2dip(mContext, mScreenWidth));

        // getAdCodeIdsSuc passes dpWidth as the banner width, so this value has to be in place
        // before that callback runs.
        dpWidth = DensityUtil.px2dip(mContext, mScreenWidth);

    }

    @Override
    public void getAdCodeFail(int code, String msg) {
        getWorkMainInfo();
    }

    private void getWorkMainInfo() {
        // Uses whatever currentSkillId holds, so after a job switch it fetches that job's state.
        mPresenter.getWorkMain(user_home_id, currentSkillId, mContext);
    }

    private void getJobListInfo() {
        mPresenter.getJobList(user_home_id, mContext);
    }

    private void setUserInfo() {
        // Single-user mode when there is no second bean or its user id is empty; it hides the
        // second avatar block.
        if (userBeanTwo == null || TextUtils.isEmpty(userBeanTwo.getUser_id())) {
            // 单人
            mDoubleV.setVisibility(View.GONE);

            GlideUtils.glide(userBeanOne.getPhoto(), mUserHead);
            mUserName.setText(userBeanOne.getNickname());

        } else {
            // Two-user mode loads both avatars, but the name label still shows only the first
            // user's nickname.
            mDoubleV.setVisibility(View.VISIBLE);
            GlideUtils.glide(userBeanOne.getPhoto(), mUserHead);
            GlideUtils.glide(userBeanTwo.getPhoto(), mBottomHead);

            mUserName.setText(userBeanOne.getNickname());
        }

    }

    @Override
    public void getInfoSuc(HomeWorkBean workMain) {
        // Every main-info response, first or refreshed, is rendered the same way.
        setInfoTotal(workMain);
    }

    @Override
    public void getJobListSuc(List<JobBean> beans) {
        this.jobBeans = beans;
        // isNewMsg runs before initJobRv appends its extra item, so only server jobs decide
        // whether subscribers of JobHaveNewEvent are told that something can be received.
        EventBus.getDefault().post(new JobHaveNewEvent(isNewMsg(this.jobBeans)));
        initJobRv(jobBeans);
    }

    @Override
    public void startWorkSuc(HomeWorkBean bean) {
        setInfoTotal(bean);
    }

    @Override
    public void unlockJobSuc(BaseMsgBean baseBean) {
        // Unlocking may change both the job cards and the current job's state, so both lists are
        // fetched again.
        ToastUtil.toastInfo(baseBean.getMsg());
        getJobListInfo();
        getWorkMainInfo();
    }

    @Override
    public void getWorkMoneySuc(HomeWorkBean bean) {
        // After collecting it renders the new state, refreshes the job list because receive flags
        // change, shows the server message and reveals the banner container, which the message
        // dialog's button hides again.
        setInfoTotal(bean);
        getJobListInfo();
        profitDialog(bean.getMessage());

        mBannerFl.setVisibility(View.VISIBLE);
    }

    @Override
    public void buySuc(AddMoneyBean bean) {
        ToastUtil.toastInfo(bean.getMsg());
        // Only the local end time is updated with no refetch; the next supplementPowerDialog shows
        // the new value.
        userInfoBean.setMark_up_etime(bean.getMark_up_etime());
    }

    @Override
    public void buyEnergySuc(AddEnergyBean addEnergyBean) {
        // Paid refill: energy is updated locally and setCountTimeShow(true) stops and hides the
        // regeneration countdown.
        ToastUtil.toastInfo(addEnergyBean.getMsg());
        userInfoBean.setEnergy_times(addEnergyBean.getEnergy_times());
        userInfoBean.setEnergy(addEnergyBean.getEnergy());
        setCountTimeShow(true);
    }

    @Override
    public void getAdCodeIdsSuc(AdCodeIdBean adCodeIdBean) {
        // Main info is requested first, so the screen loads even if ad setup later fails.
        getWorkMainInfo();
        this.adCodeIdBean = adCodeIdBean;
        // Each ad code id follows the same rule: the specific field if non-empty, else getSpare,
        // else a fixed literal when the bean is null; for example xw empty and spare "S" gives
        // caseCodeId "S".
        if (this.adCodeIdBean != null) {
            if (TextUtils.isEmpty(this.adCodeIdBean.getXw())) {
                caseCodeId = this.adCodeIdBean.getSpare();
            } else {
                caseCodeId = this.adCodeIdBean.getXw();
            }
        } else {
            caseCodeId = "YOUR_AD_CODE_ID";
        }

        if (this.adCodeIdBean != null) {
            if (TextUtils.isEmpty(this.adCodeIdBean.getXw_energy())) {
                energyCodeId = this.adCodeIdBean.getSpare();
            } else {
                energyCodeId = this.adCodeIdBean.getXw_energy();
            }
        } else {
            energyCodeId = "YOUR_AD_CODE_ID";
        }

        if (this.adCodeIdBean != null) {
            if (TextUtils.isEmpty(this.adCodeIdBean.getXw_receive())) {
                profitCodeId = this.adCodeIdBean.getSpare();
            } else {
                profitCodeId = this.adCodeIdBean.getXw_receive();
            }
        } else {
            profitCodeId = "YOUR_AD_CODE_ID";
        }

        // The banner is requested with the case code id, the screen width in dp and a height of
        // 150.
        loadExpressAd(caseCodeId, dpWidth, 150);

    }

    @Override
    public void addSeeAdNumSuc(BaseBean baseBean) {
        // The server call counted the view; nothing on screen changes.
        LogCat.e("=========观看广告次数增加=========");
    }

    @Override
    public void adEnergyAddSuc(AdEnergyBean adEnergyBean) {
        // Reward-ad refill: unlike buyEnergySuc it passes false, so the countdown restarts from
        // the new energy_times.
        ToastUtil.toastSystemInfo(adEnergyBean.getMsg());
        userInfoBean.setEnergy(adEnergyBean.getEnergy());
        userInfoBean.setEnergy_times(adEnergyBean.getEnergy_times());
        setCountTimeShow(false);
    }

    /**
     * The central render; userInfoBean and currentSkillId must be assigned before setUserInfoShow
     * and setCountTimeShow read them.
     */
    private void setInfoTotal(HomeWorkBean bean) {
        this.workBean = bean;
        userInfoBean = this.workBean.getUser_info();
        currentSkillId = this.workBean.getSkill_id();
        setUserInfoShow();

        mUserMoney.setText("财富值：" + userInfoBean.getIncome_total());
        mCoinNumber.setText(userInfoBean.getIncome_qty_string());

        // Server seconds to milliseconds, e.g. time_qty 90 gives 90000; the 1000L literal makes
        // the product a long.
        long duration = bean.getTime_qty() * 1000L;
        currentWorkStatus = this.workBean.getStatus();

        switch (this.workBean.getStatus()) {
            case 1:
                // 工作中
                currentWorkStatus = 1;
                // Working: the work countdown runs from the server's remaining time and the moving
                // strip replaces the static background.
                mTimeCv.start(duration);
                mCountLl.setVisibility(View.VISIBLE);
                mGetMoney.setVisibility(View.GONE);
                mStartWork.setVisibility(View.GONE);
                mBgIv.setVisibility(View.GONE);
                mBgRv.setVisibility(View.VISIBLE);
                break;
            case 2:
                // 工作完成
                currentWorkStatus = 2;
                mGetMoney.setVisibility(View.VISIBLE);
                mStartWork.setVisibility(View.GONE);
                mCountLl.setVisibility(View.GONE);
                // Finished: the countdown is stopped but still shows the returned time, and only
                // the collect button is visible.
                mTimeCv.stop();
                mTimeCv.updateShow(duration);
                mBgIv.setVisibility(View.VISIBLE);
                mBgRv.setVisibility(View.GONE);
                break;

            // Any status other than 1 or 2 is shown as idle, with the start button.
            case 0:
            default:
                // 空闲
                currentWorkStatus = 0;
                mGetMoney.setVisibility(View.GONE);
                mCountLl.setVisibility(View.GONE);
                mStartWork.setVisibility(View.VISIBLE);
                mTimeCv.stop();
                mTimeCv.updateShow(duration);
                mBgIv.setVisibility(View.VISIBLE);
                mBgRv.setVisibility(View.GONE);
                break;
        }

        // The listener is set again on every render; at zero it refetches main info and jobs so
        // the server moves the status on, for example from working to finished.
        mTimeCv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                getWorkMainInfo();
                getJobListInfo();
            }
        });

        // false here restarts the energy countdown from the value in this response.
        setCountTimeShow(false);
    }

    private void setCountTimeShow(boolean isBuy) {
        // Shows energy against its cap, e.g. energy 40 and energy_total 100 gives "40/100".
        mPowerTv.setText(userInfoBean.getEnergy() + "/" + userInfoBean.getEnergy_total());
        long timeDuration = userInfoBean.getEnergy_times() * 1000L;
        // A paid refill stops and hides the countdown; otherwise it restarts with the new time and
        // is visible only when time is above zero, so energy_times 0 hides it.
        if (isBuy) {
            mCountTime.stop();
            mCountTime.updateShow(timeDuration);
            mCountTime.setVisibility(View.GONE);
        } else {
            mCountTime.start(timeDuration);
            if (timeDuration > 0) {
                mCountTime.setVisibility(View.VISIBLE);
            } else {
                mCountTime.setVisibility(View.GONE);
            }
        }

        // When regeneration ends, main info is fetched again, which re-renders and calls this
        // method once more with fresh values.
        mCountTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                LogCat.e("==========能量值倒计时结束，重新获取数据========");
                getWorkMainInfo();
            }
        });

    }

    private void setUserInfoShow() {
        // Falls back to bundled images when the URLs are missing or fail to load.
        GlideUtils.glideNoCenter(workBean.getScene_img(), mBgIv, R.mipmap.bg_home_wall);
        GlideUtils.glideNoCenter(workBean.getPeople_img(), mUserIv, R.mipmap.icon_work_normal_user);

        initBanner(workBean.getScene_img());
    }

    /**
     * Builds 100 copies of the same scene URL and smooth-scrolls toward index 99, which pans the
     * background across the strip; later renders reuse the adapter and swap in the new list.
     */
    private void initBanner(String url) {
        List<String> banners = new ArrayList<>();

        for (int i = 0; i < 100; i++) {
            banners.add(url);
        }
        if (bannerAdapter == null) {
            bannerAdapter = new ModelBannerAdapter(banners);
            mBgRv.setAdapter(bannerAdapter);
        } else {
            bannerAdapter.notifyForChange(banners);
        }
        mBgRv.smoothScrollToPosition(banners.size() - 1);
    }

    @OnClick({R.id.ay_work_back_home, R.id.ay_work_get_money, R.id.ay_work_power_iv, R.id.ay_work_make_up,
            R.id.ay_work_start_work, R.id.ay_work_count_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_work_back_home:
                animFinish();
                break;
            case R.id.ay_work_count_ll:
                LogCat.e("=============" + mTimeCv.getRemainTime());
                // Remaining milliseconds are cut to whole seconds, e.g. 125400 gives 125, and
                // passed with per_bean_time to the speed-up dialog; userInfoBean is read without a
                // null check here.
                speedUpDialog((int) (mTimeCv.getRemainTime() / 1000), userInfoBean.getPer_bean_time());
                break;
            case R.id.ay_work_get_money:
                // Starts loading the earnings reward ad and opens the dialog together, so the
                // watch button works only if loading has finished by the time it is tapped.
                if (workBean != null) {
                    adType = 1;
                    loadAd(profitCodeId, TTAdConstant.VERTICAL);
                    getProfitDialog(userInfoBean.getReceive_content());
                }

                break;
            case R.id.ay_work_make_up:
                if (userInfoBean != null) {
                    // Only below 100 energy does this load the energy ad and open the dialog; at
                    // 100 or more the tap does nothing.
                    if (userInfoBean.getEnergy() < 100) {
                        adType = 0;
                        loadAd(energyCodeId, TTAdConstant.VERTICAL);
                        makeUpDialog(userInfoBean.getEnergy_content());
                    }

                } else {
                    ToastUtil.toastSystemInfo("数据错误");
                }

                break;
            case R.id.ay_work_power_iv:
                if (userInfoBean != null) {
                    supplementPowerDialog(userInfoBean);
                } else {
                    ToastUtil.toastSystemInfo("数据错误");
                }

                break;
            case R.id.ay_work_start_work:
                // 开始工作
                if (TextUtils.isEmpty(currentSkillId)) {
                    ToastUtil.toastSystemInfo("参数错误");
                    return;
                }
                mPresenter.startWork(user_home_id, currentSkillId, mContext);
                break;

            default:
                break;
        }
    }

    /**
     * The dialog can only be closed through its button, which posts the total and quantity from
     * workBean as GetWorkMoneyEvent so other screens can update, then hides the banner.
     */
    private void profitDialog(String message) {
        HomeGetMoneyDialog.newInstance(message)
                .setOnCheckClick(new HomeGetMoneyDialog.OnCheckClick() {
                    @Override
                    public void onGetMoneyBack(View dialogButton, BaseNiceDialog dialog) {
                        EventBus.getDefault().post(new GetWorkMoneyEvent(
                                workBean.getUser_info().getIncome_total(),
                                workBean.getUser_info().getIncome_qty_string()));
                        mBannerFl.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    /**
     * Shows the mark-up end time and texts from the current user info; confirming sends the
     * purchase, and buySuc stores the new end time.
     */
    private void supplementPowerDialog(HomeWorkBean.UserInfoBean infoBean) {
        SupplementPowerDialog.newInstance(infoBean.getMark_up_etime(),
                infoBean.getMark_up_content(), infoBean.getMark_up_remark())
                .setOnCheckClick(new SupplementPowerDialog.OnCheckClick() {
                    @Override
                    public void onBuyBack(View dialogButton, BaseNiceDialog dialog) {
                        mPresenter.buyAddMoney(user_home_id, mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void initJobRv(List<JobBean> beans) {
        JobBean addBean = new JobBean();
        // Appends an extra JobBean whose only set field is the skill id -1001 to the end of the
        // list it was given, changing that list itself.
        addBean.setUser_home_skill_id(-1001);
        beans.add(addBean);

        if (jobAdapter == null) {
            jobAdapter = new WorkJobAdapter(beans);
            mJobRv.setAdapter(jobAdapter);

        } else {
            jobAdapter.notifyForChange(beans);
        }

        // Set again on each refresh; the anonymous class captures this call's beans, so
        // onUnLockCheck reads from the latest list.
        jobAdapter.setItemManageListener(new WorkJobAdapter.OnItemCheckListener() {
            @Override
            public void onAlreadyUnlockCheck(View v, String skill_id, int pos) {
                // 切换工作
                if (!TextUtils.equals(skill_id, currentSkillId)) {
                    currentSkillId = skill_id;
                    getWorkMainInfo();
                }
            }

            @Override
            public void onUnLockCheck(View v, String skill_id, int pos) {
                unlockWorkDialog(beans.get(pos), skill_id);
            }

            @Override
            public void onWaitOpen(View v, int pos) {
                ToastUtil.toastInfo("敬请期待");
            }

            @Override
            public void onOutCheck(View v, int pos) {

            }
        });
    }

    private boolean isNewMsg(List<JobBean> list) {
        // Stops at the first job that can be received; an empty list gives false.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCan_receive()) {
                return true;
            }
        }
        return false;
    }

    private void unlockWorkDialog(JobBean bean, String skill_id) {
        // Confirming sends the unlock request with the tapped skill id, and unlockJobSuc then
        // refreshes both lists.
        HomeUnlockWorkDialog.newInstance(bean)
                .setOnCheckClick(new HomeUnlockWorkDialog.OnCheckClick() {
                    @Override
                    public void onUnLockBack(View dialogButton, BaseNiceDialog dialog) {
                        mPresenter.unlockJob(user_home_id, skill_id, mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void makeUpDialog(String message) {
        HomeMakeUpDialog.newInstance(message)
                .setOnCheckClick(new HomeMakeUpDialog.OnCheckClick() {
                    @Override
                    public void onLookAdBack(View dialogButton, BaseNiceDialog dialog) {
                        // The cached ad is shown and its reference cleared so it cannot be shown
                        // twice; the energy itself is credited later in onAdClose, and only if a
                        // reward was verified.
                        if (mttRewardVideoAd != null) {
                            //step6:在获取到广告后展示
                            mttRewardVideoAd.showRewardVideoAd(HomeWorkActivity.this);
                            mttRewardVideoAd = null;
                            // Records the ad view with the value 4; the earnings dialog uses 5.
                            mPresenter.addSeeAdNum(4, mContext);
                            dialog.dismiss();
                        } else {
                            ToastUtil.toastSystemInfo("请先加载广告");
                        }
                    }

                    @Override
                    public void onBuyBack(View dialogButton, BaseNiceDialog dialog) {
                        // The paid path skips the ad, and buyEnergySuc applies the result.
                        mPresenter.buyEnergy(user_home_id, mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void getProfitDialog(String message) {
        HomeProfitDialog.newInstance(message).setOnCheckClick(new HomeProfitDialog.OnCheckClick() {
            @Override
            public void onLookAdBack(View dialogButton, BaseNiceDialog dialog) {
                // Same show-once pattern as the energy dialog; the earnings themselves are
                // collected with flag 1 when the ad closes with a verified reward.
                if (mttRewardVideoAd != null) {
                    //step6:在获取到广告后展示
                    mttRewardVideoAd.showRewardVideoAd(HomeWorkActivity.this);
                    mttRewardVideoAd = null;
                    mPresenter.addSeeAdNum(5, mContext);
                    dialog.dismiss();
                } else {
                    ToastUtil.toastSystemInfo("请先加载广告");
                }
            }

            @Override
            public void onNotAdBack(View dialogButton, BaseNiceDialog dialog) {
                // The no-ad path collects with flag 0, in contrast to the 1 sent after a rewarded
                // view.
                mPresenter.getWorkMoney(String.valueOf(workBean.getWork_id()), 0, mContext);
                dialog.dismiss();
            }
        })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void speedUpDialog(int time, int per_bean_time) {
        HomeSpeedUpDialog.newInstance(time, per_bean_time)
                .setOnCheckClick(new HomeSpeedUpDialog.OnCheckClick() {
                    @Override
                    public void onFinishWorkBack(View dialogButton, BaseNiceDialog dialog) {
                        if (workBean != null) {
                            // Finishing early calls the same collect endpoint with flag 0, and
                            // nothing is sent when no work state has loaded.
                            mPresenter.getWorkMoney(String.valueOf(workBean.getWork_id()), 0, mContext);
                        }
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }


    private void initTTSDKConfig() {
        //step2:创建TTAdNative对象,createAdNative(Context context) banner广告context需要传入Activity对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
    }


    private void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight) {
        // Clears any earlier banner; the new view is added only once rendering succeeds.
        mBannerFl.removeAllViews();

        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();

        // Requests a single express banner of the given size, in dp.
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtil.toastSystemInfo("load error : " + code + ", " + message);
                // A load error also empties the container, so no stale banner stays on screen.
                mBannerFl.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result leaves the container empty.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // The ad carousel interval is in milliseconds, so 30 * 1000 means 30 seconds.
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd expressAd) {
        // Render success is what puts the ad view into mBannerFl; the click and show callbacks do
        // nothing.
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                ToastUtil.toastSystemInfo(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                mBannerFl.removeAllViews();
                mBannerFl.addView(view);
            }

        });
        //dislike设置
        bindDislike(expressAd, false);
        // Download callbacks are bound only for ads whose interaction type is download.
        if (expressAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        expressAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Only the first progress callback shows a toast, because the flag is never reset.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    ToastUtil.toastSystemInfo("下载中，点击暂停");

                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                ToastUtil.toastSystemInfo("下载暂停，点击继续");

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                ToastUtil.toastSystemInfo("下载失败，点击重新下载");

            }

            @Override
            public void onInstalled(String fileName, String appName) {
                ToastUtil.toastSystemInfo("安装完成，点击图片打开");

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                ToastUtil.toastSystemInfo("点击安装");

            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // The custom branch needs a non-empty list of filter words; with none it sets no dislike
        // handler at all.
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(this, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //用户选择不喜欢原因后，移除广告展示
                    ToastUtil.toastSystemInfo("点击 " + filterWord.getName());
                    mBannerFl.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(HomeWorkActivity.this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }

            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                mBannerFl.removeAllViews();
            }
        });
    }

    private String TAG = "-->AD";
    /**
     * Holds the most recently loaded reward ad until a dialog shows it and sets the field back to
     * null.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Reset when the ad shows, set by onRewardVerify and checked and cleared on close, so each
     * viewing grants at most one reward.
     */
    private boolean mRewardVerified = false;

    /**
     * 加载激励视频广告
     */
    private void loadAd(String codeId, int orientation) {

        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        LogCat.e("===========开始缓存广告========" + codeId);
        // Each call builds a fresh rewarded-video request; when it loads it replaces whatever ad
        // was stored before.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation)// 激励视频的方向
                .build();
        //step5:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + code + ", " + message);
                // A failed load leaves mttRewardVideoAd unchanged, so the dialog's watch button
                // toasts unless an earlier ad is still stored.
                ToastUtil.toastSystemInfo(message);
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，再播放广告，就不会有loading了
            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "=========ad========onRewardVideoCached");

            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放广告
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "=========ad========onRewardVideoAdLoad");
                // Stored here and shown only from the make-up or profit dialog.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        mRewardVerified = false;
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Closing without a verified reward grants nothing.
                        if (!mRewardVerified) {
                            return;
                        }
                        mRewardVerified = false;
                        // adType is read at close time, so it reflects the last button that
                        // started an ad load.
                        if (adType == 0) {
                            // 能量广告
                            mPresenter.adEnergyAdd(user_home_id, mContext);
                        } else {
                            // Flag 1 marks a collection earned through the ad, unlike the 0 sent
                            // by the no-ad and speed-up paths.
                            mPresenter.getWorkMoney(String.valueOf(workBean.getWork_id()), 1, mContext);
                        }

                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {

                    }

                    //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Records only the SDK's verdict; the reward is applied when the ad
                        // closes.
                        mRewardVerified = rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {

                    @Override
                    public void onIdle() {
                        // Going back to idle clears the flag so the next download can show its
                        // progress toast again.
                        mDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // Toasts only on the first progress callback of each download.
                        if (!mDownloadActive) {
                            mDownloadActive = true;
                            ToastUtil.toastSystemInfo("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner ad if one was loaded; the base class finishes its own teardown
        // first.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    @Override
    protected HomeWorkPresenter setPresenter() {
        // Supplies the presenter that BaseMvpActivity stores as mPresenter, which every request in
        // this screen goes through.
        return new HomeWorkPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // The presenter reports each subscription here, and addDisposable hands it to the base
        // activity.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_home_work;
    }

    /**
     * Used only by the reward ad's download listener; it is reset on idle, unlike
     * mHasShowDownloadActive.
     */
    private boolean mDownloadActive = false;
}
