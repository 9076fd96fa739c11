/*
 * Shows a user's profile page: header details, a square photo banner, a horizontal list of
 * recommended users, and a two-tab pager of info and posts. When the profile belongs to someone
 * other than the logged-in account, it also shows a three-plot garden where the viewer plants,
 * waters and harvests with Lottie animations and downloaded sounds. Data arrives through
 * UserMainPresenter callbacks such as getInfoSuc, getSeedsSuc and pushPlantSuc. The chosen plot is
 * kept in fields between getSeedsSuc and the later ChooseSeedEvent or GuideDisEvent, so those
 * events depend on a seed request having finished first. EventBus events trigger profile reloads
 * and planting, and tell other screens about results.
 */
package com.zenverex.peaschat.activity;

import android.animation.Animator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.http.dialog.ProgressDialogUtil;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.UserToUserAdapter;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.BombBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.HeadAlbums;
import com.zenverex.peaschat.bean.PlantBean;
import com.zenverex.peaschat.bean.PlantBoomBean;
import com.zenverex.peaschat.bean.PlantGiftBean;
import com.zenverex.peaschat.bean.PlantImgBean;
import com.zenverex.peaschat.bean.PlantSucBean;
import com.zenverex.peaschat.bean.PlantVoiceBean;
import com.zenverex.peaschat.bean.RecommendUserBean;
import com.zenverex.peaschat.bean.SeedOutBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.UserMoodBean;
import com.zenverex.peaschat.coll.UserDynamicFragment;
import com.zenverex.peaschat.coll.UserInfoFragment;
import com.zenverex.peaschat.dialog.BoomDialog;
import com.zenverex.peaschat.dialog.BoomSucDialog;
import com.zenverex.peaschat.dialog.HarvestDialog;
import com.zenverex.peaschat.dialog.PlantTipsDialog;
import com.zenverex.peaschat.dialog.SayHelloDialog;
import com.zenverex.peaschat.dialog.SetUserDialog;
import com.zenverex.peaschat.dialog.ThirdNormalDialog;
import com.zenverex.peaschat.dialog.VipMainDialog;
import com.zenverex.peaschat.event.CanPushEvent;
import com.zenverex.peaschat.event.ChooseSeedEvent;
import com.zenverex.peaschat.event.FollowSucEvent;
import com.zenverex.peaschat.event.GuideDisEvent;
import com.zenverex.peaschat.event.ModifyHeadEvent;
import com.zenverex.peaschat.event.ModifyInfoEvent;
import com.zenverex.peaschat.event.PushLandBackEvent;
import com.zenverex.peaschat.guide.CircleComponent;
import com.zenverex.peaschat.guide.GuideBuilder;
import com.zenverex.peaschat.mvp.contract.UserMainContract;
import com.zenverex.peaschat.mvp.presenter.UserMainPresenter;
import com.zenverex.peaschat.sound.SoundPoolPlayer;
import com.zenverex.peaschat.utils.CountUtil;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also acts as the banner's adapter and delegate, so each album URL is drawn by fillBannerItem.
 */
public class UserMainActivity extends BaseMvpActivity<UserMainPresenter> implements UserMainContract.View, BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {
    @BindView(R.id.ay_user_dog_in)
    ImageView mDogIn;
    @BindView(R.id.ay_user_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_user_age_tv)
    TextView mAgeTv;
    @BindView(R.id.ay_user_set_iv)
    ImageView mSetIv;
    @BindView(R.id.ay_user_level_tv)
    TextView mLevelTv;
    @BindView(R.id.ay_user_distance_tv)
    TextView mDistanceTv;
    @BindView(R.id.ay_user_green_iv)
    ImageView mGreenIv;
    @BindView(R.id.ay_user_follow_tv)
    TextView mFollowTv;
    @BindView(R.id.ay_user_img_banner)
    BGABanner mImgBanner;
    @BindView(R.id.ay_user_user_rv)
    RecyclerView mUserRv;
    @BindView(R.id.ay_user_coll_toll_layout)
    CollapsingToolbarLayout mCollTollLayout;
    @BindView(R.id.headerView)
    LinearLayout headerView;
    @BindView(R.id.ay_user_app_barLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.ay_user_view_vp)
    ViewPager mViewVp;
    @BindView(R.id.ay_user_tab_layout)
    CommonTabLayout mTabLayout;
    @BindView(R.id.ay_land_land_one)
    ImageView mLandOne;
    @BindView(R.id.ay_land_ono_rl)
    RelativeLayout mOnoRl;
    @BindView(R.id.ay_land_land_two)
    ImageView mLandTwo;
    @BindView(R.id.ay_land_two_rl)
    RelativeLayout mTwoRl;
    @BindView(R.id.ay_land_land_three)
    ImageView mLandThree;
    @BindView(R.id.ay_land_three_rl)
    RelativeLayout mThreeRl;
    @BindView(R.id.ay_user_land_ll)
    LinearLayout mLandLl;
    @BindView(R.id.ay_user_land_rl)
    RelativeLayout mLandRl;
    @BindView(R.id.ay_user_land_cover)
    LinearLayout mLandCover;
    @BindView(R.id.ay_user_boom_ll)
    LinearLayout mBoomLl;
    @BindView(R.id.ay_user_mode_ll)
    LinearLayout mModeLl;
    @BindView(R.id.ay_user_release_ll)
    LinearLayout mReleaseLl;
    @BindView(R.id.ay_user_tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.ay_user_boom_num)
    TextView mBoomNum;
    @BindView(R.id.ay_user_banner_rl)
    RelativeLayout mBannerRl;
    @BindView(R.id.ay_user_mood_iv)
    ImageView mMoodIv;
    @BindView(R.id.ay_user_btn_ll)
    LinearLayout mBtnLl;
    @BindView(R.id.ay_user_more_ll)
    LinearLayout mMoreLl;
    @BindView(R.id.ay_user_chat_ll)
    LinearLayout mChatLl;
    @BindView(R.id.ay_user_follow_ll)
    LinearLayout mFollowLl;
    @BindView(R.id.ay_land_anim_one)
    LottieAnimationView mAnimOne;
    @BindView(R.id.ay_land_anim_two)
    LottieAnimationView mAnimTwo;
    @BindView(R.id.ay_land_anim_three)
    LottieAnimationView mAnimThree;
    /**
     * Profile being shown; init sets it from the "userId" extra, or to the logged-in id when the
     * extra or the whole bundle is missing.
     */
    private String userId;
    /**
     * Last profile received in getInfoSuc; null until the first load, which is why most click
     * handlers check it before acting.
     */
    private UserInfoBean infoBean;
    /**
     * True when userId equals the logged-in id; set in setUserInfoShow before any data loads, and
     * it decides whether the garden, distance and bomb views are used.
     */
    private boolean isUser;
    private ArrayList<Fragment> fragments;
    private UserMoodBean moodBean;
    /**
     * Lets setLandShow check the plant-tips counter only on the first render of plot one in this
     * activity instance.
     */
    private boolean isFirstShowSpec = true;
    /**
     * Copied from the seed list in getSeedsSuc; the ChooseSeedEvent handler reads it to allow or
     * refuse seed type 3.
     */
    private boolean userIsVip;

    @Override
    protected UserMainPresenter setPresenter() {
        return new UserMainPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProgressDialogUtil.stopWaitDialog();
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_user_main;
    }

    /**
     * Horizontal layout manager for the recommended-user list; followSuc also uses it to start the
     * smooth scroll.
     */
    private LinearLayoutManager manager;

    /**
     * Used by init as the banner height as well as its width, which makes the banner square.
     */
    private int mScreenWidth = AndroidUtil.getScreenWidth();

    /**
     * Sets up the views, reads the intent extras, and starts the two presenter loads whose results
     * come back in getInfoSuc and getRecommendUserSuc.
     */
    @Override
    protected void init() {
        super.init();
        setFullScreen(mToolBar);

        // Banner height equals the screen width; on a 1080 px wide screen the banner is 1080 x
        // 1080 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mScreenWidth);
        mBannerRl.setLayoutParams(params);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserRv.setLayoutManager(manager);

        // Without a bundle, only userId is set, so pushIndex keeps the int default 0 and not -1,
        // inType is 0 and isShow is false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("userId", TokenUtil.getUserId());
            // pushIndex and isShow are not used on this screen; pushPlantSuc passes them back in
            // PushLandBackEvent.
            pushIndex = bundle.getInt("position", -1);
            // inType 1 makes followSuc post FollowSucEvent after a follow change.
            inType = bundle.getInt("inType", 0);
            isShow = bundle.getBoolean("show", false);
        } else {
            userId = TokenUtil.getUserId();
        }
        // Must run before data arrives, because getInfoSuc reads isUser to decide whether to fill
        // in the garden.
        setUserInfoShow();
        // false marks the first load, so getInfoSuc builds the tabs and prefetches sounds only
        // this once.
        mPresenter.getUserInfo(userId, false, mContext);


        // The result arrives in getRecommendUserSuc, which fills the horizontal list.
        mPresenter.getRecommendUser(userId, 1, 20, mContext);

    }


    /**
     * Reloads the profile with isRefresh true after profile details change, so header, banner and
     * garden update without rebuilding the tabs.
     */
    @Subscribe
    public void onEventMainThread(ModifyInfoEvent event) {
        LogCat.e("-->refresh", "===========更新用户信息成功=====UserMainActivity需要更新======");
        mPresenter.getUserInfo(userId, true, mContext);
    }

    /**
     * Same reload as for ModifyInfoEvent, sent when the avatar changes.
     */
    @Subscribe
    public void onEventMainThread(ModifyHeadEvent event) {
        LogCat.e("-->refresh", "===========更新用户信息成功=====UserMainActivity需要更新======");
        mPresenter.getUserInfo(userId, true, mContext);
    }


    /**
     * Main data callback. It fills the mood icon, header, credit and banner every time, fills the
     * garden, distance, bomb count and follow buttons only for another user's profile, and builds
     * the fragments and tabs only when isRefresh is false. A null infoBean changes nothing.
     */
    @Override
    public void getInfoSuc(boolean isRefresh, UserInfoBean infoBean) {
        this.infoBean = infoBean;
        if (this.infoBean != null) {
            moodBean = this.infoBean.getMood();
            // The mood icon is hidden when there is no mood or its icon URL is empty.
            if (moodBean != null && !TextUtils.isEmpty(moodBean.getMood_icon())) {
                GlideUtils.glideNoCenter(moodBean.getMood_icon(), mMoodIv);
                mMoodIv.setVisibility(View.VISIBLE);
            } else {
                mMoodIv.setVisibility(View.GONE);
            }
            // Garden data is read only for other users; on the own profile the garden stays hidden
            // and plantImgBean, bombBean and voiceBean stay null.
            if (!isUser) {
                plantImgBean = this.infoBean.getPlantImg();
                bombBean = this.infoBean.getBomb();
                voiceBean = this.infoBean.getPlantVoice();
                // -1 and false mean no plot was just worked on, so only the plot images and
                // animations are redrawn and no harvest dialog opens.
                pushTotalLand(this.infoBean.getPlants(), -1, -1, false);
                setBoomShow(bombBean);
                mDistanceTv.setText("距离" + infoBean.getDistance() + "km.相遇" + infoBean.getMeet_num() + "次");
                // On the first load the default plant, water and harvest sounds are downloaded
                // without playing, so later plays can use the cached files through the IsDown
                // flags.
                if (!isRefresh) {
                    getSoundDownPath(1, null, false);
                    getSoundDownPath(2, null, false);
                    getSoundDownPath(3, null, false);
                }
                setFollowStatus();
                // The garden guide appears only while the saved counter is 0; its dismiss listener
                // sets the counter to 1.
                if (CountUtil.getGuideShowCount("GUIDE_COUNT_GARDEN") == 0) {
                    showGuideView(R.mipmap.icon_way_guide_seed);
                }

            }
            // Header fields are filled for both own and other profiles.
            mNameTv.setText(infoBean.getNickname());
            mAgeTv.setText(String.valueOf(infoBean.getAge()));
            GenderUtil.setSexImg(mAgeTv, infoBean.getSex());
            UserCreditUtil.setPraise(mGreenIv, infoBean.getCredit());
            initBanner(infoBean.getUserAlbums());
            // Refreshes skip this step, because initView adds tab entries and a new adapter each
            // time it runs.
            if (!isRefresh) {
                initFragmentData(this.infoBean);
                initView();
            }
        }
    }


    /**
     * Shows the bomb count with an "x " prefix, for example 3 becomes "x 3".
     */
    private void setBoomShow(BombBean bean) {
        mBoomNum.setText("x " + bean.getNum());
    }

    /**
     * Latest plot list given to pushTotalLand.
     */
    private List<PlantBean> plantBeans;

    /**
     * Plots one to three in list order, cached so click handlers can pass the matching PlantBean
     * to takeLand.
     */
    private PlantBean landPlantOne;
    private PlantBean landPlantTwo;
    private PlantBean landPlantThree;

    /**
     * @param currentStatus 当前操作状态
     */
    private void pushTotalLand(List<PlantBean> plantBeans, int landNum, int currentStatus, boolean hasGetGif) {
        // Redraws all three plots from a new plot list. The list must hold at least three entries,
        // since indexes 0 to 2 are read. When hasGetGif is true, a harvest dialog opens only for
        // the plot numbered landNum (1 to 3), and only if that plot's gift id counts as a sound
        // gift in giftIsSound. Last, it makes the cover non-clickable again, which closes the
        // clickable period that pushLand opened.
        this.plantBeans = plantBeans;

        landPlantOne = this.plantBeans.get(0);
        landPlantTwo = this.plantBeans.get(1);
        landPlantThree = this.plantBeans.get(2);

        if (hasGetGif) {
            if (landNum == 1 && giftIsSound(landPlantOne.getGift_id())) {
                showHarvestDialog(landPlantOne);
            } else if (landNum == 2 && giftIsSound(landPlantTwo.getGift_id())) {
                showHarvestDialog(landPlantTwo);
            } else if (landNum == 3 && giftIsSound(landPlantThree.getGift_id())) {
                showHarvestDialog(landPlantThree);
            }
        }
        setLandShow(landPlantOne, mLandOne);
        setLandShow(landPlantTwo, mLandTwo);
        setLandShow(landPlantThree, mLandThree);


        setLandAnimShow(landPlantOne, landPlantOne.getStatus(), mAnimOne);
        setLandAnimShow(landPlantTwo, landPlantTwo.getStatus(), mAnimTwo);
        setLandAnimShow(landPlantThree, landPlantThree.getStatus(), mAnimThree);

        mLandCover.setClickable(false);
    }


    /**
     * Statuses 1 to 3 draw the empty-land image and any other status draws the stone-land image.
     * The first render of plot one also checks the seed-tips counter. That counter is set to 1 by
     * showGuideView, which getInfoSuc calls after pushTotalLand, so the tips dialog shows on a
     * later profile visit, not on the visit that showed the guide.
     */
    private void setLandShow(PlantBean bean, ImageView imageView) {
        switch (bean.getStatus()) {
            case 1:
            case 2:
            case 3:
                imageView.setImageResource(R.mipmap.icon_main_empty_land);
                break;
            default:
                imageView.setImageResource(R.mipmap.icon_main_stone_land);
                break;
        }
        if (imageView.getId() == R.id.ay_land_land_one) {
            // isFirstShowSpec is cleared right after, so a refresh of the same activity never
            // shows the tips again.
            if (isFirstShowSpec) {
                if (CountUtil.getSeedChooseNum() != 0) {
                    if (CountUtil.getSeedChooseNum() == 1) {
                        plantTipsDialog();
                    }
                }
            }
            isFirstShowSpec = false;
        }

    }


    /**
     * Saves the counter as 2 before showing the dialog, so the value 1 that setLandShow checks for
     * occurs only once and the tips appear once.
     */
    public void plantTipsDialog() {
        CountUtil.saveSeedChooseNum(2);
        PlantTipsDialog.newInstance().setOnNormalClick(new PlantTipsDialog.NormalClick() {
            @Override
            public void onConfirm(View view, BaseNiceDialog dialog) {
                dialog.dismiss();
            }
        }).setAnimStyle(R.style.DefaultAnimation).setOutCancel(false)
                .setMargin(40).show(getSupportFragmentManager());
    }


    /**
     * Sets the seed-tips counter to 1 and, after a 200 ms delay posted on plot one's container,
     * opens a dimmed guide overlay that highlights that container with the given image.
     */
    public void showGuideView(int resId) {
        CountUtil.saveSeedChooseNum(1);
        mOnoRl.postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideBuilder builder = new GuideBuilder();
                builder
                        .setTargetView(mOnoRl)
                        .setAlpha(200)
                        .setHighTargetCorner(10)
                        .setHighTargetPadding(20)
                        .setHighTargetGraphStyle(0);

                builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {
                    }

                    @Override
                    public void onDismiss() {
                        // Setting the counter to 1 keeps getInfoSuc's zero check from showing the
                        // guide again.
                        CountUtil.saveGuideShowCount("GUIDE_COUNT_GARDEN", 1);

                    }
                });
                builder.addComponent(new CircleComponent(resId));
                builder.createGuide().show(UserMainActivity.this);
            }
        }, 200);
    }


    /**
     * After the guide closes, plants on the stored plot with isGuide true and seed id "0", then
     * opens MainActivity with page 4. It reads plantNum, bean, landView and animationView, which
     * only getSeedsSuc fills.
     */
    @Subscribe
    public void onEventMainThread(GuideDisEvent event) {
        LogCat.e("======遮罩消失  回调=======");
        pushLand(true, plantNum, bean.getStatus(), "0", bean, landView, animationView);
        Bundle bundle = new Bundle();
        bundle.putInt("page", 4);
        bundle.putInt("show", -99);
        startAnimActivity(MainActivity.class, bundle);

    }


    /**
     * Sets a plot's idle animation. The result depends on the status and on whether the logged-in
     * user is the plot's update_user. Status 1 loops the push animation for everyone. For another
     * user's plot at status 2, the watering range 7 to 22 is set but not played, so pushPlantSuc
     * can play it later; at status 3 the ready-to-harvest loop plays. For the user's own plot,
     * statuses 2 and 3 stay frozen at frames 6 and 22.
     */
    private void setLandAnimShow(PlantBean bean, int status, LottieAnimationView animationView) {
        if (!TextUtils.equals(TokenUtil.getUserId(), bean.getUpdate_user())) {
            switch (status) {
                case 1:
                    animationView.setImageAssetsFolder(getAnimImages("-1"));
                    animationView.setAnimation(getAnimJson("-1"));
                    animationView.loop(true);
                    animationView.playAnimation();
                    break;
                case 2:
                    animationView.setImageAssetsFolder(getAnimImages(bean.getGift_id()));
                    animationView.setAnimation(getAnimJson(bean.getGift_id()));
                    animationView.setFrame(7);
                    animationView.setMinFrame(7);
                    animationView.setMaxFrame(22);
                    animationView.loop(false);
                    break;
                case 3:
                    animationView.setImageAssetsFolder(getAnimImages(bean.getGift_id()));
                    animationView.setAnimation(getAnimJson(bean.getGift_id()));
                    setInitSingleGetFrame(bean.getGift_id(), animationView);
                    animationView.playAnimation();
                    break;
            }
        } else {
            switch (status) {
                case 1:
                    animationView.setImageAssetsFolder(getAnimImages("-1"));
                    animationView.setAnimation(getAnimJson("-1"));
                    animationView.loop(true);
                    animationView.playAnimation();
                    break;
                case 2:
                    animationView.setImageAssetsFolder(getAnimImages(bean.getGift_id()));
                    animationView.setAnimation(getAnimJson(bean.getGift_id()));
                    animationView.setFrame(6);
                    animationView.loop(false);
                    break;
                case 3:
                    animationView.setImageAssetsFolder(getAnimImages(bean.getGift_id()));
                    animationView.setAnimation(getAnimJson(bean.getGift_id()));
                    animationView.setFrame(22);
                    animationView.loop(false);
                    break;
            }
        }
    }

    /**
     * Maps a gift id to its Lottie image folder: "-1" gives "pushimages/", "0" to "5" give for
     * example "plantimages3/" for "3", "18" gives "expplantimages/", and any other id uses the
     * shared sound folder. It must stay in step with getAnimJson.
     */
    private String getAnimImages(String giftId) {
        switch (giftId) {
            case "-1":
                return "pushimages/";
            case "0":
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
                return "plantimages" + giftId + "/";
            case "18":
                return "expplantimages/";
            default:
                return "soundimages/";
        }

    }

    /**
     * Names the Lottie JSON that goes with getAnimImages: "3" gives "plant3.json", "-1" gives
     * "push.json", "18" gives "expplant.json", and any other id gives "sound.json".
     */
    private String getAnimJson(String giftId) {
        switch (giftId) {
            case "-1":
                return "push.json";
            case "0":
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
                return "plant" + giftId + ".json";
            case "18":
                return "expplant.json";
            default:
                return "sound.json";
        }
    }


    /**
     * Plot taps need infoBean, because the landPlant fields are set only in getInfoSuc. Follow,
     * dog and more taps work without it.
     */
    @OnClick({R.id.ay_land_ono_rl, R.id.ay_land_two_rl, R.id.ay_land_three_rl,
            R.id.ay_user_follow_ll, R.id.ay_user_chat_ll, R.id.ay_user_boom_ll,
            R.id.ay_user_mode_ll, R.id.ay_user_release_ll, R.id.ay_user_set_iv, R.id.ay_user_dog_in,
    R.id.ay_user_more_ll})
    public void onViewClicked(View view) {
        // Plots 1 to 3 are passed to takeLand with their own image and animation views, so each
        // later callback updates the right plot.
        switch (view.getId()) {
            case R.id.ay_land_ono_rl:
                if (infoBean != null) {
                    takeLand(1, landPlantOne, mLandOne, mAnimOne);
                }
                break;
            case R.id.ay_land_two_rl:
                if (infoBean != null) {
                    takeLand(2, landPlantTwo, mLandTwo, mAnimTwo);
                }
                break;
            case R.id.ay_land_three_rl:
                if (infoBean != null) {
                    takeLand(3, landPlantThree, mLandThree, mAnimThree);
                }
                break;
            case R.id.ay_user_follow_ll:
                // Type 0 is the profile follow toggle and position -1 means no list item;
                // followSuc takes this type through its else branch.
                mPresenter.followUser(0, userId, -1, mContext);
                break;
            case R.id.ay_user_chat_ll:
                if (infoBean != null) {
                    RongIM.getInstance().startPrivateChat(
                            mContext, infoBean.getUser_id(),
                            infoBean.getNickname());
                }
                break;
            case R.id.ay_user_boom_ll:
                if (infoBean != null) {
                    plantBoomDialog(infoBean.getPlantBombMsg(), userId);
                }
                break;
            case R.id.ay_user_mode_ll:
                if (infoBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", infoBean.getUser_id());
                    startAnimActivity(ModelActivity.class, bundle);
                }
                break;
            case R.id.ay_user_release_ll:
                if (infoBean != null) {
                    startAnimActivity(ReleaseDynamicsActivity.class);
                }
                break;
            case R.id.ay_user_set_iv:
                if (infoBean != null) {
                    if (isUser) {
                        startAnimActivity(InfoActivity.class);
                    } else {
                        // On another user's profile the settings icon opens the follow, report and
                        // block sheet, built for the current follow type.
                        setUserDialog(infoBean.getType());
                    }
                }
                break;
            case R.id.ay_user_dog_in:
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                startAnimActivity(DogMainActivity.class, bundle);
                break;
            case R.id.ay_user_more_ll:
                startAnimActivity(RecommendUserActivity.class);
                break;
        }
    }

    /**
     * Called after the block request from toBlackDialog succeeds; it only shows a toast.
     */
    @Override
    public void addBlackSuc(BaseBean bean) {
        ToastUtil.toastSystemInfo("加入黑名单成功");
    }

    /**
     * Plot number (1 to 3) kept by getSeedsSuc for the later ChooseSeedEvent or GuideDisEvent.
     */
    private int plantNum;
    /**
     * Garden sound URLs and bomb data from the last profile load; getSoundDownPath reads voiceBean
     * and bombBean, so for the type it is given, the matching one must be non-null.
     */
    private PlantImgBean plantImgBean;
    private BombBean bombBean;
    private PlantVoiceBean voiceBean;


    /**
     * Called after a plot action succeeds. It posts CanPushEvent and PushLandBackEvent with the
     * extras from init, and when isPush is false it plays the status animation with its sound and
     * then redraws the plots from the returned list.
     */
    @Override
    public void pushPlantSuc(boolean isPush, PlantSucBean bean, int landNum, int status,
                             String giftId, ImageView landView, LottieAnimationView animationView) {
        EventBus.getDefault().post(new CanPushEvent());
        EventBus.getDefault().post(new PushLandBackEvent(bean.isHasOperated(),
                isShow, pushIndex));

        // Status 1 plays frames 0 to 6 of the chosen seed with the plant sound. Status 2 plays the
        // range setLandAnimShow already set, 7 to 22 for a plot the viewer did not last update,
        // with the water sound. Status 3 plays the harvest range with the gift's own harvest
        // voice.
        if (!isPush) {
            switch (status) {
                case 1:
                    animationView.setImageAssetsFolder(getAnimImages(giftId));
                    animationView.setAnimation(getAnimJson(giftId));
                    animationView.setMaxFrame(6);
                    animationView.setMinFrame(0);
                    animationView.loop(false);
                    getSoundDownPath(1, null, true);
                    break;
                case 2:
                    getSoundDownPath(2, null, true);
                    break;
                case 3:
                    setSingleGetFrame(giftId, animationView);
                    animationView.loop(false);
                    // landNum is 1-based, so plot 2 reads index 1 of the returned plot list.
                    getSoundDownPath(3, bean.getPlants().get(landNum - 1)
                            .getGift().getHarvest_voice(), true);
                    break;
            }
            // One listener drives the steps that follow; each path removes all listeners before
            // moving on, so the next playAnimation on the same view does not call this one again.
            animationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    LogCat.e("=====================开始动画==============");
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    LogCat.e("=====================结束动画==============");
                    // After watering, setGetFrame selects the harvest range. Sound gifts go
                    // straight to the gift voice and a redraw with hasGetGif true, which opens the
                    // harvest dialog. Other gifts play the harvest range, start the voice when it
                    // begins, and redraw when it ends.
                    if (status == 2) {
                        animationView.removeAllAnimatorListeners();
                        setGetFrame(giftId, animationView);
                        if (giftIsSound(giftId)) {
                            getSoundDownPath(3, bean.getPlants().get(landNum - 1)
                                    .getGift().getHarvest_voice(), true);
                            pushTotalLand(bean.getPlants(), landNum, status, true);
                        } else {
                            animationView.addAnimatorListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                    LogCat.e("====================浇水之后开始收获===========");
                                    getSoundDownPath(3, bean.getPlants().get(landNum - 1)
                                            .getGift().getHarvest_voice(), true);
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    LogCat.e("====================收获结束===========");
                                    animationView.removeAllAnimatorListeners();
                                    pushTotalLand(bean.getPlants(), landNum, status, false);
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            });
                            animationView.playAnimation();
                        }
                    } else {
                        animationView.removeAllAnimatorListeners();
                        pushTotalLand(bean.getPlants(), landNum, status, false);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animationView.playAnimation();
        }
    }

    /**
     * True for any id outside "0" to "5" and "18", "-1" included. These are the same ids that
     * getAnimJson sends to "sound.json".
     */
    private boolean giftIsSound(String giftId) {
        switch (giftId) {
            case "0":
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "18":
                return false;
            default:
                return true;
        }
    }


    /**
     * Opens the full-width harvest dialog for the given plot, which an outside tap cannot close.
     */
    private void showHarvestDialog(PlantBean bean) {
        HarvestDialog.newInstance(bean)
                .setMargin(0)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    /**
     * Harvest range that follows watering: frames 33 to 44 for gift "0", frames 22 to 34 for "1"
     * to "5" and "18". Any other id leaves the range as it was.
     */
    private void setGetFrame(String giftId, LottieAnimationView animationView) {
        switch (giftId) {
            case "-1":
                break;
            case "0":
                animationView.setMaxFrame(44);
                animationView.setMinFrame(33);
                animationView.loop(false);
                break;
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
                animationView.setMaxFrame(34);
                animationView.setMinFrame(22);
                animationView.loop(false);
                break;
            case "18":
                animationView.setMaxFrame(34);
                animationView.setMinFrame(22);
                animationView.loop(false);
                break;
        }
    }

    /**
     * Harvest range for a direct harvest at status 3: frames 44 to 55 for "0", frames 45 to 56 for
     * "1" to "5" and "18". Any other id changes nothing.
     */
    private void setSingleGetFrame(String giftId, LottieAnimationView animationView) {
        switch (giftId) {
            case "-1":
                break;
            case "0":
                animationView.setMaxFrame(55);
                animationView.setMinFrame(44);
                animationView.loop(false);
                break;
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
                animationView.setMaxFrame(56);
                animationView.setMinFrame(45);
                animationView.loop(false);
                break;
            case "18":
                animationView.setMaxFrame(56);
                animationView.setMinFrame(45);
                animationView.loop(false);
                break;
        }
    }

    /**
     * Looping ready-to-harvest range for another user's plot at status 3: frames 35 to 44 for "1"
     * to "5" and "18", and frames 23 to 32 for "0" and any other id except "-1", which is left
     * untouched.
     */
    private void setInitSingleGetFrame(String giftId, LottieAnimationView animationView) {
        switch (giftId) {
            case "-1":
                break;
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
                animationView.setMaxFrame(44);
                animationView.setMinFrame(35);
                animationView.loop(true);
                break;
            case "18":
                animationView.setMaxFrame(44);
                animationView.setMinFrame(35);
                animationView.loop(true);
                break;
            default:
                animationView.setMaxFrame(32);
                animationView.setMinFrame(23);
                animationView.loop(true);
                break;
        }
    }


    /**
     * mPlayer is replaced by each initSoundPlay call. The soundHttpPath, soundFileSuffix and
     * soundPath fields are overwritten by each getSoundDownPath call.
     */
    private SoundPoolPlayer mPlayer;
    private String soundHttpPath;
    /**
     * Downloaded sounds are stored in a "sound" folder under FileDownloader's default save root.
     */
    private String soundRootDir = FileDownloadUtils.getDefaultSaveRootPath() + File.separator +
            "sound" + File.separator;
    private String soundFileSuffix;
    private String soundPath;

    /**
     * Pauses a playing sound when the screen leaves the foreground; onStop then stops it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

    /**
     * Set only by downloads made without auto-play; once set, getSoundDownPath plays the cached
     * file for that type instead of downloading it again.
     */
    private boolean waterSoundIsDown;
    private boolean plantSoundIsDown;
    private boolean harvestSoundIsDown;

    /**
     * @param type 1-种植  2-浇水  3-收获  -1 炸弹
     */
    private void getSoundDownPath(int type, String voicePath, boolean autoPlay) {
        // Builds a local path from the remote URL by adding a type prefix to the last path
        // segment. For example, a water URL ending in "a/b/w1.mp3" becomes root + "waterw1.mp3".
        // The cached file is played when its flag is set; otherwise it is downloaded, and autoPlay
        // decides whether the download then plays.
        LogCat.e("=========22222==========");
        switch (type) {
            case 1:
                soundHttpPath = voiceBean.getPlant();
                soundFileSuffix = soundHttpPath.substring(soundHttpPath.lastIndexOf("/") + 1);
                soundPath = soundRootDir + "plant" + soundFileSuffix;
                if (plantSoundIsDown) {
                    initSoundPlay(soundPath);
                    mPlayer.play();
                    LogCat.e("==============播放===================");
                } else {
                    downSound(type, soundHttpPath, soundPath, autoPlay);
                }
                break;
            case 2:
                soundHttpPath = voiceBean.getWater();
                soundFileSuffix = soundHttpPath.substring(soundHttpPath.lastIndexOf("/") + 1);
                soundPath = soundRootDir + "water" + soundFileSuffix;
                if (waterSoundIsDown) {
                    initSoundPlay(soundPath);
                    mPlayer.play();
                    LogCat.e("==============播放===================");
                } else {
                    downSound(type, soundHttpPath, soundPath, autoPlay);
                }
                break;
            case 3:
                // A specific voicePath, such as a gift's harvest voice, is always downloaded
                // before it plays. Only the default harvest sound uses the cache flag.
                if (TextUtils.isEmpty(voicePath)) {
                    soundHttpPath = voiceBean.getHarvest();
                } else {
                    soundHttpPath = voicePath;
                }

                soundFileSuffix = soundHttpPath.substring(soundHttpPath.lastIndexOf("/") + 1);
                soundPath = soundRootDir + "harvest" + soundFileSuffix;
                if (!TextUtils.isEmpty(voicePath)) {
                    downSound(type, soundHttpPath, soundPath, autoPlay);
                    LogCat.e("==============先下载  后播放===================");
                } else {
                    if (harvestSoundIsDown) {
                        initSoundPlay(soundPath);
                        mPlayer.play();
                        LogCat.e("==============直接播放===================");
                    } else {
                        downSound(type, soundHttpPath, soundPath, autoPlay);
                    }

                }

                break;
            case -1:
                // Bomb sounds keep only the extension after the last dot, so a URL ending in
                // "x/y/z.aac" is saved as root + "boom.aac". They are always downloaded and never
                // cached by flag.
                soundHttpPath = bombBean.getHarvest_voice();
                soundFileSuffix = bombBean.getHarvest_voice().substring(bombBean.getHarvest_voice().lastIndexOf("."));
                soundPath = soundRootDir + "boom" + soundFileSuffix;
                downSound(type, soundHttpPath, soundPath, autoPlay);
                break;
        }
        LogCat.e("=========soundPath==========" + soundPath);

    }

    /**
     * Starts a FileDownloader task that saves httpPath to path. The work is done in completed: a
     * failed download only logs, so nothing plays and no flag changes.
     */
    private void downSound(int type, String httpPath, String path, boolean isAuto) {
        FileDownloader.getImpl().create(httpPath)
                .setPath(path)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {

                        LogCat.e("==============下载失败===================");
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Auto-play downloads play the file at once and do not set the IsDown
                        // flags. Prefetch downloads set the flag for types 1 to 3 only.
                        if (isAuto) {
                            initSoundPlay(soundPath);
                            mPlayer.play();
                            LogCat.e("=========下载完成=====然后播放===================");
                        } else {
                            switch (type) {
                                case 1:
                                    LogCat.e("========种植声音======下载完成===================");
                                    plantSoundIsDown = true;
                                    break;
                                case 2:
                                    LogCat.e("========浇水声音======下载完成===================");
                                    waterSoundIsDown = true;
                                    break;
                                case 3:
                                    LogCat.e("========收获声音======下载完成===================");
                                    harvestSoundIsDown = true;
                                    break;
                            }
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        super.warn(task);
                    }
                }).start();


    }

    /**
     * Creates a new SoundPoolPlayer for the file and puts it in mPlayer, which onPause and onStop
     * then pause and stop. The completion listener only logs.
     */
    private void initSoundPlay(String path) {
        mPlayer = SoundPoolPlayer.create(mContext, path, 2);
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogCat.e("==========播放完成 回调 completed======");

            }
        });
    }

    /**
     * Handles the seed picked in ChooseSeedActivity. Seed type 1 opens GiftActivity, type 2
     * plants, type 3 plants only when userIsVip is true and otherwise shows a toast and the VIP
     * dialog, and any other type shows an out-of-stock toast. Planting uses the plot stored by
     * getSeedsSuc, which must have run first.
     */
    @Subscribe
    public void onEventMainThread(ChooseSeedEvent event) {
        LogCat.e("======选择  种子回调=======");

        int seedType = event.getSeedType();
        event.getIsVip();
        String plantId = event.getSeedId();

        event.getOutIndex();
        event.getInIndex();
        LogCat.e("======seedType=======" + event.getSeedType());

        switch (seedType) {
            case 1:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startAnimActivity(GiftActivity.class, bundle);
                break;
            case 2:
                pushLand(false, plantNum, bean.getStatus(), plantId, bean, landView, animationView);
                break;
            case 3:
                if (userIsVip) {
                    pushLand(false, plantNum, bean.getStatus(), plantId, bean, landView, animationView);
                } else {
                    ToastUtil.toastSystemInfo("您还不是VIP");
                    showVipDialog();
                }
                break;
            default:
                ToastUtil.toastSystemInfo("库存不足");
                break;
        }
    }

    /**
     * VIP dialog with a 30 margin and the default animation, which an outside tap cannot close.
     */
    private void showVipDialog() {
        VipMainDialog.newInstance()
                .setMargin(30)
                .setAnimStyle(R.style.DefaultAnimation)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    /**
     * Runs a tap on a plot. Status 1 asks the presenter for seeds, which continues in getSeedsSuc.
     * At status 2 or 3 the last updater only gets a toast asking the other user to water or
     * harvest, while anyone else acts at once with the plot's current gift id. Any other status
     * shows the server's reason from the profile.
     */
    private void takeLand(final int plantNum, final PlantBean plantBean, ImageView landView, LottieAnimationView animationView) {
        switch (plantBean.getStatus()) {
            case 1:
                mPresenter.getPlantSeeds(plantNum, plantBean, landView, animationView, mContext);
                break;
            case 2:
            case 3:
                if (TextUtils.equals(TokenUtil.getUserId(), plantBean.getUpdate_user())) {
                    switch (plantBean.getStatus()) {
                        case 2:
                            ToastUtil.toastSystemInfo("快告诉TA帮忙浇水吧~");
                            break;

                        case 3:
                            ToastUtil.toastSystemInfo("快告诉TA收获吧~");
                            break;
                    }
                } else {
                    pushLand(false, plantNum, plantBean.getStatus(), plantBean.getGift_id(), plantBean, landView, animationView);
                }

                break;
            default:
                ToastUtil.toastSystemInfo(infoBean.getMayNotPlantMsg());

                break;
        }
    }

    /**
     * Makes the cover clickable for the length of the request; pushTotalLand and onLandFail make
     * it non-clickable again. An empty plant_id is sent as "0", and the result comes back in
     * pushPlantSuc or onLandFail.
     */
    private void pushLand(boolean isGuide, int plantNum, int status, String plantId, PlantBean plantBean, ImageView landView, LottieAnimationView animationView) {
        mLandCover.setClickable(true);

        mPresenter.pushPlants(isGuide, plantNum, status, TextUtils.isEmpty(plantBean.getPlant_id()) ? "0" : plantBean.getPlant_id(), userId, plantId,
                landView, animationView, mContext);
    }

    /**
     * bean, landView, animationView and plantNum hold the plot tapped last, from getSeedsSuc until
     * a seed or guide event uses them.
     */
    private PlantBean bean;
    private ImageView landView;
    private ArrayList<SeedOutBean> beans;
    private LottieAnimationView animationView;
    private int pushIndex;
    private int inType;
    private boolean isShow;

    /**
     * Keeps the tapped plot and the VIP flag for the ChooseSeedEvent handler, then opens the seed
     * picker from the bottom. The gifts list is cast to ArrayList, so the presenter must return an
     * ArrayList of Parcelable items.
     */
    @Override
    public void getSeedsSuc(int plantNum, PlantBean bean, ImageView landView,
                            LottieAnimationView animationView, PlantGiftBean giftBean) {
        this.plantNum = plantNum;
        this.beans = (ArrayList<SeedOutBean>) giftBean.getGifts();
        this.userIsVip = giftBean.isIs_vip();
        this.bean = bean;
        this.landView = landView;
        this.animationView = animationView;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bean", (ArrayList<? extends Parcelable>) giftBean.getGifts());
        startAnimBottomActivity(ChooseSeedActivity.class, bundle);
    }

    /**
     * An illegal failure shows nothing. Any other failure shows msg, and status 253 also reloads
     * the profile as a refresh. In every case the cover becomes non-clickable again.
     */
    @Override
    public void onLandFail(boolean isIllegal, int status, String msg) {
        if (!isIllegal) {
            if (status == 253) {
                mPresenter.getUserInfo(userId, true, mContext);
            }
            ToastUtil.toastSystemInfo(msg);
        }
        mLandCover.setClickable(false);
    }

    /**
     * After a bomb is used, updates credit and bomb count, downloads and plays the bomb sound if
     * profile bomb data exists, and shows the bomb image dialog.
     */
    @Override
    public void plantBoomSuc(PlantBoomBean bean) {
        UserCreditUtil.setPraise(mGreenIv, bean.getCredit());
        mBoomNum.setText("x " + bean.getBomb().getNum());
        if (bombBean != null) {
            getSoundDownPath(-1, null, true);
        } else {
            LogCat.e("=========空的==========");
        }
        showBoomSucDialog(bean.getBomb().getImg());
    }

    private List<RecommendUserBean> recommendUserBeans;

    /**
     * Keeps the list for followSuc, which changes items by position.
     */
    @Override
    public void getRecommendUserSuc(List<RecommendUserBean> beans) {
        recommendUserBeans = beans;
        initUserToUserRv(recommendUserBeans);
    }

    /**
     * Type 1 comes from the recommended list: the item is marked as greeted, scrolled to the start
     * and redrawn with a payload. Type 0 comes from this profile: the new follow status is stored
     * and followed by a toast. Statuses 0 and 1 count as not followed, so the unfollow toast
     * appears and setFollowStatus shows the follow button again.
     */
    @Override
    public void followSuc(int type, int position, FollowResultBean bean) {
        if (type == 1) {
            recommendUserBeans.get(position).setAlreadyHello(true);
            LinearSmoothScroller linearSmoothScroller = new TopSmoothScroller(mContext);
            linearSmoothScroller.setTargetPosition(position);
            manager.startSmoothScroll(linearSmoothScroller);
            userToUserAdapter.notifyItemChanged(position, recommendUserBeans);
        } else {
            infoBean.setType(bean.getFollow_status());
            if (bean.getFollow_status() == 0 || bean.getFollow_status() == 1) {
                ToastUtil.toastSystemInfo("取消关注成功");
            } else {
                ToastUtil.toastSystemInfo("关注成功");
            }
            if (inType == 1){
                EventBus.getDefault().post(new FollowSucEvent());
            }
            setFollowStatus();
        }
    }

    @Override
    public void followFail(int status, String msg) {
        ToastUtil.toastInfo(msg);
    }

    /**
     * Follow types 0 and 1 show the follow button and hide chat. Any other type shows chat
     * instead. It needs infoBean to be loaded.
     */
    private void setFollowStatus() {
        if (infoBean.getType() == 0 || infoBean.getType() == 1) {
            mFollowLl.setVisibility(View.VISIBLE);
            mChatLl.setVisibility(View.GONE);
        } else {
            mFollowLl.setVisibility(View.GONE);
            mChatLl.setVisibility(View.VISIBLE);
        }
    }

    private UserToUserAdapter userToUserAdapter;


    /**
     * Creates the adapter once and later only sends it the new list. The tap listener is attached
     * again each time.
     */
    private void initUserToUserRv(List<RecommendUserBean> beans) {
        if (userToUserAdapter == null) {
            userToUserAdapter = new UserToUserAdapter(beans);
            mUserRv.setAdapter(userToUserAdapter);
        } else {
            userToUserAdapter.notifyForChange(beans);
        }
        userToUserAdapter.setItemManageListener(new UserToUserAdapter.OnItemCheckListener() {
            @Override
            public void onSayHelloCheck(View view, int position, String userId, boolean alreadyHello) {
                if (alreadyHello) {
                    ToastUtil.toastSystemInfo("已经关注了");
                } else {
                    // Before the greeting dialog has been shown, the dialog confirms first; after
                    // that, greeting follows the user right away.
                    if (CountUtil.getHelloDialogNum() > 0) {
                        mPresenter.followUser(1, userId, position, mContext);
                    } else {
                        sayHelloDialog(userId, position);
                    }
                }
            }

            @Override
            public void onHeadCheck(View view, int position, String userId) {
                toUserMain(userId);
            }
        });
    }

    /**
     * Saves the greeting counter as 1 before showing the dialog, so later greetings skip it.
     * Confirming sends a type 1 follow for the list item.
     */
    public void sayHelloDialog(String userId, int position) {
        CountUtil.saveHelloDialogNum(1);
        SayHelloDialog.newInstance().setOnNormalClick(new SayHelloDialog.NormalClick() {
            @Override
            public void onConfirm(View view, BaseNiceDialog dialog) {
                mPresenter.followUser(1, userId, position, mContext);
                dialog.dismiss();
            }
        }).setAnimStyle(R.style.DefaultAnimation).setOutCancel(false)
                .setMargin(20).show(getSupportFragmentManager());
    }


    /**
     * Bottom sheet built for the current follow type. Agree sends the same follow toggle as the
     * follow button, report opens ReportActivity with reportType 0 for this user, and block opens
     * the confirm dialog.
     */
    private void setUserDialog(int type) {
        SetUserDialog.newInstance(type).setOnNormalClick(new SetUserDialog.NameClick() {
            @Override
            public void onAgreeCheck(View view, BaseNiceDialog dialog, int position) {
                mPresenter.followUser(0, userId, -1, mContext);
                dialog.dismiss();
            }

            @Override
            public void onReportCheck(View view, BaseNiceDialog dialog) {
                Bundle bundle = new Bundle();
                bundle.putInt("reportType", 0);
                bundle.putString("putId", userId);
                startAnimActivity(ReportActivity.class, bundle);
                dialog.dismiss();
            }

            @Override
            public void onBlackCheck(View view, BaseNiceDialog dialog) {
                toBlackDialog();
                dialog.dismiss();

            }
        }).setOutCancel(true).setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    /**
     * Sends the block request only when the user confirms; cancel just closes the dialog.
     */
    public void toBlackDialog() {
        ThirdNormalDialog.newInstance("黑名单", "拉黑后将接受不到他(她)的消息", "取消", "确认").setOnNormalClick(new ThirdNormalDialog.NormalClick() {
            @Override
            public void onCancel(View view, BaseNiceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(View view, BaseNiceDialog dialog) {
                mPresenter.addToBlack(userId, mContext);
                dialog.dismiss();
            }
        }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
    }


    /**
     * Chooses the own-profile or other-profile layout. Own profile shows the edit icon and the
     * post button and hides the garden, distance, bomb, chat and model views; another user's
     * profile is the reverse.
     */
    private void setUserInfoShow() {
        if (TextUtils.equals(TokenUtil.getUserId(), userId)) {
            isUser = true;
            mSetIv.setImageResource(R.mipmap.icon_edit_user);
            mLandRl.setVisibility(View.GONE);
            mDistanceTv.setVisibility(View.GONE);
            mBoomLl.setVisibility(View.GONE);
        } else {
            isUser = false;
            mSetIv.setImageResource(R.mipmap.icon_user_set);
            mLandRl.setVisibility(View.VISIBLE);
            mDistanceTv.setVisibility(View.VISIBLE);
            mBoomLl.setVisibility(View.VISIBLE);

        }
        mChatLl.setVisibility(isUser ? View.GONE : View.VISIBLE);
        mModeLl.setVisibility(isUser ? View.GONE : View.VISIBLE);
        mReleaseLl.setVisibility(isUser ? View.VISIBLE : View.GONE);
    }


    /**
     * Shows the server's bomb guide text. Confirming asks the presenter to use a bomb on this
     * profile, and the result goes to plantBoomSuc.
     */
    public void plantBoomDialog(String guideMsg, String userId) {
        BoomDialog.newInstance(guideMsg).setOnNormalClick(new BoomDialog.NormalClick() {
            @Override
            public void onConfirm(View view, BaseNiceDialog dialog) {
                mPresenter.plantBoom(userId, mContext);
                dialog.dismiss();
            }
        }).setAnimStyle(R.style.DefaultAnimation).setOutCancel(false)
                .setMargin(20).show(getSupportFragmentManager());
    }

    private void showBoomSucDialog(String url) {
        BoomSucDialog.newInstance(url)
                .setMargin(0)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    /**
     * Must run before initView, because MyPagerAdapter reads this list for both its count and its
     * pages.
     */
    private void initFragmentData(UserInfoBean infoBean) {
        fragments = new ArrayList<>();
        fragments.add(UserInfoFragment.newInstance(infoBean, isUser));
        fragments.add(UserDynamicFragment.newInstance(userId, isUser));
    }


    /**
     * Tab titles for the info and posts tabs; their order must match the order of the fragments.
     */
    protected String[] mTitles = {"个人信息", "动态"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    /**
     * Connects the tab bar and the pager both ways; each side changes the other only when
     * positions differ, so they do not keep calling each other. The offscreen limit of
     * mTitles.length, which is 2, keeps both pages alive.
     */
    private void initView() {
        mViewVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        for (int i = 0; i < mTitles.length; i++) {
            // A final copy of i is needed for the anonymous tab entry to capture; icons are 0, so
            // only titles show.
            final int tabIndex = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mTitles[tabIndex];
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        mTabLayout.setTabData(mTabEntities);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (mViewVp.getCurrentItem() != position) {
                    mViewVp.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mTabLayout.getCurrentTab() != position) {
                    mTabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewVp.setOffscreenPageLimit(mTitles.length);
    }


    /**
     * Pages come straight from fragments, with titles from mTitles by the same index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

    }

    /**
     * Turns the album list into its URLs; the list must not be null. Setting the adapter and
     * delegate again on a refresh is harmless, since they are the same activity.
     */
    private void initBanner(List<HeadAlbums> albums) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < albums.size(); i++) {
            list.add(albums.get(i).getUrl());
        }
        mImgBanner.setData(list, null);
        mImgBanner.setAdapter(this);
        mImgBanner.setDelegate(this);
    }

    /**
     * Loads each banner URL into its page with GlideUtils; taps on the banner do nothing.
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        GlideUtils.glide(model, itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {

    }

    /**
     * Smooth scroller that lines the target item up with the start of the list on either axis.
     */
    public static class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

        /**
         * 200 ms per inch, so at 440 dpi about 0.45 ms per pixel and 1000 px take roughly 455 ms.
         * That is eight times slower than the library default of 25 ms per inch.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return 200f / displayMetrics.densityDpi;
        }
    }
}
