/*
 * Shows one user's home, either a personal home or a shared home (roomType 1), and lets the viewer
 * move between rooms, homes and users. Each change of the shown user, room type or room goes
 * through getMainInfo, which updates control visibility and asks the presenter for data; the
 * presenter answers through the getXxxSuc callbacks, and getInfoSuc picks and shows the matching
 * room fragment in the house frame. The fields userId, roomType and userHomeRoomId hold what is
 * shown, so callers set them before reloading. EventBus events from other screens either update
 * counters on the loaded HomeRoomBean or switch the shown home, and many dialogs feed their
 * results back the same way. A banner ad can also be loaded into the banner container.
 */
package com.zenverex.peaschat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.HomeLeftAdapter;
import com.zenverex.peaschat.adapter.PlayGetGiftAdapter;
import com.zenverex.peaschat.base.BaseFragment;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.base.TTAdManagerHolder;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.HomeRoomBean;
import com.zenverex.peaschat.bean.HomeRoomUserBean;
import com.zenverex.peaschat.bean.PlayGiftBean;
import com.zenverex.peaschat.bean.RoomBean;
import com.zenverex.peaschat.bean.RoomListBean;
import com.zenverex.peaschat.bean.TeamSpecBean;
import com.zenverex.peaschat.dialog.DislikeDialog;
import com.zenverex.peaschat.dialog.HomeActivityUserDialog;
import com.zenverex.peaschat.dialog.HomeBreakUpDialog;
import com.zenverex.peaschat.dialog.HomeNewsDialog;
import com.zenverex.peaschat.dialog.HomePlayTipsDialog;
import com.zenverex.peaschat.dialog.HomeRankDialog;
import com.zenverex.peaschat.dialog.HomeShopDialog;
import com.zenverex.peaschat.dialog.HomeShopSingleDialog;
import com.zenverex.peaschat.dialog.HomeTogetherInviteDialog;
import com.zenverex.peaschat.dialog.HomeUnlockHouseDialog;
import com.zenverex.peaschat.dialog.PlayGiftDialog;
import com.zenverex.peaschat.dialog.TogetherGiftDialog;
import com.zenverex.peaschat.event.ChooseHomeGearEvent;
import com.zenverex.peaschat.event.GearCheckEvent;
import com.zenverex.peaschat.event.GetWorkMoneyEvent;
import com.zenverex.peaschat.event.HomeFollowEvent;
import com.zenverex.peaschat.event.HomeFriendCheckEvent;
import com.zenverex.peaschat.event.JobHaveNewEvent;
import com.zenverex.peaschat.event.PlayNewEvent;
import com.zenverex.peaschat.event.TogetherRefreshEvent;
import com.zenverex.peaschat.event.UnlockSucEvent;
import com.zenverex.peaschat.fragment.BedroomFragment;
import com.zenverex.peaschat.fragment.HomeFriendFragment;
import com.zenverex.peaschat.fragment.KitchenFragment;
import com.zenverex.peaschat.fragment.ShowerRoomFragment;
import com.zenverex.peaschat.mvp.contract.HomeMainContract;
import com.zenverex.peaschat.mvp.presenter.HomeMainPresenter;
import com.zenverex.peaschat.utils.LoopLinearLayoutManager;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.widget.AutoRollRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 集体Home--- 自己Home---房间
 */
public class HomeMainActivity extends BaseMvpActivity<HomeMainPresenter> implements HomeMainContract.View {

    /**
     * Locked closed in init, so it cannot be swiped open; getRoomListSuc opens it from code.
     */
    @BindView(R.id.ay_home_drawer_dl)
    DrawerLayout mDrawerDl;
    /**
     * Visible only when the loaded home has a second user with a non-empty id (see setUserInfo).
     */
    @BindView(R.id.ay_home_double_v)
    View mDoubleV;
    @BindView(R.id.ay_home_left_lv)
    ListView mLeftLv;

    /**
     * Holds the rendered banner ad view; it is emptied before each load, on load error and when
     * the user picks a dislike reason.
     */
    @BindView(R.id.ay_home_banner_fl)
    RelativeLayout mBannerFl;


    /**
     * Never reset, so the "downloading" toast appears at most once for the life of this activity.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Last banner ad taken from a load result; onDestroy releases it.
     */
    private TTNativeExpressAd mTTAd;
    private TTAdNative mTTAdNative;
    /**
     * Set just before render() so both render callbacks can log how long rendering took.
     */
    private long startTime = 0;


    /**
     * Auto-rolling gift list; initPlayGiftList starts it and onDestroy stops it.
     */
    @BindView(R.id.ay_home_gift_rv)
    AutoRollRecyclerView mGiftRv;
    @BindView(R.id.ay_home_dis_iv)
    ImageView mDisIv;
    @BindView(R.id.ay_home_play_iv)
    ImageView mPlayIv;


    @BindView(R.id.ay_home_user_name)
    TextView mUserName;
    @BindView(R.id.ay_home_user_money)
    TextView mUserMoney;
    @BindView(R.id.ay_home_coin_num)
    TextView mCoinNum;
    @BindView(R.id.ay_home_pear_num)
    TextView mPearNum;

    @BindView(R.id.ay_home_user_head)
    CircleImageView mUserHead;
    @BindView(R.id.ay_home_bottom_head)
    CircleImageView mBottomHead;


    @BindView(R.id.ay_home_house_fl)
    FrameLayout mHouseFl;

    @BindView(R.id.ay_home_work_iv)
    ImageView mWorkIv;

    @BindView(R.id.ay_home_gift_rl)
    RelativeLayout mGiftRl;
    @BindView(R.id.ay_home_gift_iv)
    ImageView mGiftIv;

    @BindView(R.id.ay_home_coin_ll)
    LinearLayout mCoinLl;


    @BindView(R.id.ay_home_group_iv)
    ImageView mGroupIv;

    @BindView(R.id.ay_home_group_home)
    ImageView mGroupHome;


    @BindView(R.id.ay_home_user_ll)
    LinearLayout mUserLl;
    @BindView(R.id.ay_home_pear_ll)
    LinearLayout mPearLl;
    @BindView(R.id.ay_home_friend_ll)
    LinearLayout mFriendLl;

    @BindView(R.id.ay_home_news_iv)
    ImageView mNewsIv;

    @BindView(R.id.ay_home_rank_iv)
    ImageView mRankIv;

    @BindView(R.id.ay_home_btn_ll)
    LinearLayout mBtnLl;

    @BindView(R.id.ay_home_content_fl)
    FrameLayout mContentFl;

    @BindView(R.id.ay_home_tab_ctl)
    CommonTabLayout mTabCtl;

    @BindView(R.id.ay_home_open_iv)
    ImageView mOpenIv;

    /**
     * Owner of the home being shown; checkUserSelf compares it with the logged-in id from
     * TokenUtil.
     */
    private String userId;
    //房间类型（0：个人房间  1：集体房间）
    private int roomType;
    /**
     * Room kind from the last response; initRoomFragment maps "2" to kitchen, "3" to shower room
     * and anything else to bedroom.
     */
    private String roomId;
    /**
     * Set from the last getInfoSuc; forwarded as Parcelables to the play and work screens.
     */
    private HomeRoomUserBean userBeanOne;
    private HomeRoomUserBean userBeanTwo;
    /**
     * Null until the first getInfoSuc, which is why most click handlers check it before use.
     */
    private HomeRoomBean homeRoomBean;
    //是否是用户自己
    private boolean isUserSelf;
    /**
     * Each room fragment is created once and then reused, so its view state lasts across room
     * switches.
     */
    private BedroomFragment bedroomFragment;

    private PlayGetGiftAdapter getGiftAdapter;
    private List<PlayGiftBean> giftBeans;

    private List<RoomListBean> roomListBeans;
    private HomeLeftAdapter leftAdapter;

    /**
     * Room part of homeRoomBean; its user_home_room_id keys the room list and the single-item
     * shop.
     */
    private RoomBean roomBean;
    //切换房间时请求的用户房间id，"0" 表示默认房间
    private String userHomeRoomId = "0";
    /**
     * Tab titles; their order must match the two HomeFriendFragment instances created in
     * initFragment (type 0, then 1).
     */
    private String[] texts = {"关注", "合伙"};
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    /**
     * Filled by initFragment and handed to the tab layout in addTab, which hosts these fragments
     * in the content frame.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private KitchenFragment kitchenFragment;
    private ShowerRoomFragment showerRoomFragment;
    /**
     * Room fragment now visible in the house frame; switchFragment hides it before showing the
     * next one.
     */
    private Fragment currentFragment;
    /**
     * Scratch value used by dialog callbacks to work out the target room type before comparing it
     * with the current one.
     */
    private int roomTempType;

    @Override
    protected int loadLayout() {
        // The tab fragments are built here so the list already holds both entries when addTab
        // passes it to the tab layout.
        fragments = initFragment();
        return R.layout.activity_home_main;
    }


    @Override
    protected void init() {
        // Without extras the screen opens the logged-in user's personal home. Otherwise user_id
        // (defaulting to the logged-in id) and room_type (defaulting to 0) pick the home. The
        // first load passes isEvent false.
        super.init();
        setFullScreen();

        mDrawerDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userId = extras.getString("user_id", TokenUtil.getUserId());
            roomType = extras.getInt("room_type", 0);
        } else {
            userId = TokenUtil.getUserId();
        }


        addTab();


        mTabCtl.setCurrentTab(0);
        getMainInfo(false);
    }

    @Subscribe
    public void onEventMainThread(HomeFriendCheckEvent event) {
        // Logs, then decides between opening a picker and switching homes. An event that matches
        // the room type and user already shown is ignored. Type 1 selects the shared home; any
        // other type is stored as 0. With an empty user id a picker dialog opens instead of a
        // load. Example: the screen shows type 0 and the event is type 2 with an empty id;
        // roomType stays 0 and rankDialog opens, because the type is not 0.
        LogCat.e("====刷新页面或者弹框======" + event.getType() + "======" + event.getUserId());
        if (event.getType() == roomType && TextUtils.equals(userId, event.getUserId())) {
            return;
        }
        if (event.getType() == 1) {
            roomType = event.getType();
        } else {
            roomType = 0;
        }
        if (TextUtils.isEmpty(event.getUserId())) {
            if (event.getType() == 0) {
                activityUserDialog();
            } else {
                rankDialog();
            }
        } else {
            // The new user's default room is requested; the reload passes isEvent true.
            userId = event.getUserId();
            userHomeRoomId = "0";
            getMainInfo(true);
        }
    }

    @Subscribe
    public void onEventMainThread(GetWorkMoneyEvent event) {
        // Copies the counters carried by the event into the loaded bean and redraws both labels
        // without asking the server.
        LogCat.e("====领取奖励后刷新====");
        homeRoomBean.setIncome_qty_string(event.getIncome_qty());
        homeRoomBean.setIncome_total(event.getIncome_total());
        mUserMoney.setText("财富值：" + homeRoomBean.getIncome_total());
        mCoinNum.setText(homeRoomBean.getIncome_qty_string());

    }

    @Subscribe
    public void onEventMainThread(UnlockSucEvent event) {
        // Only the coin label changes; the wealth total is left as it was.
        LogCat.e("====解锁 一起玩==刷新金币==");
        homeRoomBean.setIncome_qty_string(event.getIncome_qty_string());
        mCoinNum.setText(homeRoomBean.getIncome_qty_string());
    }

    @Subscribe
    public void onEventMainThread(PlayNewEvent event) {
        // Stores the flag so a later getInfoSuc-independent redraw uses the same icon choice.
        LogCat.e("====一起玩有没有 可操作的====");
        homeRoomBean.setHas_play(event.isHaveNew());
        mPlayIv.setImageResource(homeRoomBean.isHas_play() ? R.mipmap.icon_home_together_play_new : R.mipmap.icon_home_together_play);
    }

    @Subscribe
    public void onEventMainThread(JobHaveNewEvent event) {
        // Same icon rule that setImageBtnShow applies after a full load.
        LogCat.e("====打工有没有 可操作的====");
        homeRoomBean.setHas_receive_work(event.isHaveNew());
        if (homeRoomBean.isHas_receive_work()) {
            mWorkIv.setImageResource(R.mipmap.icon_home_work_have_new);
        } else {
            mWorkIv.setImageResource(R.mipmap.icon_home_work);
        }
    }


    @Subscribe
    public void onEventMainThread(GearCheckEvent event) {
        // Ignored until a room has been loaded, because the shop needs the room's
        // user_home_room_id.
        LogCat.e("====请求对应的家具商店数据====" + event.getFurniture_id());
        if (roomBean != null) {
            shopSingleDialog(roomBean.getUser_home_room_id(), event.getFurniture_id());
        }
    }

    private void getMainInfo(boolean isEvent) {
        // Visibility is set from the current userId and roomType before the request goes out, so
        // the controls already match the target home while it loads. userHomeRoomId "0" asks for
        // the default room. isEvent is forwarded to the presenter.
        checkUserSelf();
        mPresenter.getHomeMainInfo(userId, roomType, userHomeRoomId, mContext, isEvent);
    }


    /**
     * Sets visibility for three cases. On the viewer's own home (either type), news, rank and work
     * are shown and dismiss, play, gift and group are hidden. On another user's personal home, the
     * button row and work are hidden and the group icon is shown. On another user's shared home,
     * dismiss, play, gift and work are shown and news and rank are hidden. setImageBtnShow later
     * overrides work and group from the server status.
     */
    private void checkUserSelf() {
        if (TextUtils.equals(TokenUtil.getUserId(), userId)) {
            isUserSelf = true;

            mBtnLl.setVisibility(View.VISIBLE);

            mNewsIv.setVisibility(View.VISIBLE);
            mRankIv.setVisibility(View.VISIBLE);

            mDisIv.setVisibility(View.GONE);
            mPlayIv.setVisibility(View.GONE);

            mGiftRl.setVisibility(View.GONE);

            mWorkIv.setVisibility(View.VISIBLE);
            mGroupIv.setVisibility(View.GONE);
        } else {
            isUserSelf = false;


            if (roomType == 0) {
                mBtnLl.setVisibility(View.GONE);
                mWorkIv.setVisibility(View.GONE);
                mGroupIv.setVisibility(View.VISIBLE);
                mGiftRl.setVisibility(View.GONE);
            } else {
                mBtnLl.setVisibility(View.VISIBLE);

                mNewsIv.setVisibility(View.GONE);
                mRankIv.setVisibility(View.GONE);

                mDisIv.setVisibility(View.VISIBLE);
                mPlayIv.setVisibility(View.VISIBLE);

                mGiftRl.setVisibility(View.VISIBLE);

                mWorkIv.setVisibility(View.VISIBLE);
                mGroupIv.setVisibility(View.GONE);

            }
        }
    }


    @Override
    public void getInfoSuc(HomeRoomBean data, boolean isEvent) {
        // Stores the response parts first, because setUserInfo and setImageBtnShow read these
        // fields rather than taking arguments.
        homeRoomBean = data;
        roomBean = homeRoomBean.getRoom();
        userBeanOne = homeRoomBean.getUser1();
        userBeanTwo = homeRoomBean.getUser2();

        setUserInfo();
        setImageBtnShow(homeRoomBean.getPar_btn_status());


        mNewsIv.setImageResource(homeRoomBean.isHas_new_msg() ? R.mipmap.icon_home_news_have : R.mipmap.icon_home_news);
        mPlayIv.setImageResource(homeRoomBean.isHas_play() ? R.mipmap.icon_home_together_play_new : R.mipmap.icon_home_together_play);

        // Later room-list requests and the drawer's "current room" check use the real ids stored
        // here instead of "0".
        roomId = roomBean.getRoom_id();
        userHomeRoomId = roomBean.getUser_home_room_id();

        switchFragment(initRoomFragment(homeRoomBean, roomId));

        // Gifts are fetched only for another user's shared home, which is also the only case where
        // checkUserSelf shows the gift area.
        if (isUserSelf || roomType != 1) {
            return;
        }
        mPresenter.getHomeGifts(homeRoomBean.getUser_home_id(), mContext);
    }

    /**
     * The first visit to a room kind creates its fragment with the current user, type and data.
     * Later visits reuse the cached fragment and post a ChooseHomeGearEvent carrying the new data
     * instead of recreating it. The local currentFragment only holds this pick; the field of the
     * same name is updated in switchFragment.
     */
    private Fragment initRoomFragment(HomeRoomBean homeRoomBean, String roomId) {

        BaseFragment currentFragment;
        switch (roomId) {
            case "2":
                if (kitchenFragment == null) {
                    kitchenFragment = KitchenFragment.newInstance(userId, roomType, homeRoomBean);
                } else {
                    EventBus.getDefault().post(new ChooseHomeGearEvent(userId, roomId, homeRoomBean, roomType));
                }
                currentFragment = kitchenFragment;
                break;
            case "3":
                if (showerRoomFragment == null) {
                    showerRoomFragment = ShowerRoomFragment.newInstance(userId, roomType, homeRoomBean);
                } else {
                    EventBus.getDefault().post(new ChooseHomeGearEvent(userId, roomId, homeRoomBean, roomType));
                }
                currentFragment = showerRoomFragment;
                break;
            default:
                if (bedroomFragment == null) {
                    bedroomFragment = BedroomFragment.newInstance(userId, roomType, homeRoomBean);
                } else {
                    EventBus.getDefault().post(new ChooseHomeGearEvent(userId, roomId, homeRoomBean, roomType));
                }
                currentFragment = bedroomFragment;
                break;
        }
        return currentFragment;
    }

    /**
     * A fragment not yet added is added to the house frame and the previous one is hidden; an
     * added one is shown while the current one is hidden. Example: bedroom showing, room "2"
     * loads, so bedroom is hidden and kitchen is added; returning to the bedroom then only hides
     * kitchen and shows bedroom. The field is updated last so the next switch hides the right
     * fragment.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment).add(R.id.ay_home_house_fl, fragment).commit();
            } else {
                transaction.add(R.id.ay_home_house_fl, fragment).commit();
            }
            LogCat.e("===========还没添加这个Fragment呢============");
        } else {
            transaction.hide(currentFragment).show(fragment).commit();
            LogCat.e("===========先添加这个Fragment============");
        }

        currentFragment = fragment;
    }

    @Override
    public void getRoomListSuc(List<RoomListBean> data, String roomId) {
        roomListBeans = data;
        initList(roomListBeans, roomId);
        mDrawerDl.openDrawer(GravityCompat.START, true);
    }

    @Override
    public void applySuc(BaseMsgBean data) {
        ToastUtil.toastSystemInfo(data.getMsg());
    }

    @Override
    public void dismissHomeSuc(BaseMsgBean data) {
        // After the home is dissolved, other screens are told to refresh and this screen falls
        // back to the viewer's own personal home in its default room.
        ToastUtil.toastSystemInfo(data.getMsg());
        EventBus.getDefault().post(new TogetherRefreshEvent());

        roomType = 0;
        userId = TokenUtil.getUserId();
        userHomeRoomId = "0";
        getMainInfo(false);
    }

    @Override
    public void unlockRoomSuc(BaseMsgBean data) {
        // Reloading the room list reopens the drawer through getRoomListSuc, so the newly unlocked
        // room shows up in it.
        ToastUtil.toastSystemInfo(data.getMsg());
        if (homeRoomBean != null && roomBean != null) {
            mPresenter.getRoomList(homeRoomBean.getUser_home_id(), roomBean.getUser_home_room_id(), mContext);
        }
    }

    @Override
    public void getHomeGiftsSuc(List<PlayGiftBean> data) {
        giftBeans = data;
        initPlayGiftList(giftBeans);
    }

    @Override
    public void getHomeRuleSuc(TeamSpecBean data) {
        playSpecDialog(data.getContent());
    }


    /**
     * With a second user, both avatars are shown, but the name label always shows user one's
     * nickname. A bean_num of -1 hides the pear row; any other value is shown as the count.
     * userBeanOne is read in both branches, so the response must contain user1.
     */
    private void setUserInfo() {
        if (userBeanTwo != null && !TextUtils.isEmpty(userBeanTwo.getUser_id())) {
            mDoubleV.setVisibility(View.VISIBLE);
            GlideUtils.glide(userBeanOne.getPhoto(), mUserHead);
            GlideUtils.glide(userBeanTwo.getPhoto(), mBottomHead);
            mUserName.setText(userBeanOne.getNickname());
        } else {
            mDoubleV.setVisibility(View.GONE);
            GlideUtils.glide(userBeanOne.getPhoto(), mUserHead);
            mUserName.setText(userBeanOne.getNickname());
        }
        if (homeRoomBean != null) {
            mUserMoney.setText("财富值：" + homeRoomBean.getIncome_total());
            mCoinNum.setText(homeRoomBean.getIncome_qty_string());
            if (homeRoomBean.getBean_num() == -1) {
                mPearLl.setVisibility(View.GONE);
            } else {
                mPearNum.setText(String.valueOf(homeRoomBean.getBean_num()));
                mPearLl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Server status picks one button: 0 shows work, 1 shows group, 2 shows the group-home entry,
     * and any other value hides all three. The work icon is still chosen from has_receive_work
     * even when it is hidden, so it is right if it becomes visible later.
     */
    private void setImageBtnShow(int action) {
        mWorkIv.setVisibility(action == 0 ? View.VISIBLE : View.GONE);
        mGroupIv.setVisibility(action == 1 ? View.VISIBLE : View.GONE);
        mGroupHome.setVisibility(action == 2 ? View.VISIBLE : View.GONE);
        if (homeRoomBean.isHas_receive_work()) {
            mWorkIv.setImageResource(R.mipmap.icon_home_work_have_new);
        } else {
            mWorkIv.setImageResource(R.mipmap.icon_home_work);
        }
    }


    @OnClick({R.id.ay_home_back_iv, R.id.ay_home_dis_iv, R.id.ay_home_gift_iv, R.id.ay_home_news_iv, R.id.ay_home_rank_iv, R.id.ay_home_play_iv, R.id.ay_home_pear_ll, R.id.ay_home_group_home, R.id.ay_home_group_iv, R.id.ay_home_work_iv, R.id.ay_home_user_head, R.id.ay_home_open_iv, R.id.ay_home_tips_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_home_back_iv:
                // Back from a shared home returns to the viewer's own personal home; only from a
                // personal home does it close the screen.
                if (roomType == 0) {
                    animFinish();
                } else {
                    roomType = 0;
                    userId = TokenUtil.getUserId();
                    userHomeRoomId = "0";
                    getMainInfo(true);
                }
                break;
            case R.id.ay_home_dis_iv:
                if (homeRoomBean != null) {
                    breakUpDialog(homeRoomBean.getDismiss_mg());
                }
                break;
            case R.id.ay_home_gift_iv:
                if (homeRoomBean != null) {
                    togetherGiftDialog(homeRoomBean.getUser_home_id());
                }
                break;
            case R.id.ay_home_news_iv:
                newsDialog();
                break;
            case R.id.ay_home_open_iv:
                // The drawer opens only once the room list arrives in getRoomListSuc.
                if (homeRoomBean != null && roomBean != null) {
                    mPresenter.getRoomList(homeRoomBean.getUser_home_id(), roomBean.getUser_home_room_id(), mContext);
                }
                break;
            case R.id.ay_home_play_iv:
                if (homeRoomBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_home_id", homeRoomBean.getUser_home_id());
                    bundle.putParcelable("userOne", userBeanOne);
                    bundle.putParcelable("userTwo", userBeanTwo);
                    startAnimActivity(HomePlayActivity.class, bundle);
                }
                break;
            case R.id.ay_home_rank_iv:
                rankDialog();
                break;
            case R.id.ay_home_pear_ll:
                startAnimActivity(WalletActivity.class);
                break;
            case R.id.ay_home_group_home:
                // Keeps the same userId and switches to that user's shared home, starting at its
                // default room.
                roomType = 1;
                userHomeRoomId = "0";
                getMainInfo(true);
                break;
            case R.id.ay_home_group_iv:
                if (homeRoomBean != null) {
                    // Invites the user whose home is shown.
                    inviteDialog(homeRoomBean.getApplication_msg(), userId);
                }
                break;
            case R.id.ay_home_work_iv:
                if (homeRoomBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_home_id", homeRoomBean.getUser_home_id());
                    bundle.putParcelable("userOne", userBeanOne);
                    bundle.putParcelable("userTwo", userBeanTwo);
                    startAnimActivity(HomeWorkActivity.class, bundle);
                }
                break;
            case R.id.ay_home_tips_iv:
                mPresenter.getHomeRule(mContext);
                break;
            case R.id.ay_home_user_head:
                // In a shared home the avatar switches to the same user's personal home; otherwise
                // it opens the profile of the home's user.
                if (roomType == 1) {
                    roomType = 0;
                    userHomeRoomId = "0";
                    getMainInfo(true);
                } else if (homeRoomBean != null) {
                    toUserMain(homeRoomBean.getUser_id());
                }
                break;
            default:
                break;
        }
    }

    /**
     * For the viewer's own home or a shared home, a placeholder entry with id "-1" is appended to
     * the list passed in, which is the roomListBeans field itself. The adapter is created once and
     * refreshed after that. The click listener is set again on every call, so it always compares
     * against the latest roomId.
     */
    private void initList(List<RoomListBean> list, String roomId) {
        if (isUserSelf || roomType == 1) {
            RoomListBean roomListBean = new RoomListBean();
            roomListBean.setUser_home_room_id("-1");
            list.add(roomListBean);
        }
        if (leftAdapter == null) {
            leftAdapter = new HomeLeftAdapter(list, roomId);
            mLeftLv.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyChanged(list, roomId);
        }

        leftAdapter.setOnCheckClick(new HomeLeftAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View view, RoomListBean bean, int position) {

                // Id "0" marks a locked room: it opens the unlock dialog. "-1" is the placeholder:
                // it shows a toast and closes the drawer. The current room only closes the drawer.
                // Any other id loads that room for the same user and type; for example, tapping
                // "15" while "12" is shown sets userHomeRoomId to "15" and reloads.
                if (TextUtils.equals("0", bean.getUser_home_room_id())) {
                    unlockHouseDialog(bean);
                } else {
                    if (TextUtils.equals("-1", bean.getUser_home_room_id())) {
                        ToastUtil.toastInfo("敬请期待");
                        mDrawerDl.closeDrawer(GravityCompat.START, true);
                    } else {
                        if (TextUtils.equals(roomId, bean.getUser_home_room_id())) {
                            mDrawerDl.closeDrawer(GravityCompat.START, true);
                        } else {
                            userHomeRoomId = bean.getUser_home_room_id();
                            getMainInfo(false);
                            mDrawerDl.closeDrawer(GravityCompat.START, true);
                        }
                    }
                }

            }
        });
    }

    private void shopDialog(String userHomeRoomId) {
        // After a purchase, a full reload redraws the counters and the room.
        HomeShopDialog.newInstance(userHomeRoomId)
                .setOnCheckClick(new HomeShopDialog.OnCheckClick() {
                    @Override
                    public void onRefreshBack(BaseNiceDialog dialog) {
                        getMainInfo(false);
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void shopSingleDialog(String userHomeRoomId, String furnitureId) {
        // A bottom sheet for one piece of furniture that can be cancelled by tapping outside; a
        // purchase triggers a full reload.
        HomeShopSingleDialog.newInstance(userHomeRoomId, furnitureId)
                .setOnCheckClick(new HomeShopSingleDialog.OnCheckClick() {
                    @Override
                    public void onRefreshBack(BaseNiceDialog dialog) {
                        getMainInfo(false);
                    }
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }


    private void togetherGiftDialog(String userHomeId) {
        // The coin count the dialog returns is stored and shown locally, with no reload.
        TogetherGiftDialog.newInstance(userHomeId).setOnCheckClick(new TogetherGiftDialog.OnCheckClick() {
            @Override
            public void onIncomeChangeBack(String incomeQtyString) {
                homeRoomBean.setIncome_qty_string(incomeQtyString);
                mCoinNum.setText(homeRoomBean.getIncome_qty_string());
            }
        })
                .setOutCancel(false)
                .setShowBottom(true)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void breakUpDialog(String content) {
        HomeBreakUpDialog.newInstance(content)
                .setOnCheckClick(new HomeBreakUpDialog.OnCheckClick() {
                    @Override
                    public void onDismissBack(View view, BaseNiceDialog baseNiceDialog) {
                        // Its result arrives in dismissHomeSuc, which handles the switch back to
                        // the viewer's own home.
                        mPresenter.dismissHome(homeRoomBean.getUser_home_id(), mContext);
                        baseNiceDialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void newsDialog() {
        HomeNewsDialog.newInstance()
                .setOnCheckClick(new HomeNewsDialog.OnCheckClick() {
                    @Override
                    public void onHaveMsgBack(boolean isHave, int modifyFriend) {
                        homeRoomBean.setHas_new_msg(isHave);
                        mNewsIv.setImageResource(homeRoomBean.isHas_new_msg() ? R.mipmap.icon_home_news_have : R.mipmap.icon_home_news);

                        if (modifyFriend == 1) {
                            EventBus.getDefault().post(new TogetherRefreshEvent());
                        }
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }


    private void playGiftDialog(String userHomeId) {
        PlayGiftDialog.newInstance(userHomeId)
                .setOnCheckClick(new PlayGiftDialog.OnCheckClick() {
                    @Override
                    public void onSendBtnCheck(View view, BaseNiceDialog baseNiceDialog) {
                        if (homeRoomBean != null) {
                            togetherGiftDialog(homeRoomBean.getUser_home_id());
                        }
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void rankDialog() {
        HomeRankDialog.newInstance()
                .setOnCheckClick(new HomeRankDialog.OnCheckClick() {
                    @Override
                    public void onRankCheckBack(View view, int roomType, String userId, BaseNiceDialog baseNiceDialog) {
                        if (roomType == 3) {
                            roomTempType = 1;
                        } else {
                            roomTempType = 0;
                        }
                        if (roomTempType == HomeMainActivity.this.roomType && TextUtils.equals(HomeMainActivity.this.userId, userId)) {
                            return;
                        }
                        HomeMainActivity.this.roomType = roomTempType;
                        HomeMainActivity.this.userId = userId;
                        HomeMainActivity.this.userHomeRoomId = "0";
                        getMainInfo(false);
                    }

                    @Override
                    public void onSendApplyBack(View view, int roomType, String userId, BaseNiceDialog baseNiceDialog) {
                        // Opens an invite addressed to the user chosen in the ranking, not to the
                        // shown user.
                        if (homeRoomBean != null) {
                            inviteDialog(homeRoomBean.getApplication_msg(), userId);
                        }
                    }

                    @Override
                    public void onUserSelfCheck(View view, String userId, BaseNiceDialog commonAlertDialog) {

                        // Always targets the personal home of the given user.
                        roomTempType = 0;
                        if (roomTempType == HomeMainActivity.this.roomType && TextUtils.equals(HomeMainActivity.this.userId, userId)) {
                            return;
                        }
                        HomeMainActivity.this.roomType = 0;
                        HomeMainActivity.this.userId = userId;
                        HomeMainActivity.this.userHomeRoomId = "0";
                        getMainInfo(false);
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }


    private void activityUserDialog() {
        HomeActivityUserDialog.newInstance()
                .setOnCheckClick(new HomeActivityUserDialog.OnCheckClick() {
                    @Override
                    public void onRankCheckBack(View view, String userId, BaseNiceDialog baseNiceDialog) {

                        roomTempType = 0;
                        if (roomTempType == HomeMainActivity.this.roomType && TextUtils.equals(HomeMainActivity.this.userId, userId)) {
                            return;
                        }
                        HomeMainActivity.this.roomType = 0;
                        HomeMainActivity.this.userId = userId;
                        HomeMainActivity.this.userHomeRoomId = "0";
                        getMainInfo(false);
                    }

                    @Override
                    public void onFollowSucBack(BaseNiceDialog baseNiceDialog) {
                        // Lets other screens know that a follow succeeded.
                        EventBus.getDefault().post(new HomeFollowEvent());
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }

    private void inviteDialog(String msg, String user_id) {
        HomeTogetherInviteDialog.newInstance(msg).setOnCheckClick(new HomeTogetherInviteDialog.OnCheckClick() {
            @Override
            public void onInviteBack(View view, String msg, BaseNiceDialog baseNiceDialog) {
                mPresenter.applyTogether(user_id, msg, mContext);
                baseNiceDialog.dismiss();
            }
        }).setMargin(30).setOutCancel(false).setAnimStyle(R.style.DefaultAnimation).show(getSupportFragmentManager());
    }

    /**
     * Display-only; the rules text comes from getHomeRuleSuc.
     */
    private void playSpecDialog(String content) {
        HomePlayTipsDialog.newInstance(content)
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }


    private void unlockHouseDialog(RoomListBean bean) {
        HomeUnlockHouseDialog.newInstance(bean)
                .setOnCheckClick(new HomeUnlockHouseDialog.OnCheckClick() {
                    @Override
                    public void onBuyBack(View view, BaseNiceDialog baseNiceDialog) {
                        // Unlocks the list entry's room in the current home; the result arrives in
                        // unlockRoomSuc.
                        mPresenter.unlockRoom(homeRoomBean.getUser_home_id(), bean.getRoom_id(), mContext);
                        baseNiceDialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .setAnimStyle(R.style.DefaultAnimation)
                .show(getSupportFragmentManager());
    }


    private void initPlayGiftList(List<PlayGiftBean> list) {
        // An empty or null list hides the gift strip. Otherwise the adapter is created once and
        // then refreshed, and a tap on any item opens the play-gift dialog. The layout manager is
        // set again and rolling restarts on every call.
        if (list != null && list.size() > 0) {
            mGiftRv.setVisibility(View.VISIBLE);
            if (getGiftAdapter == null) {
                getGiftAdapter = new PlayGetGiftAdapter(list);
                mGiftRv.setAdapter(getGiftAdapter);
            } else {
                getGiftAdapter.notifyForChange(list);
            }

            getGiftAdapter.setItemManageListener(new PlayGetGiftAdapter.OnItemCheckListener() {
                @Override
                public void onOutCheck(View view, int position) {
                    playGiftDialog(homeRoomBean.getUser_home_id());
                }
            });

            mGiftRv.setLayoutManager(new LoopLinearLayoutManager(this, LinearLayoutManager.VERTICAL, 5, false));
            mGiftRv.start();
        } else {
            mGiftRv.setVisibility(View.GONE);
        }
    }

    /**
     * Appends to the existing field list and returns that same list, so the assignment in
     * loadLayout keeps one list holding two entries.
     */
    public ArrayList<Fragment> initFragment() {
        fragments.add(HomeFriendFragment.newInstance(0));
        fragments.add(HomeFriendFragment.newInstance(1));
        return fragments;
    }

    private void addTab() {
        for (int i = 0; i < texts.length; i++) {
            // A copy of the loop index is needed because the anonymous class can only capture an
            // effectively final local.
            final int finalI = i;
            tabs.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return texts[finalI];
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


        // Both lists hold two entries, one tab per HomeFriendFragment, shown in the content frame.
        mTabCtl.setTabData(tabs, this, R.id.ay_home_content_fl, fragments);

        mTabCtl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }

        });
    }


    /**
     * Must run before loadExpressAd, which calls loadBannerExpressAd on the mTTAdNative created
     * here.
     */
    private void initTTSDKConfig() {
        //step1:创建广告加载对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        //step2:申请部分权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
    }


    /**
     * 加载Express模板广告
     */
    private void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight) {
        // Asks for one express banner of the given size. On load, the first ad gets a 30-second
        // slide interval and its listeners, and rendering starts; the view is added to the banner
        // only in onRenderSuccess.
        mBannerFl.removeAllViews();
        //step3:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size
                .build();
        //step4:请求banner模板广告，加载成功后渲染
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtil.toastSystemInfo("load error : " + code + ", " + message);
                mBannerFl.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result leaves the banner empty.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                //设置轮播的时间间隔
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }


    /**
     * Attaches interaction callbacks and the default dislike style. The download listener is
     * attached only to ads whose interaction type is download.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                ToastUtil.toastSystemInfo("广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                ToastUtil.toastSystemInfo("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - startTime));
                ToastUtil.toastSystemInfo(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高
                ToastUtil.toastSystemInfo("渲染成功");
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
                ToastUtil.toastSystemInfo("点击开始下载");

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

    //设置不喜欢
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // With customStyle, the ad's filter words fill a DislikeDialog, and an ad without words
        // gets no dislike handling. Otherwise the default dislike popup is used. In both cases,
        // picking a reason removes the banner.
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(HomeMainActivity.this, words);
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
        ad.setDislikeCallback(HomeMainActivity.this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                ToastUtil.toastSystemInfo("点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                mBannerFl.removeAllViews();
            }

            @Override
            public void onCancel() {
                ToastUtil.toastSystemInfo("点击取消");
            }

            @Override
            public void onRefuse() {

            }
        });

    }


    private void setMoneyShow() {
    }

    @Override
    protected HomeMainPresenter setPresenter() {
        return new HomeMainPresenter();
    }


    /**
     * Releases the banner ad and stops the gift roll.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (mGiftRv != null) {
            mGiftRv.stop();
        }
    }


    /**
     * The presenter hands its RxJava subscriptions here so the base activity keeps track of them
     * through addDisposable.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }


}
