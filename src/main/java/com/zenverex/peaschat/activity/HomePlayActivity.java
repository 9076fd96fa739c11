/*
 * Drives a screen where one or two users take part in a timed shared activity. It reads a room id
 * and up to two user records from the launching intent, then loads the list of activity options
 * and the ad slot ids, and only after that the main state. Every main-state response goes through
 * setInfoShow, which stores mainBean, userInfoBean and playTogetherId for later clicks and redraws
 * the buttons, countdown and background from the status code. Choosing an unlocked option reloads
 * the main state, while a locked one opens an unlock dialog whose success reloads the list.
 * Collecting earnings either requests the payout directly or waits for a verified reward video,
 * and a banner ad is loaded into mBannerFl once the ad ids arrive.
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
import com.zenverex.peaschat.adapter.PlayWaysAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.base.TTAdManagerHolder;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.GiftBuyIndexBean;
import com.zenverex.peaschat.bean.HomeRoomUserBean;
import com.zenverex.peaschat.bean.PlayListBean;
import com.zenverex.peaschat.bean.PlayMainBean;
import com.zenverex.peaschat.dialog.DislikeDialog;
import com.zenverex.peaschat.dialog.HomeGetMoneyDialog;
import com.zenverex.peaschat.dialog.PlayGetMoneyDialog;
import com.zenverex.peaschat.dialog.PlayUnlockWaysDialog;
import com.zenverex.peaschat.event.GetWorkMoneyEvent;
import com.zenverex.peaschat.event.PlayNewEvent;
import com.zenverex.peaschat.event.UnlockSucEvent;
import com.zenverex.peaschat.mvp.contract.HomePlayContract;
import com.zenverex.peaschat.mvp.presenter.HomePlayPresenter;
import com.zenverex.peaschat.widget.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc 一起玩
 */
public class HomePlayActivity extends BaseMvpActivity<HomePlayPresenter> implements HomePlayContract.View {

    /**
     * Lottie background animation, shown only while status is 3 and the option id is "1" or "2";
     * setInfoShow hides it in every other case.
     */
    @BindView(R.id.ay_play_bg_av)
    LottieAnimationView mBgAv;
    @BindView(R.id.ay_play_bg_iv)
    ImageView mBgIv;
    /**
     * Shown only when a second user with a non-empty id came in the intent; see setUserInfo.
     */
    @BindView(R.id.ay_play_double_v)
    View mDoubleV;
    @BindView(R.id.ay_play_cover_v)
    View mCoverV;
    /**
     * Container for the banner ad view. It is cleared before each load and on dislike, made
     * visible again after a payout succeeds, and hidden when the payout dialog is confirmed.
     */
    @BindView(R.id.ay_play_banner_fl)
    RelativeLayout mBannerFl;
    @BindView(R.id.ay_play_back_home)
    ImageView mBackHome;
    @BindView(R.id.ay_play_back_iv)
    ImageView mBackIv;
    @BindView(R.id.ay_play_coin_number)
    TextView mCoinNumber;
    @BindView(R.id.ay_play_ways_rv)
    RecyclerView mWaysRv;
    /**
     * Countdown row, visible only in status 3.
     */
    @BindView(R.id.ay_play_count_ll)
    LinearLayout mCountLl;
    @BindView(R.id.ay_play_time_cv)
    CountdownView mTimeCv;
    @BindView(R.id.ay_play_bg_rv)
    RecyclerView mBgRv;
    @BindView(R.id.ay_play_user_head)
    CircleImageView mUserHead;
    @BindView(R.id.ay_play_user_name)
    TextView mUserName;
    @BindView(R.id.ay_play_user_money)
    TextView mUserMoney;
    @BindView(R.id.ay_play_bottom_head)
    CircleImageView mBottomHead;
    @BindView(R.id.ay_play_start_work)
    TextView mStartWork;
    @BindView(R.id.ay_play_already_apply)
    TextView mAlreadyApply;
    @BindView(R.id.ay_play_accept_tv)
    TextView mAcceptTv;

    @BindView(R.id.ay_play_user_ll)
    LinearLayout mUserLl;
    @BindView(R.id.ay_play_get_money)
    TextView mGetMoney;
    @BindView(R.id.ay_play_ways_ll)
    LinearLayout mWaysLl;

    /**
     * Ad slot ids chosen in getAdCodeIdsSuc. bannerCodeId feeds the banner load, and energyCodeId
     * feeds the reward video loaded when collecting earnings.
     */
    private String bannerCodeId;
    private String energyCodeId;

    /**
     * Room id read from the intent extras, defaulting to an empty string when the key is absent.
     * It is sent with the list, main-info and unlock requests.
     */
    private String user_home_id;

    /**
     * Users passed in by the launcher as parcelables. userBeanOne is read without a null check in
     * setUserInfo, while userBeanTwo may be null.
     */
    private HomeRoomUserBean userBeanOne;
    private HomeRoomUserBean userBeanTwo;

    private PlayWaysAdapter waysAdapter;

    /**
     * Latest option list from the server, replaced on every getPlayListSuc.
     */
    private List<PlayListBean> playListBeans;

    private AdCodeIdBean adCodeIdBean;
    /**
     * Set from each main-info response in setInfoShow and null until the first one arrives, so the
     * collect click and lockSuc check it before use.
     */
    private PlayMainBean.UserInfoBean userInfoBean;


    /**
     * Screen width in pixels, read when the instance is constructed; init converts it to dp for
     * the banner size.
     */
    protected int mScreenWidth = AndroidUtil.getScreenWidth();

    private String TAG = "-->AD";
    /**
     * Created in initTTSDKConfig during init, so both ad loaders depend on init having run first.
     */
    private TTAdNative mTTAdNative;
    /**
     * Most recent main-state response, null before the first one, so click handlers that send its
     * record id check it first.
     */
    private PlayMainBean mainBean;


    /**
     * Supplies the presenter that the base activity exposes as mPresenter for every request made
     * here.
     */
    @Override
    protected HomePlayPresenter setPresenter() {
        return new HomePlayPresenter();
    }

    /**
     * Request disposables from the presenter are handed to the base class, which tracks them
     * alongside the activity.
     */
    @Override
    public void checkDisposable(Disposable dis) {
        addDisposable(dis);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_home_play;
    }

    /**
     * The steps run in a set order. Extras are read before any request because user_home_id
     * travels with them, the layout manager is set before the list can arrive, and the ad object
     * is created before getAdCodeIds, whose callback loads the banner. Main info is not requested
     * here; it waits for the ad-id callback, on success or on failure.
     */
    @Override
    protected void init() {
        super.init();
        setFullScreen();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the intent has no extras at all, user_home_id and both user fields stay null.
            user_home_id = bundle.getString("user_home_id", "");
            userBeanOne = bundle.getParcelable("userOne");
            userBeanTwo = bundle.getParcelable("userTwo");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Options scroll horizontally in a single row.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mWaysRv.setLayoutManager(layoutManager);

        initTTSDKConfig();
        getPlayList();
        mPresenter.getAdCodeIds(mContext);

        setUserInfo();
        LogCat.e("=======宽度======px=====" + mScreenWidth);
        LogCat.e("=======宽度======PxToDp=====" + DensityUtil.px2dip(mContext, mScreenWidth));
        // getAdCodeIdsSuc reads dpWidth as the banner's accepted width, so it has to be set before
        // that callback runs.
        dpWidth = DensityUtil.px2dip(mContext, mScreenWidth);
    }

    /**
     * Selected option id, sent with each getPlayMain request. It is null until the first main-info
     * response sets it or the user taps an unlocked option.
     */
    private String playTogetherId;

    /**
     * Results arrive in getInfoSuc. This is called again when the countdown ends, when a payout
     * fails, from both ad-id callbacks, on a tap of the applied label and on an option switch.
     */
    private void getMainInfo() {
        mPresenter.getPlayMain(user_home_id, playTogetherId, mContext);
    }

    private void getPlayList() {
        mPresenter.getPlayList(user_home_id, mContext);
    }

    @Override
    public void getInfoSuc(PlayMainBean playMainBean) {
        setInfoShow(playMainBean);
    }

    /**
     * Each list load redraws the option row and broadcasts whether any option currently has
     * earnings to receive.
     */
    @Override
    public void getPlayListSuc(List<PlayListBean> playListBeans) {
        this.playListBeans = playListBeans;
        initWaysRv(this.playListBeans);
        EventBus.getDefault().post(new PlayNewEvent(isNewMsg(this.playListBeans)));
    }

    @Override
    public void lockSuc(GiftBuyIndexBean login) {
        ToastUtil.toastSystemInfo(login.getMsg());
        // The new coin balance is written into userInfoBean, once main info has loaded, before it
        // is shown and broadcast, so later reads of userInfoBean match the display.
        if (userInfoBean != null) {
            userInfoBean.setIncome_qty_string(login.getIncome_qty_string());
        }
        mCoinNumber.setText(login.getIncome_qty_string());
        EventBus.getDefault().post(new UnlockSucEvent(login.getIncome_qty_string()));
        // Reloads the list so the next tap on the option just unlocked reads its refreshed
        // together id instead of the old one.
        getPlayList();
    }

    @Override
    public void invitePlaySuc(PlayMainBean login) {
        setInfoShow(login);
    }

    @Override
    public void acceptPlayInviteSuc(PlayMainBean login) {
        setInfoShow(login);
    }

    /**
     * After a payout, the screen redraws from the returned state, shows its message in a dialog,
     * reloads the list so the receive flags and broadcast update, and shows the banner container
     * again.
     */
    @Override
    public void getMoneySuc(PlayMainBean login) {
        setInfoShow(login);
        profitDialog(login.getMessage());
        getPlayList();
        mBannerFl.setVisibility(View.VISIBLE);
    }

    /**
     * On payout failure the current state is fetched again so the buttons match the server.
     */
    @Override
    public void getMoneyFail(int errorCode, String msg) {
        ToastUtil.toastInfo(msg);
        getMainInfo();
    }

    /**
     * Main info is requested first, so it loads whether or not the ad ids are usable. Each slot id
     * falls back to the spare id when its own field is empty, and to a fixed literal when the
     * whole bean is null. For example, a bean with an empty receive field and a spare of "S" gives
     * energyCodeId "S".
     */
    @Override
    public void getAdCodeIdsSuc(AdCodeIdBean adCodeIdBean) {
        getMainInfo();
        this.adCodeIdBean = adCodeIdBean;

        if (this.adCodeIdBean != null) {
            if (TextUtils.isEmpty(this.adCodeIdBean.getXw_play_alert())) {
                bannerCodeId = this.adCodeIdBean.getSpare();
            } else {
                bannerCodeId = this.adCodeIdBean.getXw_play_alert();
            }
        } else {
            bannerCodeId = "YOUR_AD_CODE_ID";
        }
        if (this.adCodeIdBean != null) {
            if (TextUtils.isEmpty(this.adCodeIdBean.getXw_play_receive())) {
                energyCodeId = this.adCodeIdBean.getSpare();
            } else {
                energyCodeId = this.adCodeIdBean.getXw_play_receive();
            }
        } else {
            energyCodeId = "YOUR_AD_CODE_ID";
        }

        // The banner is requested at dpWidth by 150 dp.
        loadExpressAd(bannerCodeId, dpWidth, 150);
    }

    @Override
    public void addSeeAdNumSuc(BaseBean baseBean) {
        LogCat.e("=========观看广告次数增加=========");
    }


    /**
     * The main state still loads when the ad ids fail, so the screen can be used without ads.
     */
    @Override
    public void getAdCodeFail(int errorCode, String msg) {
        getMainInfo();
    }

    /**
     * All main-state responses pass through here. It overwrites the shared mainBean, userInfoBean
     * and playTogetherId before redrawing, so click handlers always see the latest server state.
     */
    private void setInfoShow(PlayMainBean mainBean) {
        this.mainBean = mainBean;
        userInfoBean = mainBean.getUser_info();
        playTogetherId = mainBean.getPlay_together_id();
        GlideUtils.glide(mainBean.getScene_img(), mBgIv);
        mUserMoney.setText("财富值：" + userInfoBean.getIncome_total());
        mCoinNumber.setText(userInfoBean.getIncome_qty_string());

        setBtnVisibility(mainBean.getStatus());

        // time_qty is in seconds, so for example 90 becomes 90000 ms. In status 3 the countdown
        // runs from that value; in any other status it is stopped and shows the value frozen.
        long time = mainBean.getTime_qty() * 1000L;
        if (mainBean.getStatus() == 3) {
            mTimeCv.start(time);
        } else {
            mTimeCv.stop();
            mTimeCv.updateShow(time);
        }

        //结束回调
        mTimeCv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                getMainInfo();
            }
        });
        // The background animation plays only while the activity is in progress. Options "1" and
        // "2" each have their own asset folder and json file, and any other id hides the view.
        if (mainBean.getStatus() == 3) {
            switch (mainBean.getPlay_together_id()) {
                case "1":
                    mBgAv.setImageAssetsFolder("gjimages/");
                    mBgAv.setAnimation("gj.json");
                    mBgAv.playAnimation();
                    mBgAv.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    mBgAv.setImageAssetsFolder("jsfimages/");
                    mBgAv.setAnimation("jsf.json");
                    mBgAv.playAnimation();
                    mBgAv.setVisibility(View.VISIBLE);
                    break;
                default:
                    mBgAv.setVisibility(View.GONE);
                    break;
            }
        } else {
            mBgAv.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the status to the one action that is visible: 0 start, 1 applied, 2 accept, 3 countdown
     * row, 4 collect. Any other value hides all five.
     */
    private void setBtnVisibility(int status) {
        switch (status) {
            case 0:
                //点击创建并邀请
                mCountLl.setVisibility(View.GONE);
                mGetMoney.setVisibility(View.GONE);
                mStartWork.setVisibility(View.VISIBLE);
                mAlreadyApply.setVisibility(View.GONE);
                mAcceptTv.setVisibility(View.GONE);
                break;
            case 1:
                //待对方接受状态
                mCountLl.setVisibility(View.GONE);
                mGetMoney.setVisibility(View.GONE);
                mStartWork.setVisibility(View.GONE);
                mAlreadyApply.setVisibility(View.VISIBLE);
                mAcceptTv.setVisibility(View.GONE);
                break;
            case 2:
                //待自己接受邀请
                mCountLl.setVisibility(View.GONE);
                mGetMoney.setVisibility(View.GONE);
                mStartWork.setVisibility(View.GONE);
                mAlreadyApply.setVisibility(View.GONE);
                mAcceptTv.setVisibility(View.VISIBLE);
                break;
            case 3:
                //进行中
                mCountLl.setVisibility(View.VISIBLE);
                mGetMoney.setVisibility(View.GONE);
                mStartWork.setVisibility(View.GONE);
                mAlreadyApply.setVisibility(View.GONE);
                mAcceptTv.setVisibility(View.GONE);
                break;
            case 4:
                //领取收益
                mCountLl.setVisibility(View.GONE);
                mGetMoney.setVisibility(View.VISIBLE);
                mStartWork.setVisibility(View.GONE);
                mAlreadyApply.setVisibility(View.GONE);
                mAcceptTv.setVisibility(View.GONE);
                break;
            default:
                mCountLl.setVisibility(View.GONE);
                mGetMoney.setVisibility(View.GONE);
                mStartWork.setVisibility(View.GONE);
                mAlreadyApply.setVisibility(View.GONE);
                mAcceptTv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * With no second user, or a second user with an empty id, only the first avatar shows and
     * mDoubleV is hidden; otherwise both avatars show. The name label always shows the first user.
     */
    private void setUserInfo() {
        if (userBeanTwo == null || TextUtils.isEmpty(userBeanTwo.getUser_id())) {
            mDoubleV.setVisibility(View.GONE);
            GlideUtils.glide(userBeanOne.getPhoto(), mUserHead);
            mUserName.setText(userBeanOne.getNickname());
        } else {
            mDoubleV.setVisibility(View.VISIBLE);
            GlideUtils.glide(userBeanOne.getPhoto(), mUserHead);
            GlideUtils.glide(userBeanTwo.getPhoto(), mBottomHead);
            mUserName.setText(userBeanOne.getNickname());
        }
    }

    /**
     * One handler serves all six bound controls, and both back controls share animFinish.
     */
    @OnClick({R.id.ay_play_get_money, R.id.ay_play_accept_tv, R.id.ay_play_back_home, R.id.ay_play_already_apply, R.id.ay_play_start_work, R.id.ay_play_back_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_play_back_home:
            case R.id.ay_play_back_iv:
                animFinish();
                break;
            case R.id.ay_play_start_work:
                // Clicks before the main state has loaded do nothing. A status of 1 only shows a
                // toast instead of sending the invite again.
                if (mainBean != null) {
                    if (mainBean.getStatus() == 1) {
                        ToastUtil.toastInfo("待对方同意");
                    } else {
                        mPresenter.invitePlay(mainBean.getUser_home_play_together_id(), mContext);
                    }
                }
                break;
            // Tapping the applied label fetches the main state again, which picks up any change in
            // status made on the server since the last load.
            case R.id.ay_play_already_apply:
                getMainInfo();
                break;
            case R.id.ay_play_accept_tv:
                //接受一起玩的邀请
                if (mainBean != null) {
                    mPresenter.acceptPlayInvite(mainBean.getUser_home_play_together_id(), mContext);
                }
                break;
            // The reward video starts loading and the dialog opens at the same time, so the ad may
            // not be ready yet when the dialog's ad button is pressed.
            case R.id.ay_play_get_money:
                if (userInfoBean != null) {
                    //领取收益
                    loadAd(energyCodeId, TTAdConstant.VERTICAL);
                    getProfitDialog(userInfoBean.getReceive_content());

                }
                break;
        }
    }

    /**
     * The first call builds the adapter, and later calls pass the new list to notifyForChange. The
     * listener is set again on every call, replacing the previous one.
     */
    private void initWaysRv(List<PlayListBean> beans) {
        if (waysAdapter == null) {
            waysAdapter = new PlayWaysAdapter(beans);
            mWaysRv.setAdapter(waysAdapter);
        } else {
            waysAdapter.notifyForChange(beans);
        }

        waysAdapter.setItemManageListener(new PlayWaysAdapter.OnItemCheckListener() {
            @Override
            public void onWaitOpen(View view, int position) {

            }

            @Override
            public void onOutCheck(View view, int postion, String playId, PlayListBean listBean) {
                // A positive together id marks the option as unlocked. Tapping the option that is
                // already selected sends no request.
                if (listBean.getUser_home_play_together_id() > 0) {
                    //已解锁
                    if (!TextUtils.equals(playTogetherId, playId)) {
                        playTogetherId = playId;
                        // 刷新界面
                        getMainInfo();
                    }
                } else {
                    //去解锁
                    unlockDialog(listBean);
                }
            }
        });

    }

    /**
     * Returns true as soon as one item can receive, and an empty list gives false. For example,
     * the flags false, true, false stop at index 1 and return true.
     */
    private boolean isNewMsg(List<PlayListBean> list) {
        boolean isTrue = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCan_receive()) {
                isTrue = true;
                break;
            }
        }
        return isTrue;
    }

    /**
     * The dialog offers two ways to collect. The ad button shows the loaded reward video, and the
     * payout request waits for onAdClose. The other button requests the payout with mode 0 at
     * once, using mainBean's record id.
     */
    private void getProfitDialog(String content) {
        PlayGetMoneyDialog dialog = PlayGetMoneyDialog.newInstance(content);
        dialog.setOnCheckClick(new PlayGetMoneyDialog.OnCheckClick() {
            @Override
            public void onLookAdBack(View view, BaseNiceDialog dialog) {
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(HomePlayActivity.this);
                    // The reference is cleared after showing so the same ad is never shown twice,
                    // and the next collect click loads a fresh one. The view is reported with the
                    // value 6.
                    mttRewardVideoAd = null;
                    mPresenter.addSeeAdNum(6, mContext);
                    dialog.dismiss();
                } else {
                    ToastUtil.toastSystemInfo("请先加载广告");
                }
                dialog.dismiss();
            }

            @Override
            public void onNotAdBack(View view, BaseNiceDialog dialog) {
                mPresenter.getPlayMoney(mainBean.getUser_home_play_together_id(), 0, mContext);
                dialog.dismiss();
            }
        }).setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    /**
     * Shown after a successful payout. Confirming broadcasts the totals from userInfoBean, which
     * setInfoShow refreshed just before, and hides the banner.
     */
    private void profitDialog(String msg) {
        HomeGetMoneyDialog dialog = HomeGetMoneyDialog.newInstance(msg);
        dialog.setOnCheckClick(new HomeGetMoneyDialog.OnCheckClick() {
            @Override
            public void onGetMoneyBack(View view, BaseNiceDialog dialog) {
                EventBus.getDefault().post(new GetWorkMoneyEvent(userInfoBean.getIncome_total(), userInfoBean.getIncome_qty_string()));
                mBannerFl.setVisibility(View.GONE);
                dialog.dismiss();
            }
        }).setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    /**
     * Both buttons send the same unlock request and differ only in the mode value: 0 from
     * onCoinUnLockBack and 1 from onPearUnLockBack. Success arrives in lockSuc.
     */
    private void unlockDialog(PlayListBean bean) {
        PlayUnlockWaysDialog dialog = PlayUnlockWaysDialog.newInstance(bean);
        dialog.setOnCheckClick(new PlayUnlockWaysDialog.OnCheckClick() {
            @Override
            public void onCoinUnLockBack(View view, BaseNiceDialog dialog) {
                // 通知接口 扣币完成解锁
                mPresenter.lockPlayTogether(user_home_id, bean.getPlay_together_id(), 0, mContext);
                dialog.dismiss();
            }

            @Override
            public void onPearUnLockBack(View view, BaseNiceDialog dialog) {
                //通知接口 扣真宝石完成解锁
                mPresenter.lockPlayTogether(user_home_id, bean.getPlay_together_id(), 1, mContext);
                dialog.dismiss();
            }
        }).setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    //-----------------------------广告模块


    private TTNativeExpressAd mTTAd;
    /**
     * Limits the banner download-progress toast to once per activity instance, since nothing
     * resets it.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Time the banner render began, used only to log render latency.
     */
    private long startTime = 0;
    /**
     * Guard for the reward-video download toast. onIdle clears it, so a later download shows the
     * toast again.
     */
    private boolean mDownloadActive = false;

    /**
     * 初始化SDK
     */
    private void initTTSDKConfig() {
        //step2:创建TTAdNative对象，createAdNative(Context context) banner广告context需要传入Activity对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //为了兼容6.0动态权限，这里提前请求穿山甲sdk内需要的动态权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
    }

    /**
     * Screen width in dp, set at the end of init and used as the banner width.
     */
    private int dpWidth;

    /**
     * Any previous banner is removed before the request, and only one ad is requested. Its view is
     * added when rendering succeeds, not when loading finishes.
     */
    private void loadExpressAd(String codeId, int width, int height) {
        mBannerFl.removeAllViews();
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();

        //step5:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtil.toastSystemInfo("load error : " + code + ", " + message);
                mBannerFl.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result leaves the container empty.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // Carousel interval in milliseconds: 30 * 1000 = 30000, which is 30 seconds.
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                // Set just before render so the render callbacks can log the elapsed milliseconds.
                startTime = System.currentTimeMillis();
                mTTAd.render();

            }
        });
    }

    /**
     * Wires render callbacks that place the view, attaches the default dislike handling, and adds
     * progress toasts only for download-type ads.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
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
                //返回view的宽高 单位 dp
                mBannerFl.removeAllViews();
                mBannerFl.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // Ads that are not download-type get no download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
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
     * With customStyle true, the app's DislikeDialog is built from the ad's filter words, and the
     * method returns without attaching anything when there are none. With false, the only value
     * passed here, the default dislike popup is used. In both paths, choosing a reason removes the
     * banner.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            DislikeDialog dislikeDialog = new DislikeDialog(this, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //屏蔽广告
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


    //------------------------激励视频

    private TTRewardVideoAd mttRewardVideoAd;


    /**
     * Loads the reward video but does not show it. The loaded ad is stored in mttRewardVideoAd for
     * getProfitDialog to show. The reward name, the amount of 3, the user id and the extra data
     * are fixed values in the slot.
     */
    private void loadAd(String codeId, int orientation) {
        LogCat.e("===========开始缓存广告========" + codeId);
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // On load failure mttRewardVideoAd keeps whatever value it had, and the dialog's
                // ad button then shows a toast if it is null.
                Log.e(TAG, "onError: " + code + ", " + String.valueOf(message));
                ToastUtil.toastSystemInfo(message);

            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "=========ad========onRewardVideoAdLoad");
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    // Starts false and is set by onRewardVerify. A new listener, and so a new
                    // flag, is created for each loaded ad.
                    private boolean rewardVerified;

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // Closing the reward video requests the ad-backed payout only when the
                        // reward was verified. mainBean must already be set, which holds
                        // because the collect button is only visible after main info loads.
                        if (rewardVerified) {
                            mPresenter.getPlayMoney(mainBean.getUser_home_play_together_id(), 1, mContext);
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
                        // Only records the result. The payout call waits for onAdClose, so it runs
                        // after the user leaves the video.
                        rewardVerified = rewardVerify;
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Download toasts for ads that install an app; mDownloadActive keeps the
                // in-progress toast to once per download.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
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

    /**
     * Only the banner ad is destroyed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTTAd != null) {
            //step6:在不需要时需要调用destroy()方法，达到销毁广告的目的
            mTTAd.destroy();
        }
    }
}
