/*
 * Runs the team group detail screen. It first requests ad code ids, then requests the group detail
 * from the presenter, and lays out members, countdowns, the sport scene and the buttons according
 * to the user's membership and sport status. Most presenter success callbacks request the detail
 * again, so the screen is redrawn from server data; the two energy callbacks instead patch
 * fitnessUserBean in place. A rewarded video is preloaded when an ad-backed dialog opens, and
 * adType records which server action the reward pays for once the ad closes with a verified
 * reward. A banner express ad is requested once the ad ids arrive and is placed in mBannerFl when
 * it renders.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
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

import com.airbnb.lottie.LottieAnimationView;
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
import com.zenverex.peaschat.adapter.TeamWorkAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.base.TTAdManagerHolder;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.AdEnergyBean;
import com.zenverex.peaschat.bean.AddEnergyBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.SportResultBean;
import com.zenverex.peaschat.bean.TeamDetailBean;
import com.zenverex.peaschat.bean.TeamWorkBean;
import com.zenverex.peaschat.dialog.DislikeDialog;
import com.zenverex.peaschat.dialog.TeamChangeGroupDialog;
import com.zenverex.peaschat.dialog.TeamExitGroupDialog;
import com.zenverex.peaschat.dialog.TeamGetMoneyDialog;
import com.zenverex.peaschat.dialog.TeamMakeUpDialog;
import com.zenverex.peaschat.dialog.TeamProfitDialog;
import com.zenverex.peaschat.dialog.TeamRankDialog;
import com.zenverex.peaschat.dialog.TeamSaveExitDialog;
import com.zenverex.peaschat.dialog.TeamSpeedUpDialog;
import com.zenverex.peaschat.dialog.TeamSupplementPowerDialog;
import com.zenverex.peaschat.dialog.TeamSweatRankDialog;
import com.zenverex.peaschat.dialog.TeamUnlockWorkDialog;
import com.zenverex.peaschat.event.ChangeTeamGroupEvent;
import com.zenverex.peaschat.event.ExitTeamGroupEvent;
import com.zenverex.peaschat.event.TeamGetMoneyEvent;
import com.zenverex.peaschat.mvp.contract.TeamDetailContract;
import com.zenverex.peaschat.mvp.presenter.TeamDetailPresenter;
import com.zenverex.peaschat.utils.LoopLinearLayoutManager;
import com.zenverex.peaschat.widget.DensityUtil;
import com.zenverex.peaschat.widget.ninehead.NineGridImageView;
import com.zenverex.peaschat.widget.ninehead.NineGridImageViewAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are bound by Butter Knife from activity_team_detail. Data flows one way: presenter
 * callbacks fill the beans below, and the show methods read those beans to set visibility, text
 * and timers.
 */
public class TeamDetailActivity extends BaseMvpActivity<TeamDetailPresenter> implements TeamDetailContract.View {
    @BindView(R.id.ay_team_top_v)
    View mTopV;
    @BindView(R.id.ay_team_back_iv)
    ImageView mBackIv;
    @BindView(R.id.ay_team_banner_fl)
    RelativeLayout mBannerFl;

    @BindView(R.id.ay_team_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ay_team_group_head)
    NineGridImageView mGroupHead;
    @BindView(R.id.ay_team_people_count)
    TextView mPeopleCount;
    @BindView(R.id.ay_team_sweat_num)
    TextView mSweatNum;
    @BindView(R.id.ay_team_total_count)
    CountdownView mTotalCount;

    @BindView(R.id.ay_team_count_ll)
    LinearLayout mCountLl;
    @BindView(R.id.ay_team_play_rv)
    RecyclerView mPlayRv;
    @BindView(R.id.ay_team_friend_ll)
    LinearLayout mFriendLl;

    @BindView(R.id.ay_team_get_money)
    TextView mGetMoney;

    @BindView(R.id.ay_team_power_tv)
    TextView mPowerTv;
    @BindView(R.id.ay_team_cover_v)
    View mCoverV;
    @BindView(R.id.ay_team_pear_number)
    TextView mPearNumber;
    @BindView(R.id.ay_team_bg_iv)
    ImageView mBgIv;
    @BindView(R.id.ay_team_bg_rv)
    RecyclerView mBgRv;
    @BindView(R.id.ay_team_supplement_tv)
    TextView mSupplementTv;
    @BindView(R.id.ay_team_power_rl)
    RelativeLayout mPowerRl;
    @BindView(R.id.ay_team_quit_this)
    TextView mQuitThis;
    @BindView(R.id.ay_team_sweat_rl)
    RelativeLayout mSweatRl;
    @BindView(R.id.ay_team_rank_tv)
    TextView mRankTv;
    @BindView(R.id.ay_team_make_up)
    ImageView mMakeUp;
    @BindView(R.id.ay_team_time_cv)
    CountdownView mTimeCv;
    @BindView(R.id.ay_team_user_iv)
    ImageView mUserIv;
    @BindView(R.id.ay_team_start_work)
    TextView mStartWork;
    @BindView(R.id.ay_team_quit_tv)
    TextView mQuitTv;
    @BindView(R.id.ay_team_add_tv)
    TextView mAddTv;
    @BindView(R.id.ay_team_count_time)
    CountdownView mCountTime;
    @BindView(R.id.ay_team_user_av)
    LottieAnimationView mUserAv;

    /**
     * Holds the last detail response; fitnessUserBean, sportBean and resultBeans are taken from it
     * in getTeamDetailSuc. They stay null until the first detail arrives, which is why several
     * click handlers check fitnessUserBean before use.
     */
    private TeamDetailBean detailBean;
    private TeamDetailBean.FitnessUserBean fitnessUserBean;
    private TeamDetailBean.SportBean sportBean;

    private NineGridImageViewAdapter<String> mHeadAdapter;
    private TeamWorkAdapter workAdapter;
    private List<TeamWorkBean> workBeans;
    private List<SportResultBean> resultBeans;
    /**
     * Comes from the launching intent's extras. If there are no extras it stays null and is passed
     * to the presenter as is.
     */
    private String group_id;
    /**
     * Holds the user's id inside this group when they are a member and "0" otherwise.
     * onUnLockCheck treats empty or "0" as not a member.
     */
    private String group_user_id;
    /**
     * Starts at "0" and is sent with every detail request. It is replaced by the server's sport
     * skill id and by the user picking an unlocked item in the work list, so the next detail
     * reflects that choice.
     */
    private String skill_id = "0";
    /**
     * Remembers which skill the pending unlock ad is for, because onAdClose runs later and has no
     * other access to it.
     */
    private String team_skill_id;
    private AdCodeIdBean adCodeIdBean;
    /**
     * Tells onAdClose what to pay for: 0 adds energy, 2 unlocks team_skill_id, and any other value
     * (1 is set for receiving earnings) claims work money with the ad flag.
     */
    private int adType;
    /**
     * Compared with the adapter's currentIndex so that tapping the item that is already selected
     * does not request the detail again.
     */
    private int currentTeamIndex;//单个列表点击计数
    /**
     * Holds the group time in milliseconds from the last detail. It is not decremented locally, so
     * the energy timer's end check uses the value from the last fetch.
     */
    private long groupTotalCountTime;//团总共倒计时
    private ModelBannerAdapter bannerAdapter;
    /**
     * 广告id
     **/
    public String fg_receive, fg_energy, fg_unlock, fg_alert;

    /**
     * 穿山甲
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * The banner express ad currently shown. It is kept so onDestroy can release it.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Set just before render() so the render callbacks can log how many milliseconds rendering
     * took.
     */
    private long startTime = 0;
    /**
     * Screen width in pixels. init converts it to dp for the banner request width.
     */
    protected int mScreenWidth = AndroidUtil.getScreenWidth();

    @Override
    protected int loadLayout() {
        return R.layout.activity_team_detail;
    }

    @Override
    protected void init() {
        // The base init runs first so that the bound views and mPresenter are ready before they
        // are used below.
        super.init();
        setFullScreen();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mPlayRv.setLayoutManager(layoutManager);
        // The scene list gets LoopLinearLayoutManager. This list is shown in place of mBgIv only
        // while a sport is running (status 1).
        LoopLinearLayoutManager linearLayoutManager = new LoopLinearLayoutManager(this, RecyclerView.HORIZONTAL, 35, true);
        mBgRv.setLayoutManager(linearLayoutManager);

        // Creates mTTAdNative. This must happen before loadExpressAd or loadAd, which dereference
        // it; both run only after later callbacks.
        initTTSDKConfig();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            group_id = bundle.getString("group_id", "");
        }
        LogCat.e("=======宽度======px=====" + mScreenWidth);
        LogCat.e("=======宽度======PxToDp=====" + DensityUtil.px2dip(mContext, mScreenWidth));
        // Stored for loadExpressAd. For example, 1080 px at density 3 gives 360.
        dpWidth = DensityUtil.px2dip(mContext, mScreenWidth);
        // The detail request is deferred until the ad id request answers. Both getAdCodeIdsSuc and
        // getAdCodeFail call getTeamDetail(true), so the screen loads either way.
        mPresenter.getAdCodeIds(mContext);
    }

    @Override
    protected TeamDetailPresenter setPresenter() {
        return new TeamDetailPresenter();
    }

    /**
     * The isShowRank flag goes through the presenter and returns as showRank in getTeamDetailSuc.
     * true also reloads the work list, and false refreshes only the detail.
     */
    private void getTeamDetail(boolean isShowRank) {
        mPresenter.getTeamDetail(group_id, skill_id, isShowRank, mContext);
    }

    private void getSportList() {
        mPresenter.getTeamWorkList(group_user_id, mContext);
    }

    @Override
    public void getTeamDetailSuc(TeamDetailBean bean, boolean showRank) {
        // resultBeans must be set before showTotalTimeCount, because an expired group shows the
        // rank dialog from it immediately.
        this.detailBean = bean;
        this.fitnessUserBean = bean.getFitness_user();
        this.sportBean = bean.getSport();
        this.resultBeans = bean.getResult();
        // The server time is in seconds and CountdownView takes milliseconds. For example, 90
        // becomes 90000 ms.
        groupTotalCountTime = this.detailBean.getTime_qty() * 1000L;
        showTotalTimeCount(groupTotalCountTime);
        // Counts as a member only when has_group is true and the fitness user carries a non-empty
        // group id. Anything less falls to the non-member branch, which sets group_user_id to "0".
        if (detailBean.isHas_group() && fitnessUserBean != null && !TextUtils.isEmpty(fitnessUserBean.getGroup_id())) {
            group_user_id = bean.getFitness_user().getGroup_user_id();
            setCenterBtnShow(true);
            // false restarts the energy countdown from the fresh energy_times rather than freezing
            // it.
            setCountTimeShow(false);
            mSweatNum.setText(String.valueOf(this.fitnessUserBean.getSweat()));
            mQuitThis.setText(fitnessUserBean.isIs_buy_play_time() ? "延时保护中" : "延时保护");
            mQuitTv.setVisibility(View.VISIBLE);
        } else {
            group_user_id = "0";
            setCenterBtnShow(false);//中间按钮隐藏
            mQuitTv.setVisibility(View.GONE);
        }
        setGroupHeadShow(this.detailBean.getPhotos());
        mPeopleCount.setText(String.valueOf(this.detailBean.getNum()));
        mPearNumber.setText(String.valueOf(this.detailBean.getBonuses()));
        // Without a sport block the scene, buttons and animation keep whatever the previous detail
        // set.
        if (sportBean != null) {
            skill_id = sportBean.getSkill_id();
            GlideUtils.glideNoCenter(sportBean.getScene_img(), mBgIv);
            GlideUtils.glideNoCenter(sportBean.getPeople_img(), mUserIv);
            setBottomBtnShow(sportBean.getStatus());
            initBanner(sportBean.getScene_img());
            setActiveShow(skill_id);
        }
        // Requests the work list only for refreshes that asked for it, such as the first load or a
        // timer end. Plain button refreshes pass false.
        if (showRank)
            getSportList();

    }

    /**
     * Fills 100 copies of the same scene image, reuses the adapter after the first call, and
     * smooth-scrolls to index 99. The repeated image then slides across the running-sport
     * background.
     */
    private void initBanner(String sportImg) {
        List<String> banners = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            banners.add(sportImg);
        }
        if (bannerAdapter == null) {
            bannerAdapter = new ModelBannerAdapter(banners);
            mBgRv.setAdapter(bannerAdapter);
        } else {
            bannerAdapter.notifyForChange(banners);
        }
        mBgRv.smoothScrollToPosition(banners.size() - 1);
    }

    /**
     * Maps skill "1", "2" or "3" to running, cycling or swimming Lottie assets. Any other id
     * leaves type at -1, so the current animation is left as it is.
     */
    private void setActiveShow(String skill_id) {
        int type = -1;
        switch (skill_id) {
            case "1":
                type = 0;
                break;
            case "2":
                type = 1;
                break;
            case "3":
                type = 2;
                break;
        }
        switch (type) {
            case 0:
                mUserAv.setImageAssetsFolder("runningimages/");
                mUserAv.setAnimation("running.json");
                mUserAv.playAnimation();
                break;
            case 1:
                mUserAv.setImageAssetsFolder("cyclingimages/");
                mUserAv.setAnimation("cycling.json");
                mUserAv.playAnimation();
                break;
            case 2:
                mUserAv.setImageAssetsFolder("swimmingimages/");
                mUserAv.setAnimation("swimming.json");
                mUserAv.playAnimation();
                break;
        }
    }

    /**
     * A positive time starts the group countdown, and its end requests the detail with rank. Zero
     * or less means the group has ended, so the rank dialog opens at once and closing it finishes
     * the activity.
     */
    private void showTotalTimeCount(long groupTime) {
        if (groupTime > 0) {
            mTotalCount.start(groupTime);
            mTotalCount.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    LogCat.e("==========团总时间倒计时结束========");
                    getTeamDetail(true);
                }
            });
        } else {
            rankDialog(resultBeans, detailBean.getNum(), detailBean.getBonuses(), detailBean.getTimes());
        }

    }

    /**
     * Exactly one bottom control is shown per status: -1 join, 0 start, 1 running timer, 2 collect
     * money. Any other status hides all four. Status 1 also swaps the static scene and user image
     * for the scrolling scene and the Lottie figure.
     */
    private void setBottomBtnShow(int sportStatus) {
        mAddTv.setVisibility(sportStatus == -1 ? View.VISIBLE : View.GONE);
        mStartWork.setVisibility(sportStatus == 0 ? View.VISIBLE : View.GONE);
        mCountLl.setVisibility(sportStatus == 1 ? View.VISIBLE : View.GONE);
        mGetMoney.setVisibility(sportStatus == 2 ? View.VISIBLE : View.GONE);
        // Only the running state ticks. Other states stop the timer and reset its display to zero,
        // so a stale remainder is not left on screen.
        if (sportStatus == 1) {
            setSportTimeCount();
        } else {
            mTimeCv.stop();
            mTimeCv.updateShow(0);
        }
        mBgIv.setVisibility(sportStatus == 1 ? View.GONE : View.VISIBLE);
        mBgRv.setVisibility(sportStatus == 1 ? View.VISIBLE : View.GONE);
        mUserAv.setVisibility(sportStatus == 1 ? View.VISIBLE : View.GONE);
        mUserIv.setVisibility(sportStatus == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Member-only controls follow isShow, but the sweat rank button is made visible in both cases.
     */
    private void setCenterBtnShow(boolean isShow) {
        mSupplementTv.setVisibility(isShow ? View.VISIBLE : View.GONE);

        mPowerRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mQuitThis.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mSweatRl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRankTv.setVisibility(View.VISIBLE);
    }

    /**
     * Requires fitnessUserBean to be non-null; getTeamDetailSuc and the energy callbacks call it
     * only after it is set. Energy shows as "energy/total", for example 40/100. true freezes and
     * hides the timer at the remaining time, and false restarts it, showing it only while time
     * remains.
     */
    private void setCountTimeShow(boolean isStopAndHide) {
        mPowerTv.setText(fitnessUserBean.getEnergy() + "/" + fitnessUserBean.getEnergy_total());
        long energyTime = fitnessUserBean.getEnergy_times() * 1000L;
        if (isStopAndHide) {
            mCountTime.stop();
            mCountTime.updateShow(energyTime);
            mCountTime.setVisibility(View.GONE);
        } else {
            mCountTime.start(energyTime);
            if (energyTime > 0)
                mCountTime.setVisibility(View.VISIBLE);
            else
                mCountTime.setVisibility(View.GONE);
        }
        // The end listener is set again on every call. It refreshes only while the group time was
        // positive at the last fetch, so an ended group does not keep reloading.
        mCountTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                LogCat.e("==========能量值倒计时结束，重新获取数据========");
                if (groupTotalCountTime > 0) {
                    getTeamDetail(false);
                }
            }
        });

    }


    /**
     * sportBean is non-null here because setBottomBtnShow is called only inside getTeamDetailSuc's
     * sportBean check. Seconds become milliseconds, for example 300 becomes 300000. Zero leaves
     * the timer stopped, but the end listener is still attached.
     */
    private void setSportTimeCount() {
        long sportTime = sportBean.getTime_qty() * 1000L;
        if (sportTime > 0) {
            mTimeCv.start(sportTime);
        }
        mTimeCv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                LogCat.e("==========运动倒计时结束，重新获取数据========");
                getTeamDetail(true);
            }
        });
    }

    @Override
    public void getTeamWorkListSuc(List<TeamWorkBean> beans) {
        this.workBeans = beans;
        initWorkRv(workBeans);
    }

    @Override
    public void exitTeamGroupSuc(BaseMsgBean bean) {
        ToastUtil.toastSystemInfo(bean.getMsg());
        // Posts ExitTeamGroupEvent on EventBus, then closes the screen, since the user is no
        // longer in this group.
        EventBus.getDefault().post(new ExitTeamGroupEvent());
        animFinish();
    }

    @Override
    public void teamStartPlaySuc(BaseMsgBean bean) {
        // Starting a sport changes its status on the server, so the detail is reloaded to switch
        // the bottom button to the running timer.
        getTeamDetail(false);
    }

    @Override
    public void getAdCodeIdsSuc(AdCodeIdBean bean) {
        // The detail is requested before the ids are resolved, since it does not depend on them.
        getTeamDetail(true);
        this.adCodeIdBean = bean;
        // Each of the four slots uses its own id when non-empty and otherwise the shared spare id.
        // A null bean sets every slot to the literal fallback string.
        if (adCodeIdBean != null) {
            if (TextUtils.isEmpty(adCodeIdBean.getFg_receive())) {
                fg_receive = adCodeIdBean.getSpare();
            } else {
                fg_receive = adCodeIdBean.getFg_receive();
            }
        } else {
            fg_receive = "YOUR_AD_CODE_ID";
        }
        if (adCodeIdBean != null) {
            if (TextUtils.isEmpty(adCodeIdBean.getFg_energy())) {
                fg_energy = adCodeIdBean.getSpare();
            } else {
                fg_energy = adCodeIdBean.getFg_energy();
            }
        } else {
            fg_energy = "YOUR_AD_CODE_ID";
        }
        if (adCodeIdBean != null) {
            if (TextUtils.isEmpty(adCodeIdBean.getFg_unlock())) {
                fg_unlock = adCodeIdBean.getSpare();
            } else {
                fg_unlock = adCodeIdBean.getFg_unlock();
            }
        } else {
            fg_unlock = "YOUR_AD_CODE_ID";
        }
        if (adCodeIdBean != null) {
            if (TextUtils.isEmpty(adCodeIdBean.getFg_alert())) {
                fg_alert = adCodeIdBean.getSpare();
            } else {
                fg_alert = adCodeIdBean.getFg_alert();
            }
        } else {
            fg_alert = "YOUR_AD_CODE_ID";
        }
        // Requests a banner the screen's width in dp and 150 high. Reward ads are loaded later, on
        // demand, from the ids resolved above.
        loadExpressAd(fg_alert, dpWidth, 150);
    }

    @Override
    public void addSeeAdNumSuc(BaseBean bean) {
        LogCat.e("=========观看广告次数增加=========");
    }

    /**
     * The ad reward returns the new energy and refill time, so the bean is patched in place and
     * the timer restarted without reloading the detail.
     */
    @Override
    public void adEnergyAddSuc(AdEnergyBean bean) {
        ToastUtil.toastSystemInfo(bean.getMsg());
        fitnessUserBean.setEnergy(bean.getEnergy());
        fitnessUserBean.setEnergy_times(bean.getEnergy_times());
        setCountTimeShow(false);
    }

    @Override
    public void getAdCodeFail(int code, String msg) {
        // On an ad id failure the detail still loads. The fg_ fields stay null and are passed to
        // the ad SDK as they are.
        getTeamDetail(true);
    }

    @Override
    public void getWorkMoneySuc(BaseMsgBean bean) {
        // Claiming money changes the sport status, so the detail and work list are reloaded.
        // TeamGetMoneyEvent is posted and the banner container is shown again for the profit
        // dialog, which hides it on close.
        getTeamDetail(true);
        EventBus.getDefault().post(new TeamGetMoneyEvent());
        mBannerFl.setVisibility(View.VISIBLE);
        profitDialog(bean.getMsg());
    }

    @Override
    public void unlockTeamSportSuc(BaseMsgBean bean) {
        ToastUtil.toastSystemInfo(bean.getMsg());
        // Only the work list is reloaded, because unlocking changes the lock state of its items
        // and not the detail.
        getSportList();
    }

    @Override
    public void buyAddMoneySuc(BaseMsgBean bean) {
        ToastUtil.toastInfo(bean.getMsg());
        getTeamDetail(false);
    }

    @Override
    public void addTeamGroupSuc(BaseMsgBean bean) {
        ToastUtil.toastInfo(bean.getMsg());
        EventBus.getDefault().post(new ChangeTeamGroupEvent());
        getTeamDetail(true);
    }

    @Override
    public void buySaveExitSuc(BaseMsgBean bean) {
        ToastUtil.toastInfo(bean.getMsg());
        getTeamDetail(false);
    }

    /**
     * Unlike the ad path, a purchase passes true, which freezes and hides the energy timer at the
     * returned refill time.
     */
    @Override
    public void buyEnergySuc(AddEnergyBean bean) {
        ToastUtil.toastInfo(bean.getMsg());
        fitnessUserBean.setEnergy_times(bean.getEnergy_times());
        fitnessUserBean.setEnergy(bean.getEnergy());
        setCountTimeShow(true);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands the presenter's Rx subscriptions to the base activity through addDisposable.
        addDisposable(disposable);
    }

    @OnClick({R.id.ay_team_back_iv, R.id.ay_team_count_ll, R.id.ay_team_get_money, R.id.ay_team_supplement_tv,
            R.id.ay_team_quit_this, R.id.ay_team_rank_tv, R.id.ay_team_make_up, R.id.ay_team_start_work, R.id.ay_team_quit_tv, R.id.ay_team_add_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_team_back_iv:
                animFinish();
                break;
            case R.id.ay_team_add_tv:
                // A user already in some group confirms the switch in changeGroupDialog before
                // addTeamGroup runs. A user with no group joins directly.
                if (detailBean != null && detailBean.isHas_group()) {
                    changeGroupDialog("");
                } else {
                    mPresenter.addTeamGroup(group_id, mContext);
                }
                break;
            case R.id.ay_team_quit_tv:
                groupExitDialog();
                break;
            case R.id.ay_team_start_work:
                mPresenter.teamStartPlay(group_user_id, skill_id, mContext);
                break;
            case R.id.ay_team_make_up:
                if (fitnessUserBean != null) {
                    // Acts only below 100 energy. At 100 or more the tap does nothing. The reward
                    // ad load starts as the dialog opens, so its ad button works once the load has
                    // called back.
                    if (fitnessUserBean.getEnergy() < 100) {
                        adType = 0;//表示的是加载能量广告
                        loadAd(fg_energy, TTAdConstant.VERTICAL);
                        makeUpDialog(fitnessUserBean.getEnergy_content());
                    }
                } else {
                    ToastUtil.toastSystemInfo("数据错误");
                }
                break;
            case R.id.ay_team_get_money:
                if (fitnessUserBean != null) {
                    // adType 1 falls into onAdClose's else branch, which claims the earnings with
                    // the ad flag set.
                    adType = 1;
                    loadAd(fg_receive, TTAdConstant.VERTICAL);
                    getProfitDialog(fitnessUserBean.getReceive_content());
                }
                break;
            case R.id.ay_team_count_ll:
                LogCat.e("=============" + mTimeCv.getRemainTime());
                // Remaining milliseconds are divided by 1000 and cast to whole seconds for the
                // dialog. For example, 125400 ms gives 125.
                speedUpDialog((int) (mTimeCv.getRemainTime() / 1000), fitnessUserBean.getPer_bean_time());
                break;
            case R.id.ay_team_supplement_tv:
                if (fitnessUserBean != null) {
                    supplementPowerDialog(fitnessUserBean);
                } else {
                    ToastUtil.toastSystemInfo("数据错误");
                }
                break;
            case R.id.ay_team_quit_this:
                if (fitnessUserBean != null) {
                    saveExitDialog(fitnessUserBean);
                } else {
                    ToastUtil.toastSystemInfo("数据错误");
                }
                break;
            case R.id.ay_team_rank_tv:
                sweatRankDialog(group_id);
                break;
        }
    }

    /**
     * A new adapter is built on every refresh, and each photo URL is loaded into its cell with
     * Glide.
     */
    private void setGroupHeadShow(List<String> photos) {
        // 初始化数据源
        mHeadAdapter = new NineGridImageViewAdapter<String>() {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s) {
                GlideUtils.glide(s, imageView);
            }

            @Override
            protected ImageView generateImageView(Context context) {
                return super.generateImageView(context);
            }
        };
        mGroupHead.setAdapter(mHeadAdapter);
        mGroupHead.setImagesData(photos);
    }

    /**
     * The adapter is created once and later refreshed with notifyForChange, but the listener is
     * replaced on every call. It always closes over the current fields.
     */
    private void initWorkRv(List<TeamWorkBean> workBeans) {
        if (workAdapter == null) {
            workAdapter = new TeamWorkAdapter(workBeans);
            mPlayRv.setAdapter(workAdapter);
        } else {
            workAdapter.notifyForChange(workBeans);
        }
        workAdapter.setItemManageListener(new TeamWorkAdapter.OnItemCheckListener() {
            @Override
            public void onAlreadyUnlockCheck(View v, String choose_skill_id, int position, int currentIndex) {
                LogCat.e("======choose_skill_id=====" + choose_skill_id);
                // Position 0 is answered with the "unlock first" toast. Any other position
                // switches skill_id and reloads the detail, unless currentIndex matches the last
                // selection.
                if (position > 0) {
                    if (currentTeamIndex != currentIndex) {
                        skill_id = choose_skill_id;
                        getTeamDetail(false);
                        currentTeamIndex = currentIndex;
                    }
                } else {
                    ToastUtil.toastSystemInfo("请先解锁");
                }
            }

            @Override
            public void onUnLockCheck(View v, String skill_id, TeamWorkBean workBean, int position) {
                // Unlocking needs membership, so a missing or "0" group_user_id is refused before
                // any ad is loaded.
                if (TextUtils.isEmpty(group_user_id) || TextUtils.equals("0", group_user_id)) {
                    ToastUtil.toastInfo("您不在这个团,不可解锁");
                    return;
                }
                if (fitnessUserBean != null) {
                    // Stores the skill and sets adType 2 before loading the ad, because onAdClose
                    // reads both fields when the video is closed.
                    team_skill_id = skill_id;
                    adType = 2;//表示的是解锁广告
                    loadAd(fg_unlock, TTAdConstant.VERTICAL);
                    unlockWorkDialog(workBean, skill_id);
                }

            }

            @Override
            public void onWaitOpen(View v, int position) {
                ToastUtil.toastInfo("敬请期待");
            }
        });
    }

    private void profitDialog(String content) {
        TeamGetMoneyDialog.newInstance(content)
                .setOnCheckClick(new TeamGetMoneyDialog.OnCheckClick() {
                    @Override
                    public void onGetMoneyBack(View v, BaseNiceDialog dialog) {
                        // The banner container was shown by getWorkMoneySuc, and closing this
                        // dialog hides it again.
                        mBannerFl.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void speedUpDialog(int remainTime, int opInt) {
        TeamSpeedUpDialog.newInstance(remainTime, opInt)
                .setOnCheckClick(new TeamSpeedUpDialog.OnCheckClick() {
                    @Override
                    public void onFinishWorkBack(View v, BaseNiceDialog dialog) {
                        // Confirming the speed-up claims the earnings with 0 as the second
                        // argument, the same value the no-ad profit path sends. The ad path sends
                        // 1.
                        if (sportBean != null) {
                            mPresenter.getWorkMoney(String.valueOf(sportBean.getSport_id()), 0, mContext);

                        }
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void changeGroupDialog(String isDiamond) {
        TeamChangeGroupDialog.newInstance(isDiamond)
                .setOnCheckClick(new TeamChangeGroupDialog.OnCheckClick() {
                    @Override
                    public void onAddBack(View v, BaseNiceDialog dialog) {
                        mPresenter.addTeamGroup(group_id, mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void makeUpDialog(String energyContent) {
        TeamMakeUpDialog.newInstance(energyContent)
                .setOnCheckClick(new TeamMakeUpDialog.OnCheckClick() {
                    @Override
                    public void onLookAdBack(View v, BaseNiceDialog dialog) {
                        // Shows the preloaded reward video and clears the reference so one load
                        // plays only once. The reward action then waits for onAdClose. With no
                        // loaded ad the dialog stays open after the toast.
                        if (mttRewardVideoAd != null) {
                            mttRewardVideoAd.showRewardVideoAd(TeamDetailActivity.this);
                            mttRewardVideoAd = null;
                            mPresenter.addSeeAdNum(8, mContext);
                            dialog.dismiss();
                        } else {
                            ToastUtil.toastSystemInfo("请先加载广告");
                        }
                    }

                    @Override
                    public void onBuyBack(View v, BaseNiceDialog dialog) {
                        // The paid path does not use the ad. buyEnergySuc later patches energy and
                        // freezes the timer.
                        mPresenter.buyEnergy(group_user_id, mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void saveExitDialog(TeamDetailBean.FitnessUserBean fitnessUserBean) {
        TeamSaveExitDialog.newInstance(fitnessUserBean.isIs_buy_play_time(), fitnessUserBean.getQuit_content(),
                fitnessUserBean.getQuit_remark()).setOnCheckClick(new TeamSaveExitDialog.OnCheckClick() {
            @Override
            public void onBuyBack(View v, BaseNiceDialog dialog) {
                // When protection is already bought the dialog stays open after the toast; only a
                // new purchase closes it.
                if (fitnessUserBean.isIs_buy_play_time()) {
                    ToastUtil.toastInfo("已购买");
                } else {
                    mPresenter.buySaveExit(group_user_id, mContext);
                    dialog.dismiss();
                }
            }
        }).setMargin(40)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void groupExitDialog() {
        TeamExitGroupDialog.newInstance("")
                .setOnCheckClick(new TeamExitGroupDialog.OnCheckClick() {
                    @Override
                    public void onBuyBack(View v, BaseNiceDialog dialog) {
                        // Leaves by group_id, not group_user_id. exitTeamGroupSuc then posts an
                        // event and finishes the activity.
                        mPresenter.exitTeamGroup(group_id, mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(40)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void supplementPowerDialog(TeamDetailBean.FitnessUserBean fitnessUserBean) {
        TeamSupplementPowerDialog.newInstance(fitnessUserBean.isIs_mark_up(), fitnessUserBean.getMark_up_content(),
                fitnessUserBean.getMark_up_remark()).setOnCheckClick(new TeamSupplementPowerDialog.OnCheckClick() {
            @Override
            public void onBuyBack(View v, BaseNiceDialog dialog) {
                // Same pattern as saveExitDialog: is_mark_up blocks a second purchase and keeps
                // the dialog open.
                if (fitnessUserBean.isIs_mark_up()) {
                    ToastUtil.toastInfo("已购买");
                } else {
                    mPresenter.buyAddMoney(group_user_id, mContext);
                    dialog.dismiss();
                }
            }
        }).setMargin(40)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());

    }

    private void unlockWorkDialog(TeamWorkBean workBean, String skill_id) {
        TeamUnlockWorkDialog.newInstance(workBean)
                .setOnCheckClick(new TeamUnlockWorkDialog.OnCheckClick() {
                    @Override
                    public void onUnLockBack(View v, BaseNiceDialog dialog) {
                        // Unlike makeUpDialog, this dialog is dismissed whether or not an ad was
                        // available. The unlock itself is requested in onAdClose using
                        // team_skill_id.
                        if (mttRewardVideoAd != null) {
                            mttRewardVideoAd.showRewardVideoAd(TeamDetailActivity.this);
                            mttRewardVideoAd = null;
                            mPresenter.addSeeAdNum(7, mContext);
                        } else {
                            ToastUtil.toastSystemInfo("请先加载广告");
                        }
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }


    private void rankDialog(List<SportResultBean> resultBeans, int teamNumber, int pearNumber, String finishTime) {
        TeamRankDialog.newInstance(resultBeans, teamNumber, pearNumber, finishTime)
                .setOnCheckClick(new TeamRankDialog.OnCheckClick() {
                    @Override
                    public void onCancelBack(View v, BaseNiceDialog dialog) {
                        // The rank result ends the screen: cancelling closes the dialog and
                        // finishes the activity.
                        dialog.dismiss();
                        animFinish();
                    }
                })
                .setMargin(40)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());

    }

    /**
     * Only displays the sweat rank for group_id. No click listener is attached.
     */
    private void sweatRankDialog(String group_id) {
        TeamSweatRankDialog.newInstance(group_id)
                .setMargin(40)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void getProfitDialog(String energyContent) {
        TeamProfitDialog.newInstance(energyContent)
                .setOnCheckClick(new TeamProfitDialog.OnCheckClick() {
                    @Override
                    public void onLookAdBack(View v, BaseNiceDialog dialog) {
                        // Plays the preloaded ad. Its verified close claims the earnings through
                        // onAdClose with the ad flag, because adType is 1.
                        if (mttRewardVideoAd != null) {
                            mttRewardVideoAd.showRewardVideoAd(TeamDetailActivity.this);
                            mttRewardVideoAd = null;
                            mPresenter.addSeeAdNum(9, mContext);
                            dialog.dismiss();
                        } else {
                            ToastUtil.toastSystemInfo("请先加载广告");
                        }
                    }

                    @Override
                    public void onNotAdBack(View v, BaseNiceDialog dialog) {//普通获取收益
                        // The no-ad option claims the earnings directly with 0 as the second
                        // argument, and no reward video is involved.
                        mPresenter.getWorkMoney(sportBean.getSport_id(), 0, mContext);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    /**
     * Banner width in dp, set in init before the ad ids are requested.
     */
    private int dpWidth;
    /**
     * 穿山甲开始
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private TTAdNative mTTAdNative;
    private String TAG = "-->AD";
    /**
     * Lets the reward ad's download toast appear once per active phase. onIdle resets it.
     */
    private boolean mDownloadActive = false;
    /**
     * Set by onRewardVerify and reset on each new load and after each payout. onAdClose pays only
     * when it is true.
     */
    private boolean mRewardVerified = false;

    private void initTTSDKConfig() {
        //step1:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
    }

    /********************************************************************横幅广告*************************************************************/

    private void loadExpressAd(String mCodeId, int expressViewWidth, int expressViewHeight) {
        // Clears any earlier banner first, so a failed or pending load does not leave an old ad on
        // screen.
        mBannerFl.removeAllViews();
        // Asks for a single ad at the given accepted size, here dpWidth by 150.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtil.toastSystemInfo("load error : " + code + ", " + message);
                mBannerFl.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result leaves the container empty without an error toast.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // 30 * 1000 gives a 30000 ms carousel interval. The view is added only in
                // onRenderSuccess, after render() finishes.
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    /**
     * Wires render results into mBannerFl and attaches the dislike handling. Ads that are not
     * download ads return before the download listener is attached.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        //设置广告互动监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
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
                // Replaces whatever the container holds with the rendered view, so at most one
                // banner is shown.
                mBannerFl.removeAllViews();
                mBannerFl.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                // mHasShowDownloadActive is set only here, so the "downloading" toast appears once
                // for the activity's life. The pause, failure and install toasts appear on every
                // callback.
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

    /**
     * 设置广告的不喜欢处理
     *
     * @param customStyleView 是否使用自定义样式
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyleView) {
        // The only caller passes false, so the default SDK dislike popup is used. The custom path
        // needs filter words and otherwise returns without setting any dislike handling.
        if (customStyleView) {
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
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                //用户选择不喜欢原因后，移除广告展示
                mBannerFl.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefuse() {

            }
        });
    }

    /*************************************************激励广告***************************************************/
    /**
     * 加载广告
     */
    private void loadAd(String mCodeId, int mOrientation) {
        // Each call starts a new asynchronous load. The result replaces mttRewardVideoAd only when
        // onRewardVideoAdLoad fires, so a dialog opened before then shows the "load the ad first"
        // toast.
        LogCat.e("===========开始缓存广告========" + mCodeId);
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(mOrientation) //期望视频的播放方向
                .build();
        //step4:请求广告，调用激励视频广告异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // A failed load leaves any earlier ad reference in place and shows the SDK message as
            // a toast.
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + code + ", " + message);
                ToastUtil.toastSystemInfo(message);

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "=========ad========onRewardVideoAdLoad");
                mttRewardVideoAd = ad;
                // A fresh ad starts unverified, so a verify flag left over from an earlier ad
                // cannot pay out for this one.
                mRewardVerified = false;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // Closing without a verified reward does nothing. Clearing the flag before
                        // dispatching means a second close event cannot repeat the payout.
                        if (!mRewardVerified) {
                            return;
                        }
                        mRewardVerified = false;

                        // adType is read at close time. It is set when the dialog opens, so it
                        // matches the flow that loaded this ad as long as no other ad flow was
                        // opened in between.
                        if (adType == 0) {//能量
                            mPresenter.adEnergyAdd(group_user_id, mContext);
                        } else if (adType == 2) {//解锁
                            mPresenter.unlockTeamSport(group_user_id, team_skill_id, mContext);
                        } else {//收益
                            mPresenter.getWorkMoney(sportBean.getSport_id(), 1, mContext);
                        }

                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Stores the SDK's verdict. It takes effect only when the video is closed.
                        mRewardVerified = rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Resets the one-time flag so the next active download can show its toast
                        // again.
                        mDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                                 String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        if (!mDownloadActive) {
                            mDownloadActive = true;
                            ToastUtil.toastSystemInfo("下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                                 String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                                 String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName,
                                                   String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                        ToastUtil.toastSystemInfo("安装完成，点击下载区域打开");
                    }
                });

            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "=========ad========onRewardVideoCached");
            }
        });
    }

    /*******************************************************穿山甲结束*******************************************************/

    @Override
    protected void onDestroy() {
        // Releases the banner ad once the activity is destroyed. The reward video object has no
        // destroy call here.
        super.onDestroy();
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
