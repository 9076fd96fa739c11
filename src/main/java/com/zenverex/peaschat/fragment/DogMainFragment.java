/*
 * Drives a dog-walking screen that shows either the signed-in user's dog or another user's dog.
 * The screen's data comes from a presenter whose success and failure callbacks store beans in
 * fields and redraw the views. Each reload starts in getMainInfo: it sets isUserSelf by comparing
 * userId with the stored token user id, switches the own/other layout, then asks the presenter for
 * data. getMainInfoSuc then draws the user, dog and kennel from the stored beans. EventBus events,
 * dialog callbacks, the countdown view and two CountDownTimers trigger further reloads or
 * presenter calls. A rewarded video ad is preloaded when the experience reward allows it, shown
 * from the experience dialog, and a verified close is reported back to the presenter.
 */
package com.zenverex.peaschat.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.barlibrary.ImmersionBar;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.CardRecordActivity;
import com.zenverex.peaschat.activity.DogExamActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.ShowWebActivity;
import com.zenverex.peaschat.activity.WalletActivity;
import com.zenverex.peaschat.base.BaseMvpTopFragment;
import com.zenverex.peaschat.base.TTAdManagerHolder;
import com.zenverex.peaschat.bean.AdCodeIdBean;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.CompleteAdBean;
import com.zenverex.peaschat.bean.DogExpNumberBean;
import com.zenverex.peaschat.bean.DogInfoBean;
import com.zenverex.peaschat.bean.DogMainInfoBean;
import com.zenverex.peaschat.bean.DogShopBean;
import com.zenverex.peaschat.bean.DogSpecBean;
import com.zenverex.peaschat.bean.DogTimeBean;
import com.zenverex.peaschat.bean.DogUserBean;
import com.zenverex.peaschat.bean.MySelfInfoBean;
import com.zenverex.peaschat.bean.TurntableBean;
import com.zenverex.peaschat.dialog.BuyTicketDialog;
import com.zenverex.peaschat.dialog.ConfirmInviteDialog;
import com.zenverex.peaschat.dialog.DogImageListDialog;
import com.zenverex.peaschat.dialog.DogMyInfoDialog;
import com.zenverex.peaschat.dialog.DogOtherInfoDialog;
import com.zenverex.peaschat.dialog.DogShopDialog;
import com.zenverex.peaschat.dialog.ExpBuySucDialog;
import com.zenverex.peaschat.dialog.ExperienceGetDialog;
import com.zenverex.peaschat.dialog.PushShitDialog;
import com.zenverex.peaschat.dialog.ShieldSpecDialog;
import com.zenverex.peaschat.dialog.TurntableDialog;
import com.zenverex.peaschat.event.AfterAddExpEvent;
import com.zenverex.peaschat.event.BuyExpEvent;
import com.zenverex.peaschat.event.BuyTicketEvent;
import com.zenverex.peaschat.event.CheckUserDogEvent;
import com.zenverex.peaschat.event.DogMainEvent;
import com.zenverex.peaschat.event.ExamSucEvent;
import com.zenverex.peaschat.event.PushShitEvent;
import com.zenverex.peaschat.event.RefreshMainEvent;
import com.zenverex.peaschat.event.ShopShowEvent;
import com.zenverex.peaschat.event.ToInviteDogEvent;
import com.zenverex.peaschat.mvp.contract.DogMainContract;
import com.zenverex.peaschat.mvp.presenter.DogMainPresenter;
import com.zenverex.peaschat.utils.CustomGlideUtils;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.widget.DensityUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * mPresenter, mContext, mActivity, addDisposable and startAnimActivity are not declared in this
 * class, so they come from BaseMvpTopFragment; the presenter calls back into the
 * DogMainContract.View methods below.
 */
public class DogMainFragment extends BaseMvpTopFragment<DogMainPresenter> implements DogMainContract.View {
    /**
     * Butter Knife fills the fields bound here from fragment_dog_main, so they are usable only
     * once the layout is bound; init and every later callback rely on that.
     */
    @BindView(R.id.ft_dog_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ft_dot_back_iv)
    ImageView mBackIv;
    @BindView(R.id.ft_dog_home_tv)
    TextView mHomeTv;
    @BindView(R.id.ft_dog_my_dogs)
    LinearLayout mMyDogs;
    @BindView(R.id.ft_dog_dog_my)
    LinearLayout mDogMy;
    @BindView(R.id.ft_dog_dog_other)
    LinearLayout mDogOther;
    @BindView(R.id.ft_dog_my_ll)
    LinearLayout mMyLl;
    @BindView(R.id.ft_dog_shit_iv)
    ImageView mShitIv;
    @BindView(R.id.ft_dog_other_btn)
    RelativeLayout mOtherBtn;
    @BindView(R.id.ft_dog_other_head)
    CircleImageView mOtherHead;
    @BindView(R.id.ft_dog_other_name)
    TextView mOtherName;
    @BindView(R.id.ft_dog_other_info)
    LinearLayout mOtherInfo;
    @BindView(R.id.ft_dog_other_money)
    LinearLayout mOtherMoney;
    @BindView(R.id.ft_dog_list_money)
    TextView mListMoney;
    @BindView(R.id.ft_dog_exam_iv)
    ImageView mExamIv;
    @BindView(R.id.ft_dog_person_money)
    TextView mPersonMoney;
    @BindView(R.id.ft_dog_today_money)
    LinearLayout mTodayMoney;
    @BindView(R.id.ft_dog_my_today)
    TextView mMyToday;
    /**
     * The fixed, screen-wide area that stays still while the wider mBackRl strip behind it
     * scrolls.
     */
    @BindView(R.id.ft_dog_normal_rl)
    RelativeLayout mNormalRl;
    /**
     * Container sized in initViewShow to twice the screen width; it holds the scrolling background
     * layer and road layer.
     */
    @BindView(R.id.ft_dog_back_rl)
    RelativeLayout mBackRl;
    @BindView(R.id.ft_dog_back_ll)
    LinearLayout mBackLl;
    /**
     * mBackOne and mBackTwo get the same background image in getMainInfoSuc, so the strip shows
     * two copies side by side while it scrolls.
     */
    @BindView(R.id.ft_dog_back_one)
    ImageView mBackOne;
    @BindView(R.id.ft_dog_back_two)
    ImageView mBackTwo;
    @BindView(R.id.ft_dog_road_ll)
    LinearLayout mRoadLl;
    /**
     * mRoadOne and mRoadTwo are filled the same way with the road image, for the road layer that
     * scrolls with the background.
     */
    @BindView(R.id.ft_dog_road_one)
    ImageView mRoadOne;
    @BindView(R.id.ft_dog_road_two)
    ImageView mRoadTwo;
    @BindView(R.id.ft_dog_center_ll)
    LinearLayout mCenterLl;
    @BindView(R.id.ft_dog_other_level)
    TextView mOtherLevel;
    @BindView(R.id.ft_dog_other_pb)
    ProgressBar mOtherPb;
    @BindView(R.id.ft_dog_other_exp)
    TextView mOtherExp;
    @BindView(R.id.ft_dog_my_info)
    LinearLayout mMyInfo;
    @BindView(R.id.ft_dog_other_kennel)
    LinearLayout mOtherKennel;
    @BindView(R.id.ft_dog_other_dog)
    LottieAnimationView mOtherDog;
    @BindView(R.id.ft_dog_my_kennel)
    LinearLayout mMyKennel;
    @BindView(R.id.ft_dog_my_dog)
    LottieAnimationView mMyDog;
    @BindView(R.id.ft_dog_red_ll)
    LinearLayout mRedLl;
    @BindView(R.id.ft_dog_red_time)
    TextView mRedTime;
    @BindView(R.id.ft_dog_time_tv)
    TextView mTimeTv;
    @BindView(R.id.ft_dog_doing_text)
    TextView mDoingText;
    @BindView(R.id.ft_dog_shit_av)
    LottieAnimationView mShitAv;
    @BindView(R.id.ft_dog_up_ll)
    LinearLayout mUpLl;
    @BindView(R.id.ft_dog_my_up)
    LottieAnimationView mMyUp;
    @BindView(R.id.ft_dog_other_up)
    LottieAnimationView mOtherUp;
    @BindView(R.id.ft_dog_how_play)
    ImageView mHowPlay;
    @BindView(R.id.ft_dog_kennel_other)
    ImageView mKennelOther;
    @BindView(R.id.ft_dog_kennel_my)
    ImageView mKennelMy;
    @BindView(R.id.ft_dog_count_iv)
    ImageView mCountIv;
    /**
     * Countdown until the next coin or experience claim; it is started in getCountTimeSuc, and
     * when it ends it asks the presenter for the count time again.
     */
    @BindView(R.id.ft_dog_count_time)
    CountdownView mCountTime;
    @BindView(R.id.ft_dog_shield_iv)
    ImageView mShieldIv;

    @BindView(R.id.ft_dog_index_tl)
    SegmentTabLayout mIndexTl;
    @BindView(R.id.ft_dog_pager_vp)
    ViewPager mPagerVp;

    /**
     * Tab titles for mIndexTl, in the same order as the pages added in initFragment;
     * MyPagerAdapter.getPageTitle indexes this array with the pager position, so the two must stay
     * the same length.
     */
    private String[] number = {"受邀信息", "亲密排行", "活跃用户"};

    /**
     * Child pages for mPagerVp, built in initFragment and returned by MyPagerAdapter.getItem.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Last main-info response; it stays null until the first getMainInfoSuc. The set*Show methods
     * and several click handlers read it.
     */
    private DogMainInfoBean mainInfoBean;
    private DogInfoBean dogInfoBean;
    private DogUserBean dogUserBean;
    private MySelfInfoBean mySelfInfoBean;
    /**
     * Set only on another user's page while a walk is running (rd_status 2), from the signed-in
     * user's own info, so the two dogs' grades can be compared.
     */
    private DogInfoBean myDogInfoBean;
    private DogTimeBean dogTimeBean;
    private DogExpNumberBean expNumberBean;
    private TurntableBean turntableBean;
    private AdCodeIdBean adCodeIdBean;
    private DogShopBean dogShopBean;

    /**
     * Ad code id passed to loadAd, chosen in getAdCodeIdsSuc; it has no value until that callback
     * has run.
     */
    private String caseCodeId;

    /**
     * Read once when the fragment is created; it sets the strip widths and the scroll distance of
     * both animators.
     */
    protected int mScreenWidth = AndroidUtil.getScreenWidth();
    private ObjectAnimator backAnim;
    private ObjectAnimator roadAnim;

    /**
     * Seconds left in the current walk; the walk timer lowers it by one on each tick and shows it
     * in mTimeTv.
     */
    private int doggingTime;
    /**
     * Seconds left for the bonus dog on the user's own page; the red-dog timer lowers it by one on
     * each tick and shows it in mRedTime.
     */
    private int redDoggingTime;

    /**
     * Set by judgeYourSelf before every fetch; setUserShow, setDogShow, setKennelShow and several
     * click cases branch on it.
     */
    private boolean isUserSelf;
    private String tempUserId;
    /**
     * Id of the user whose page is shown; "-1" from arguments or a CheckUserDogEvent is replaced
     * by the signed-in user's id.
     */
    private String userId;
    /**
     * At most one walk timer exists at a time: dogCountTime creates one only when this is null,
     * and it is set back to null on finish, cancel and destroy.
     */
    private CountDownTimer timer;
    private CountDownTimer redDogTimer;

    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set by onRewardVerify and read in onAdClose, so a completion is reported only for a view the
     * ad SDK confirmed; onAdShow clears it at the start of each showing.
     */
    private boolean mRewardVerified = false;
    private String TAG = "-->AD";
    /**
     * Keeps the download-active toast to one showing until the download listener reports idle
     * again.
     */
    private boolean mHasShowDownloadActive = false;

    @Override
    protected int loadLayout() {
        // The page list is built here, so fragments is already filled by the time initLayoutShow
        // gives the pager an adapter whose getCount and getItem read it.
        initFragment();
        return R.layout.fragment_dog_main;
    }

    /**
     * Pass "-1" to open the signed-in user's own page; init swaps it for the token user id.
     */
    public static DogMainFragment newInstance(String userId) {
        Bundle bundle = new Bundle();
        DogMainFragment fragment = new DogMainFragment();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        // Light status-bar icons over a transparent navigation bar, with keyboard handling left
        // off.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.transparent)
                .keyboardEnable(false)
                .init();
    }

    @Override
    protected void init() {
        super.init();
        // Offsets the top bar so it clears the status bar under the immersive style set above.
        ImmersionBar.setTitleBar(mActivity, mTopLl);

        // With no arguments userId stays null, and with no "userId" key it becomes "", so
        // judgeYourSelf then treats the page as another user's.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId", "");
        }
        if (TextUtils.equals("-1", userId)) {
            userId = TokenUtil.getUserId();
        }
        // Sizes the strips and starts the scenery animators before any data arrives; setKennelShow
        // later stops or restarts them.
        initViewShow();
        initLayoutShow();

        initAdView();

        // Three requests go out together, and their callbacks can arrive in any order; caseCodeId
        // stays unset until getAdCodeIdsSuc runs.
        getMainInfo(true);
        mPresenter.getDogCountTime(mContext);
        mPresenter.getAdCodeIds(mContext);

        // The animation is loaded once here and played in pushShitSuc.
        mShitAv.setImageAssetsFolder("shitimages/");
        mShitAv.setAnimation("shit.json");
    }

    /**
     * judgeYourSelf runs before the request, so isUserSelf and the own/other layout already match
     * userId when getMainInfoSuc draws with them.
     */
    private void getMainInfo(boolean isShowLoading) {
        judgeYourSelf();
        mPresenter.getDogMainInfo(userId, isShowLoading, mContext);
    }

    /**
     * Switches the page to the user named in the event; for example, an event id of "-1" resolves
     * to the token user id, so judgeYourSelf sets isUserSelf to true. Both branches reload with
     * the loading indicator.
     */
    @Subscribe
    public void onEventMainThread(CheckUserDogEvent event) {
        LogCat.e("=========切换主页信息======");
        tempUserId = event.getUser_id();
        if (TextUtils.equals("-1", tempUserId)) {
            userId = TokenUtil.getUserId();
            getMainInfo(true);
        } else {
            userId = tempUserId;
            getMainInfo(true);
        }
    }

    /**
     * After a ticket purchase the page reloads quietly, without a loading indicator, to show the
     * new state.
     */
    @Subscribe
    public void onEventMainThread(BuyTicketEvent event) {
        LogCat.e("===========购买成功==========");
        getMainInfo(false);
    }

    @Subscribe
    public void onEventMainThread(BuyExpEvent event) {
        LogCat.e("===========购买经验值成功==========");
        getMainInfo(false);
    }

    @Subscribe
    public void onEventMainThread(ExamSucEvent event) {
        LogCat.e("===========考试成功==========");
        getMainInfo(false);
    }

    /**
     * Shop type 1 makes getShopInfoSuc open the buy sheet at index 0.
     */
    @Subscribe
    public void onEventMainThread(ShopShowEvent event) {
        LogCat.e("===========商店弹出==========");
        mPresenter.getShopInfo(mContext, 1);
    }

    @Subscribe
    public void onEventMainThread(RefreshMainEvent event) {
        LogCat.e("========邀请信息回调======");
        LogCat.e("=========刷新主页展示======");
        getMainInfo(true);
    }

    /**
     * An empty user id, or the id already on screen, changes nothing here; only a different id
     * switches the page and reloads it quietly.
     */
    @Subscribe
    public void onEventMainThread(ToInviteDogEvent event) {
        if (!TextUtils.isEmpty(event.getUserId())) {
            tempUserId = event.getUserId();
            if (!TextUtils.equals(userId, tempUserId)) {
                userId = tempUserId;
                getMainInfo(false);
            }
        }
    }

    private void initViewShow() {
        // The whole scene is 300 dp tall: a 244 dp background layer, with a 56 dp road layer below
        // it pushed down by a 244 dp top margin.
        LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(mScreenWidth * 2, DensityUtil.dip2px(mContext, 300));
        mBackRl.setLayoutParams(mainParams);

        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(mScreenWidth * 2 + 1, DensityUtil.dip2px(mContext, 244));
        mBackLl.setLayoutParams(backParams);

        RelativeLayout.LayoutParams roadParams = new RelativeLayout.LayoutParams(mScreenWidth * 2 + 1, DensityUtil.dip2px(mContext, 56));
        roadParams.topMargin = DensityUtil.dip2px(mContext, 244);
        mRoadLl.setLayoutParams(roadParams);

        RelativeLayout.LayoutParams normalParams = new RelativeLayout.LayoutParams(mScreenWidth, DensityUtil.dip2px(mContext, 300));
        mNormalRl.setLayoutParams(normalParams);

        LinearInterpolator interpolator = new LinearInterpolator();

        // Each animator moves its layer by one screen width, half the strip, over 30 s at a
        // constant speed, then restarts from 0; for example, on a 1080 px screen the strip is 2161
        // px wide and moves about 36 px per second.
        backAnim = ObjectAnimator.ofFloat(mBackLl, "translationX", 0f, -mScreenWidth);
        backAnim.setRepeatCount(ValueAnimator.INFINITE);
        backAnim.setRepeatMode(ValueAnimator.RESTART);
        backAnim.setDuration(30000);
        backAnim.setInterpolator(interpolator);

        roadAnim = ObjectAnimator.ofFloat(mRoadLl, "translationX", 0f, -mScreenWidth);
        roadAnim.setRepeatCount(ValueAnimator.INFINITE);
        roadAnim.setRepeatMode(ValueAnimator.RESTART);
        roadAnim.setDuration(30000);
        roadAnim.setInterpolator(interpolator);
        backAnim.start();
        roadAnim.start();

        // When the claim countdown reaches zero, fetching the count time again lets
        // getCountTimeSuc either start a new countdown or switch to the claimable or no-claims
        // icon.
        mCountTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                mPresenter.getDogCountTime(mContext);
            }
        });
    }

    /**
     * The bean fields must be stored before the three set*Show calls, because all of them read
     * dogInfoBean, dogUserBean, mySelfInfoBean and mainInfoBean.
     */
    @Override
    public void getMainInfoSuc(DogMainInfoBean dogMainInfoBean) {
        mainInfoBean = dogMainInfoBean;

        // Stores the explain URL through TokenUtil; the how-to-play click reads the same URL
        // straight from mainInfoBean.
        TokenUtil.saveDogPlayWeb(mainInfoBean.getExplain_url());
        dogInfoBean = mainInfoBean.getDog_info();
        dogUserBean = mainInfoBean.getUser();
        mySelfInfoBean = mainInfoBean.getMyself();

        CustomGlideUtils.glide(mainInfoBean.getBg_img(), mBackOne);
        CustomGlideUtils.glide(mainInfoBean.getBg_img(), mBackTwo);

        CustomGlideUtils.glide(mainInfoBean.getRoad_img(), mRoadOne);
        CustomGlideUtils.glide(mainInfoBean.getRoad_img(), mRoadTwo);

        setUserShow();
        setDogShow();
        setKennelShow();
    }

    /**
     * A successful invite reloads the page quietly so the walk status and buttons match the new
     * state.
     */
    @Override
    public void invitesResult(BaseBean baseBean) {
        LogCat.e("==========成功了===========");
        ToastUtil.toastSystemInfo("邀请信息发出成功");
        getMainInfo(false);
    }

    /**
     * Three states. No claims left shows the no-claims icon and hides the countdown. Claims left
     * with a wait, such as time 90, shows the coin icon and counts down 90000 ms. Claims left with
     * no wait shows the waiting icon, which is the only state in which tapping ft_dog_count_rl
     * asks for experience.
     */
    @Override
    public void getCountTimeSuc(DogTimeBean dogTimeBean) {
        this.dogTimeBean = dogTimeBean;

        if (this.dogTimeBean.getRemain_receive_num() > 0) {
            if (this.dogTimeBean.getTime() > 0) {
                mCountIv.setImageResource(R.mipmap.icon_dog_bg_coin);
                mCountTime.setVisibility(View.VISIBLE);

                mCountTime.start(this.dogTimeBean.getTime() * 1000L);
            } else {
                mCountIv.setImageResource(R.mipmap.icon_coin_wait_get);
                mCountTime.setVisibility(View.GONE);
            }
        } else {
            mCountIv.setImageResource(R.mipmap.icon_dog_no_num);
            mCountTime.setVisibility(View.GONE);
        }
    }

    /**
     * The experience dialog is shown first; when allow_rd is 1, a portrait reward video is loaded
     * in the background with caseCodeId so the dialog's watch-ad button has an ad to show.
     */
    @Override
    public void getExpNumberSuc(DogExpNumberBean dogExpNumberBean) {
        expNumberBean = dogExpNumberBean;
        experienceGetDialog(expNumberBean);
        if (dogExpNumberBean.getAllow_rd() == 1) {
            loadAd(caseCodeId, 1);
        }
    }

    /**
     * After experience is granted, both the claim countdown and the main info are fetched again.
     */
    @Override
    public void getExpToUserSuc(BaseBean baseBean) {
        mPresenter.getDogCountTime(mContext);
        getMainInfo(false);
    }

    @Override
    public void getTurntableInfoSuc(TurntableBean turntableBean) {
        this.turntableBean = turntableBean;
        turntableDialog(this.turntableBean, adCodeIdBean);
    }

    /**
     * Maps the requested shop type to a buy-sheet index: 1→0, 2→1, 3→2, 4→3. Type 0, or any other
     * value, opens the full shop dialog, whose buttons use the same indices.
     */
    @Override
    public void getShopInfoSuc(DogShopBean dogShopBean, int type) {
        this.dogShopBean = dogShopBean;

        switch (type) {
            case 1: //入场券
                showBuyDialog(0, dogShopBean);
                break;
            case 2: //经验值
                showBuyDialog(1, dogShopBean);
                break;
            case 3: //便便
                showBuyDialog(2, dogShopBean);
                break;
            case 4: //屏蔽
                showBuyDialog(3, dogShopBean);
                break;
            default:
                dogShopDialog(this.dogShopBean);
                break;
        }
    }

    @Override
    public void getDogListSuc(List<DogSpecBean> specBeans) {
        dogImageListDialog(specBeans);
    }

    /**
     * The pickup id is used when it is non-empty; otherwise the spare id is used. A null bean
     * falls back to a fixed string.
     */
    @Override
    public void getAdCodeIdsSuc(AdCodeIdBean adCodeIdsBean) {
        adCodeIdBean = adCodeIdsBean;
        if (adCodeIdBean != null) {
            if (TextUtils.isEmpty(adCodeIdBean.getPickup())) {
                caseCodeId = adCodeIdBean.getSpare();
            } else {
                caseCodeId = adCodeIdBean.getPickup();
            }
        }else {
            caseCodeId = "YOUR_AD_CODE_ID";
        }
    }

    @Override
    public void addSeeAdNumSuc(BaseBean baseBean) {
        LogCat.e("=========观看广告次数增加=========");
    }

    @Override
    public void completeAdNumSuc(CompleteAdBean completeAdBean) {
        LogCat.e("=========广告观看完成=========");
        EventBus.getDefault().post(new AfterAddExpEvent(completeAdBean.getComplete_res()));
    }

    /**
     * Order on success: toast, PushShitEvent to other subscribers, the local animation, then a
     * quiet reload.
     */
    @Override
    public void pushShitSuc(BaseMsgBean baseMsgBean) {
        ToastUtil.toastSystemInfo(baseMsgBean.getMsg());
        EventBus.getDefault().post(new PushShitEvent());
        mShitAv.playAnimation();
        getMainInfo(false);
    }

    @Override
    public void pushShitFain(int errCode, String msg) {
        ToastUtil.toastSystemInfo(msg);
        // Only error 242 leads on to the shop, with type 3, which opens buy index 2; every other
        // error only shows the message.
        if (errCode == 242) {
            mPresenter.getShopInfo(mContext, 3);
        }
    }

    @Override
    public void invitesFail(int errCode, String msg) {
        LogCat.e("======code========" + errCode + "======message===" + msg);
        // Error 242 opens the shop with type 1, which opens buy index 0; 240 and all other codes
        // fall through with nothing extra. The message toast after the switch shows in every case.
        switch (errCode) {
            case 240:
                break;
            case 242:
                mPresenter.getShopInfo(mContext, 1);
                break;
            default:
                break;
        }
        ToastUtil.toastSystemInfo(msg);
    }

    /**
     * Another user's page gets that user's avatar, name and total income; the own page gets only
     * today's income.
     */
    private void setUserShow() {
        if (!isUserSelf) {
            GlideUtils.glide(dogUserBean.getPhoto(), mOtherHead);
            mOtherName.setText(dogUserBean.getNickname());

            mPersonMoney.setText("¥ " + mainInfoBean.getIncome_total());
        } else {
            mMyToday.setText("¥ " + mainInfoBean.getIncome_today());
        }

        // The exam icon and the how-to-play icon are shown in turn: one or the other, depending on
        // is_tested.
        mExamIv.setVisibility(mainInfoBean.isIs_tested() ? View.GONE : View.VISIBLE);
        mHowPlay.setVisibility(mainInfoBean.isIs_tested() ? View.VISIBLE : View.GONE);

        // The list-money view is shown only on the own page, and there only when income_status is
        // true.
        if (!isUserSelf) {
            mListMoney.setVisibility(View.GONE);
        } else {
            mListMoney.setVisibility(mainInfoBean.isIncome_status() ? View.VISIBLE : View.GONE);
        }

        // The push icon appears only on another user's page. The shield icon always shows on the
        // own page, but on another user's page only when that user has a shield.
        if (!isUserSelf) {
            mShitIv.setVisibility(View.VISIBLE);
            mShieldIv.setVisibility(mainInfoBean.isHas_shield() ? View.VISIBLE : View.GONE);
        } else {
            mShitIv.setVisibility(View.GONE);
            mShieldIv.setVisibility(View.VISIBLE);
        }
    }

    private void setDogShow() {
        if (!isUserSelf) {
            mOtherLevel.setText("Lv." + dogInfoBean.getGrade());
            // The bar covers only the current grade band; for example, min 100, max 300 and exp
            // 250 give max 200, progress 150 and the text EXP:250.
            mOtherPb.setMax(dogInfoBean.getMax_exp() - dogInfoBean.getMin_exp());
            mOtherPb.setProgress(mainInfoBean.getDog_exp() - dogInfoBean.getMin_exp());
            mOtherExp.setText("EXP:" + mainInfoBean.getDog_exp());
            // Status 2 means a walk is running. Whenever the grades differ, mMyDog gets the lower
            // grade's animation and mOtherDog the higher, and the upgrade row uses mode 2. Equal
            // grades keep each dog in place and use mode 1.
            if (mainInfoBean.getRd_status() == 2) {
                myDogInfoBean = mySelfInfoBean.getDog_info();
                if (myDogInfoBean.getGrade() > dogInfoBean.getGrade()) {
                    mMyDog.setImageAssetsFolder(getDogImages(dogInfoBean.getGrade()));
                    mMyDog.setAnimation(getDogJson(dogInfoBean.getGrade()));

                    mOtherDog.setImageAssetsFolder(getDogImages(myDogInfoBean.getGrade()));
                    mOtherDog.setAnimation(getDogJson(myDogInfoBean.getGrade()));

                    setDogUpShow(2);
                } else if (dogInfoBean.getGrade() > myDogInfoBean.getGrade()) {
                    mMyDog.setImageAssetsFolder(getDogImages(myDogInfoBean.getGrade()));
                    mMyDog.setAnimation(getDogJson(myDogInfoBean.getGrade()));

                    mOtherDog.setImageAssetsFolder(getDogImages(dogInfoBean.getGrade()));
                    mOtherDog.setAnimation(getDogJson(dogInfoBean.getGrade()));

                    setDogUpShow(2);
                } else {
                    mMyDog.setImageAssetsFolder(getDogImages(myDogInfoBean.getGrade()));
                    mMyDog.setAnimation(getDogJson(myDogInfoBean.getGrade()));

                    mOtherDog.setImageAssetsFolder(getDogImages(dogInfoBean.getGrade()));
                    mOtherDog.setAnimation(getDogJson(dogInfoBean.getGrade()));
                    setDogUpShow(1);

                }
                // Starts the walk timer from the remaining seconds, or only resyncs doggingTime if
                // a timer is already running, and greys the center button.
                dogCountTime(mainInfoBean.getRunning_time_remaining());
                mCenterLl.setBackgroundResource(R.drawable.bg_gray_dogging);
                mDoingText.setTextColor(getResources().getColor(R.color.main_five_text));
            } else if (mainInfoBean.getRd_status() == 1) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                mTimeTv.setVisibility(View.GONE);
                mDoingText.setText("已邀请");
                mDoingText.setTextColor(getResources().getColor(R.color.main_five_text));
                mCenterLl.setBackgroundResource(R.drawable.bg_gray_dogging);
                mOtherDog.setImageAssetsFolder(getDogImages(dogInfoBean.getGrade()));
                mOtherDog.setAnimation(getDogJson(dogInfoBean.getGrade()));
                setDogUpShow(-1);
            } else {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                mTimeTv.setVisibility(View.GONE);
                mDoingText.setText("邀请遛狗");
                mCenterLl.setBackgroundResource(R.drawable.btn_dog_main_30);
                mDoingText.setTextColor(getResources().getColor(R.color.white));
                mOtherDog.setImageAssetsFolder(getDogImages(dogInfoBean.getGrade()));
                mOtherDog.setAnimation(getDogJson(dogInfoBean.getGrade()));
                setDogUpShow(-1);
            }
            mOtherDog.playAnimation();
            mMyDog.playAnimation();

            // The bonus-dog row belongs to the own page only, so it is hidden and its timer
            // stopped whenever another user's page is drawn.
            mRedLl.setVisibility(View.GONE);
            if (redDogTimer != null) {
                redDogTimer.cancel();
                redDogTimer = null;
            }

        } else {
            // While a bonus dog has time left, its grade replaces the own dog's grade and the
            // red-dog countdown starts; otherwise the dog's own grade is drawn.
            if (mainInfoBean.getBonus_dog_rem_time() > 0) {
                mMyDog.setImageAssetsFolder(getDogImages(mainInfoBean.getBonus_dog_grade()));
                mMyDog.setAnimation(getDogJson(mainInfoBean.getBonus_dog_grade()));

                redDogCountTime(mainInfoBean.getBonus_dog_rem_time());
            } else {
                mMyDog.setImageAssetsFolder(getDogImages(dogInfoBean.getGrade()));
                mMyDog.setAnimation(getDogJson(dogInfoBean.getGrade()));
            }
            mMyDog.playAnimation();
            setDogUpShow(-1);
        }
    }

    /**
     * Chooses among the kennel view and the two walking dogs. The scenery scrolls whenever a dog
     * is out: during a walk, when dog_status is true, or when the own page has a bonus dog. When
     * only a kennel shows, the scroll stops. The background and road animators are always started
     * and cancelled together.
     */
    private void setKennelShow() {
        if (!isUserSelf) {
            if (mainInfoBean.getRd_status() == 2) {
                mMyKennel.setVisibility(View.GONE);
                mOtherKennel.setVisibility(View.GONE);
                mDogMy.setVisibility(View.VISIBLE);
                mDogOther.setVisibility(View.VISIBLE);

                // The isRunning check keeps a scroll that is already running from being started
                // again on every refresh.
                if (!backAnim.isRunning()) {
                    backAnim.start();
                    roadAnim.start();
                }
            } else {
                if (mainInfoBean.isDog_status()) {
                    mMyKennel.setVisibility(View.GONE);
                    mOtherKennel.setVisibility(View.GONE);
                    mDogMy.setVisibility(View.GONE);
                    mDogOther.setVisibility(View.VISIBLE);

                    if (!backAnim.isRunning()) {
                        backAnim.start();
                        roadAnim.start();
                    }
                } else {
                    mMyKennel.setVisibility(View.GONE);
                    mOtherKennel.setVisibility(View.VISIBLE);
                    mDogMy.setVisibility(View.GONE);
                    mDogOther.setVisibility(View.GONE);

                    // Loads the other user's kennel image, using the normal kennel icon as the
                    // placeholder.
                    GlideUtils.glideNoCenter(dogInfoBean.getKennel_img(), mKennelOther, R.mipmap.icon_dog_kennel_nromal);

                    backAnim.cancel();
                    roadAnim.cancel();
                }
            }
        } else {
            if (mainInfoBean.getBonus_dog_rem_time() > 0) {
                mMyKennel.setVisibility(View.GONE);
                mOtherKennel.setVisibility(View.GONE);
                mDogMy.setVisibility(View.VISIBLE);
                mDogOther.setVisibility(View.GONE);

                if (!backAnim.isRunning()) {
                    backAnim.start();
                    roadAnim.start();
                }
            } else {
                if (mainInfoBean.isDog_status()) {
                    mMyKennel.setVisibility(View.GONE);
                    mOtherKennel.setVisibility(View.GONE);
                    mDogMy.setVisibility(View.VISIBLE);
                    mDogOther.setVisibility(View.GONE);

                    if (!backAnim.isRunning()) {
                        backAnim.start();
                        roadAnim.start();
                    }
                } else {
                    // Same kennel load for the own page, into the own kennel view.
                    GlideUtils.glideNoCenter(dogInfoBean.getKennel_img(), mKennelMy, R.mipmap.icon_dog_kennel_nromal);

                    mMyKennel.setVisibility(View.VISIBLE);
                    mOtherKennel.setVisibility(View.GONE);
                    mDogMy.setVisibility(View.GONE);
                    mDogOther.setVisibility(View.GONE);

                    backAnim.cancel();
                    roadAnim.cancel();
                }
            }
        }
    }

    /**
     * Mode 2 plays the level-up animation on the own side and the experience animation on the
     * other; mode 1 plays experience animations on both; any other value hides the row.
     * playAnimation is called in every case, even when the row is hidden.
     */
    private void setDogUpShow(int level) {
        if (level == 2) {
            mMyUp.setImageAssetsFolder("lvimages/");
            mMyUp.setAnimation("lvup.json");

            mOtherUp.setImageAssetsFolder("expimages/");
            mOtherUp.setAnimation("expup.json");
            mUpLl.setVisibility(View.VISIBLE);
        } else if (level == 1) {
            mMyUp.setImageAssetsFolder("expimages/");
            mMyUp.setAnimation("expup.json");

            mOtherUp.setImageAssetsFolder("expimages/");
            mOtherUp.setAnimation("expup.json");
            mUpLl.setVisibility(View.VISIBLE);
        } else {
            mUpLl.setVisibility(View.GONE);
        }
        mMyUp.playAnimation();
        mOtherUp.playAnimation();
    }

    /**
     * Zero or negative seconds do nothing. doggingTime is reset on every call, but an existing
     * timer keeps its first duration, so after a resync the counter text and the finish time can
     * drift apart. The below-zero check in onTick ends the walk display early if the counter runs
     * out first.
     */
    private void dogCountTime(int rem_time) {
        if (rem_time > 0) {
            doggingTime = rem_time;
            if (timer == null) {
                // Counts down rem_time seconds with one-second ticks; for example, 5 starts the
                // counter at 5 and the first tick shows 4s.
                timer = new CountDownTimer(1000L * doggingTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 每隔countDownInterval秒会回调一次onTick()方法
                        doggingTime--;
                        mTimeTv.setText(doggingTime + "s");
                        mTimeTv.setVisibility(View.VISIBLE);
                        mDoingText.setText("正在遛狗");
                        if (doggingTime < 0) {
                            timer.cancel();
                            timer = null;
                            mTimeTv.setText("");
                            mTimeTv.setVisibility(View.GONE);
                            mDoingText.setText("邀请遛狗");
                            mCenterLl.setBackgroundResource(R.drawable.btn_dog_main_30);
                            mDoingText.setTextColor(getResources().getColor(R.color.white));
                        }
                    }

                    @Override
                    public void onFinish() {
                        doggingTime = 0;
                        mTimeTv.setText("");
                        mTimeTv.setVisibility(View.GONE);
                        mDoingText.setText("邀请遛狗");
                        mCenterLl.setBackgroundResource(R.drawable.btn_dog_main_30);
                        mDoingText.setTextColor(getResources().getColor(R.color.white));
                        timer = null;
                        LogCat.e("=========遛狗结束=============");
                        getMainInfo(true);
                    }
                }.start();
            }
        }
    }

    /**
     * Same pattern as dogCountTime for the bonus dog: only positive seconds start it, and a
     * running timer is not replaced, only resynced through redDoggingTime.
     */
    private void redDogCountTime(int rem_time) {
        if (rem_time > 0) {
            redDoggingTime = rem_time;
            if (redDogTimer == null) {
                redDogTimer = new CountDownTimer(1000L * redDoggingTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 每隔countDownInterval秒会回调一次onTick()方法
                        redDoggingTime--;
                        mRedTime.setText(redDoggingTime + "s");
                        mRedLl.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        redDoggingTime = 0;
                        mRedTime.setText("0s");
                        mRedLl.setVisibility(View.GONE);
                        redDogTimer = null;
                        LogCat.e("=========分红犬分红结束=============");
                        getMainInfo(true);
                    }
                }.start();
            }
        }
    }

    /**
     * Grades 1 to 37 map to their own asset folder, such as 5 → "images5/"; 0, negatives and
     * anything above 37 use "images1001/". The range must match getDogJson, or the folder and the
     * JSON would not belong together.
     */
    private String getDogImages(int dogLevel) {
        if (dogLevel <= 0 || dogLevel > 37) {
            return "images1001/";
        } else {
            return "images" + dogLevel + "/";
        }
    }

    /**
     * Pairs with getDogImages over the same range; for example, 5 → "level5.json", and 40 →
     * "level1001.json".
     */
    private String getDogJson(int dogLevel) {
        if (dogLevel <= 0 || dogLevel > 37) {
            return "level1001.json";
        } else {
            return "level" + dogLevel + ".json";
        }
    }

    /**
     * The two groups are exact opposites: the own page shows the own block, back button and
     * today's money, while another user's page shows the home link, other button, info and money.
     */
    private void showMain(boolean show) {
        mMyLl.setVisibility(show ? View.VISIBLE : View.GONE);

        mBackIv.setVisibility(show ? View.VISIBLE : View.GONE);
        mTodayMoney.setVisibility(show ? View.VISIBLE : View.GONE);
        mHomeTv.setVisibility(show ? View.GONE : View.VISIBLE);
        mOtherBtn.setVisibility(show ? View.GONE : View.VISIBLE);
        mOtherInfo.setVisibility(show ? View.GONE : View.VISIBLE);
        mOtherMoney.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void judgeYourSelf() {
        if (TextUtils.equals(TokenUtil.getUserId(), userId)) {
            isUserSelf = true;
        } else {
            isUserSelf = false;
        }
        // The layout is switched right away from this comparison, before any data arrives.
        showMain(isUserSelf);
    }

    @OnClick({R.id.ft_dot_back_iv, R.id.ft_dog_home_tv, R.id.ft_dog_center_ll, R.id.ft_dog_shit_iv, R.id.ft_dog_how_play
            , R.id.ft_dog_image_one, R.id.ft_dog_my_info, R.id.ft_dog_other_dialog, R.id.ft_dog_shield_iv, R.id.ft_dog_invite_rl
            , R.id.ft_dog_exam_iv, R.id.ft_dog_other_main, R.id.ft_dog_my_dogs, R.id.ft_dog_turntable_iv, R.id.ft_dog_count_rl, R.id.ft_dog_dog_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_dog_image_one:
            case R.id.ft_dog_my_dogs:
                mPresenter.getDogList(mContext);
                break;
            case R.id.ft_dog_turntable_iv: //转盘
                mPresenter.getTurntableInfo(mContext);
                break;
            // Asks for experience only when claims remain and the countdown is finished, the same
            // state that shows the waiting icon.
            case R.id.ft_dog_count_rl:
                if (dogTimeBean != null && dogTimeBean.getRemain_receive_num() > 0) {
                    if (dogTimeBean.getTime() <= 0) {
                        mPresenter.getDogExpNumber(mContext);
                    }
                }
                break;
            case R.id.ft_dog_how_play: //玩法
                // The explain URL is read from the loaded main info; before the first load it only
                // shows an error toast.
                if (mainInfoBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("showUrl", mainInfoBean.getExplain_url());
                    startAnimActivity(ShowWebActivity.class, bundle);
                } else {
                    ToastUtil.toastSystemInfo("数据错误");
                }

                break;
            case R.id.ft_dog_exam_iv: //遛狗考试
                startAnimActivity(DogExamActivity.class);
                break;
            // Works only on the own page. With a shield, its expiry and message are shown; without
            // one, a toast is shown and the shop opens with type 4, which is buy index 3.
            case R.id.ft_dog_shield_iv: //防屎
                if (isUserSelf) {
                    if (mainInfoBean.isHas_shield()) {
                        shieldSpecDialog(mainInfoBean.getShield_exp_time(), mainInfoBean.getField_msg());
                    } else {
                        ToastUtil.toastSystemInfo("请先购买");
                        mPresenter.getShopInfo(mContext, 4);
                    }
                }
                break;
            // Works only on another user's page; the dialog gets the signed-in user's remaining
            // count and the text to show.
            case R.id.ft_dog_shit_iv: //推便便
                if (!isUserSelf) {
                    LogCat.e("===========" + mySelfInfoBean.getDog_shit_num());
                    pushShitDialog(mySelfInfoBean.getDog_shit_num(), mainInfoBean.getShit_msg());
                }
                break;
            case R.id.ft_dot_back_iv: //返回
                // Posts DogMainEvent and does nothing else here.
                EventBus.getDefault().post(new DogMainEvent());
                break;
            case R.id.ft_dog_my_info: //我的信息
                if (mainInfoBean != null) {
                    showMyInfoDialog(mainInfoBean);
                }
                break;
            case R.id.ft_dog_dog_shop: //狗狗商店
                mPresenter.getShopInfo(mContext, 0);
                break;
            case R.id.ft_dog_other_dialog: //其他人信息
                if (mainInfoBean != null) {
                    showOtherInfoDialog(mainInfoBean);
                }
                break;
            // Status 0 invites, first through a confirm dialog when invite cards are needed and
            // otherwise directly. Status 2 reports that a walk is running, and every other value
            // reports an invite already sent.
            case R.id.ft_dog_invite_rl: //邀请遛狗
                if (mainInfoBean != null) {
                    if (mainInfoBean.getRd_status() == 0) {
                        if (mainInfoBean.getNeed_invite_card_num() > 0) {
                            confirmInviteDialog(mainInfoBean.getProp_text(), mainInfoBean.getRemark_text());
                        } else {
                            inviteOther(mainInfoBean.getUser_id());
                        }
                    } else if (mainInfoBean.getRd_status() == 2) {
                        ToastUtil.toastSystemInfo("遛狗中");
                    } else {
                        ToastUtil.toastSystemInfo("已邀请");
                    }
                }
                break;
            case R.id.ft_dog_other_main: //其他人主页
                toUserMain(userId);
                break;
            // Returns to the signed-in user's page; getMainInfo then sets isUserSelf to true and
            // switches the layout.
            case R.id.ft_dog_home_tv: //自己的主页
                userId = TokenUtil.getUserId();
                getMainInfo(true);
                break;
        }
    }

    /**
     * Record check opens CardRecordActivity and leaves the dialog open. The invite button posts
     * ToInviteDogEvent, which this fragment also subscribes to, and closes the dialog.
     */
    private void showMyInfoDialog(DogMainInfoBean dogMainInfoBean) {
        DogMyInfoDialog.newInstance(dogMainInfoBean)
                .setOnCheckClick(new DogMyInfoDialog.OnCheckClick() {
                    @Override
                    public void onRecordCheck(View view, BaseNiceDialog baseNiceDialog) {
                        startAnimActivity(CardRecordActivity.class);
                    }

                    @Override
                    public void onInviteDogCheck(View view, BaseNiceDialog baseNiceDialog) {
                        EventBus.getDefault().post(new ToInviteDogEvent(1, null));
                        baseNiceDialog.dismiss();
                    }

                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }


    /**
     * Confirming sends the push against the user currently on screen; the outcome arrives in
     * pushShitSuc or pushShitFain.
     */
    private void pushShitDialog(int shitNum, String shitMsg) {
        PushShitDialog.newInstance(shitNum, shitMsg)
                .setOnCheckClick(new PushShitDialog.OnCheckClick() {

                    @Override
                    public void onPushBack(View view, BaseNiceDialog baseNiceDialog) {
                        mPresenter.pushShit(userId, mContext);
                        baseNiceDialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * The dialog's button closes it and opens the shop with type 4, so the shield buy sheet
     * follows.
     */
    private void shieldSpecDialog(String shieldTime, String shieldMsg) {
        ShieldSpecDialog.newInstance(shieldTime, shieldMsg)
                .setOnCheckClick(new ShieldSpecDialog.OnCheckClick() {

                    @Override
                    public void onMoneyBack(View view, BaseNiceDialog baseNiceDialog) {
                        mPresenter.getShopInfo(mContext, 4);
                        baseNiceDialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * Checks the walk status from the mainInfoBean field at tap time. Unlike the invite_rl click,
     * any status other than 1 and 2 goes on to the invite path here.
     */
    private void showOtherInfoDialog(DogMainInfoBean dogMainInfoBean) {
        DogOtherInfoDialog.newInstance(dogMainInfoBean)
                .setOnCheckClick(new DogOtherInfoDialog.OnCheckClick() {
                    @Override
                    public void onInviteDogCheck(View view, int status, BaseNiceDialog dialog) {
                        if (mainInfoBean.getRd_status() == 2) {
                            ToastUtil.toastSystemInfo("遛狗中");
                        } else if (mainInfoBean.getRd_status() == 1) {
                            ToastUtil.toastSystemInfo("已邀请");
                        } else {
                            if (mainInfoBean.getNeed_invite_card_num() > 0) {
                                confirmInviteDialog(mainInfoBean.getProp_text(), mainInfoBean.getRemark_text());
                            } else {
                                inviteOther(mainInfoBean.getUser_id());
                            }
                        }
                        dialog.dismiss();
                    }

                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    //遛狗确认弹框
    private void confirmInviteDialog(String title, String money) {
        // Confirming invites the user id in mainInfoBean at the time of the tap, not at the time
        // the dialog was opened.
        ConfirmInviteDialog.newInstance(title, money)
                .setOnCheckClick(new ConfirmInviteDialog.OnCheckClick() {
                    @Override
                    public void onInviteBack(View view, BaseNiceDialog dialog) {
                        inviteOther(mainInfoBean.getUser_id());
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * The result comes back through invitesResult or invitesFail.
     */
    private void inviteOther(String user_id) {
        mPresenter.invitesUser(null, user_id, 0, mContext);
    }

    //展示犬种列表
    private void dogImageListDialog(List<DogSpecBean> specBeans) {
        DogImageListDialog.newInstance(specBeans)
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    //展示遛狗经验值
    private void experienceGetDialog(DogExpNumberBean expNumberBean) {
        // Type 1 shows the preloaded ad once, clears the reference so it cannot be shown twice,
        // counts the view and leaves the dialog open; without a loaded ad it only shows a toast.
        // Any other type, and cancel, claim the experience and close the dialog, which leads to
        // getExpToUserSuc and a refresh.
        ExperienceGetDialog.newInstance(expNumberBean)
                .setOnNormalClick(new ExperienceGetDialog.ExpClick() {
                    @Override
                    public void onLookAdBack(View view, int type, BaseNiceDialog baseNiceDialog) {
                        if (type == 1) {
                            if (mttRewardVideoAd != null) {
                                mttRewardVideoAd.showRewardVideoAd(getActivity());
                                mttRewardVideoAd = null;
                                mPresenter.addSeeAdNum(3, mContext);
                            } else {
                                ToastUtil.toastSystemInfo("请先加载广告");
                            }
                        } else {
                            mPresenter.getExpToUser(mContext);
                            baseNiceDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelBack(View view, BaseNiceDialog baseNiceDialog) {
                        mPresenter.getExpToUser(mContext);
                        baseNiceDialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    //转盘
    private void turntableDialog(TurntableBean turntableBean, AdCodeIdBean adCodeIdBean) {
        // The dialog gets the ad code ids as well; its refresh callback reloads the page quietly.
        TurntableDialog.newInstance(turntableBean, adCodeIdBean)
                .setOnNormalClick(new TurntableDialog.OnTurntableClick() {
                    @Override
                    public void onRefreshBack(View view, int type, BaseNiceDialog baseNiceDialog) {
                        LogCat.e("========刷新主页信息======");
                        getMainInfo(false);
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * type is the buy-sheet index 0 to 3 chosen in getShopInfoSuc or dogShopDialog. A ticket
     * purchase reloads the page, an experience purchase also opens the success dialog with the
     * returned id, and recharge opens the wallet with type 1.
     */
    private void showBuyDialog(int type, DogShopBean dogShopBean) {
        BuyTicketDialog.newInstance(type, dogShopBean)
                .setOnBuyClick(new BuyTicketDialog.OnBuyClick() {
                    @Override
                    public void onBuyTicketSucBack() {
                        getMainInfo(false);
                    }

                    @Override
                    public void onBuyExpSucBack(String plantId) {
                        getMainInfo(false);
                        expBuySucDialog(plantId);
                    }

                    @Override
                    public void onRechargeCheck(View view, BaseNiceDialog baseNiceDialog) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        startAnimActivity(WalletActivity.class, bundle);
                        baseNiceDialog.dismiss();
                    }
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * Each buy button closes the shop and opens the buy sheet at its fixed index; a ticket bought
     * from the shop itself reloads the page quietly.
     */
    private void dogShopDialog(DogShopBean dogShopBean) {
        DogShopDialog.newInstance(dogShopBean)
                .setOnCheckClick(new DogShopDialog.OnCheckClick() {

                    @Override
                    public void onRechargeCheck(View view, BaseNiceDialog baseNiceDialog) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        startAnimActivity(WalletActivity.class, bundle);
                        baseNiceDialog.dismiss();
                    }

                    @Override
                    public void onCardBuy(View view, BaseNiceDialog baseNiceDialog) {
                        showBuyDialog(0, dogShopBean);
                        baseNiceDialog.dismiss();
                    }

                    @Override
                    public void onExpBuy(View view, BaseNiceDialog baseNiceDialog) {
                        showBuyDialog(1, dogShopBean);
                        baseNiceDialog.dismiss();
                    }

                    @Override
                    public void onShitBuy(View view, BaseNiceDialog baseNiceDialog) {
                        showBuyDialog(2, dogShopBean);
                        baseNiceDialog.dismiss();
                    }

                    @Override
                    public void onShieldBuy(View view, BaseNiceDialog baseNiceDialog) {
                        showBuyDialog(3, dogShopBean);
                        baseNiceDialog.dismiss();
                    }

                    @Override
                    public void onBuyTicketSuc() {
                        getMainInfo(false);
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * The dialog's button opens MainActivity with page 0 and show 2, then closes itself.
     */
    private void expBuySucDialog(String plantId) {
        ExpBuySucDialog.newInstance(plantId)
                .setOnCheckClick(new ExpBuySucDialog.OnCheckClick() {
                    @Override
                    public void onPlantBack(View view, BaseNiceDialog baseNiceDialog) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("page", 0);
                        bundle.putInt("show", 2);
                        startAnimActivity(MainActivity.class, bundle);
                        baseNiceDialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }


    /**
     * The order here must match the tab titles in number.
     */
    private void initFragment() {
        fragments = new ArrayList<>();

        fragments.add(new InviteInfoFragment());
        fragments.add(new CloseRankFragment());
        fragments.add(new DogActiveFragment());
    }

    private void initLayoutShow() {
        // The adapter uses the child fragment manager, so the pages belong to this fragment.
        mPagerVp.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mIndexTl.setTabData(number);
        // Tab selection moves the pager, and the page listener below moves the tab back, keeping
        // the two in step both ways.
        mIndexTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPagerVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mPagerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndexTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With only three pages, a limit of 3 keeps every page alive whichever one is shown.
        mPagerVp.setOffscreenPageLimit(3);
    }


    private void initAdView() {
        // Built once from the application context; getActivity must not be null when init runs.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity().getApplicationContext());
    }

    /**
     * Each call makes a new request; mttRewardVideoAd is filled only when the load succeeds, and a
     * load error only logs and shows the SDK's message.
     */
    private void loadAd(String codeId, int orientation) {
        LogCat.e("===========开始缓存广告========");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(orientation) //期望视频的播放方向
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError: " + code + ", " + message);
                ToastUtil.toastSystemInfo(message);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "=========ad========onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "=========ad========onRewardVideoAdLoad");
                //设置广告互动监听回调
                mttRewardVideoAd = ad;

                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        // Clears any verification left from an earlier showing.
                        mRewardVerified = false;
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // A close without a confirmed reward reports nothing.
                        if (!mRewardVerified) {
                            return;
                        }
                        mRewardVerified = false;
                        // Closing a verified video reports completion. The result then reaches
                        // other screens through AfterAddExpEvent in completeAdNumSuc.
                        mPresenter.completeAdNum(3, getContext());
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {

                    }

                    /**
                     * 视频播放完成回调
                     *
                     * @param isRewardValid    奖励是否有效
                     * @param rewardAmount     奖励的数量
                     * @param rewardName       奖励的名称
                     */
                    @Override
                    public void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName) {
                        // Keeps the SDK's verdict for onAdClose; an invalid reward leaves the flag
                        // false.
                        mRewardVerified = isRewardValid;
                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
                // Download callbacks only log and show toasts; none of them touch the reward flow.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // Shows the toast on the first active callback only; later progress
                        // callbacks only log until onIdle clears the flag.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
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
        });
    }

    /**
     * Reads both fields of the outer fragment, so initFragment must already have filled fragments
     * before the pager asks for items.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instances built in initFragment every time; it never creates new
            // ones.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return number[position];
        }
    }

    /**
     * Presenter instance for this fragment; its callbacks arrive in the View methods above.
     */
    @Override
    protected DogMainPresenter setPresenter() {
        return new DogMainPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Passes each subscription from the presenter to addDisposable from the base class.
        addDisposable(disposable);
    }

    @Override
    public void onDestroy() {
        // Both timers are cancelled and cleared, so their ticks and finishes cannot update views
        // or reload after the fragment is destroyed.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (redDogTimer != null) {
            redDogTimer.cancel();
            redDogTimer = null;
        }
    }
}
