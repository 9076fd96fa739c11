/*
 * Drives the signed-in user's profile tab: it shows bean balances, four friend-relationship
 * counts, red-dot badges and shortcuts into other screens. Pull-to-refresh, EventBus events and
 * switches to tab 4 ask MinePresenter for data. The presenter answers through the
 * MineContract.View callbacks, which fill the views and update the shared state. That state is
 * infoBean, friendsBeans, isAlreadyCode and dynamicHaveNewNews, and the click handler reads it to
 * decide whether some screens may open. isFirstLoadInfo makes the version check, badge counts and
 * profile load run on the first switch to the tab only, while the one-time guide overlay can show
 * on any switch.
 */
package com.zenverex.peaschat.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PixelUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.BusinessCenterActivity;
import com.zenverex.peaschat.activity.CalculatorActivity;
import com.zenverex.peaschat.activity.CashTotalActivity;
import com.zenverex.peaschat.activity.DogMainActivity;
import com.zenverex.peaschat.activity.EditCodeActivity;
import com.zenverex.peaschat.activity.FriendCircleActivity;
import com.zenverex.peaschat.activity.GiftActivity;
import com.zenverex.peaschat.activity.GroupTabActivity;
import com.zenverex.peaschat.activity.HomeMainActivity;
import com.zenverex.peaschat.activity.InfoActivity;
import com.zenverex.peaschat.activity.InvitationActivity;
import com.zenverex.peaschat.activity.MyCouponActivity;
import com.zenverex.peaschat.activity.SetActivity;
import com.zenverex.peaschat.activity.TeamPlayActivity;
import com.zenverex.peaschat.activity.TestCenterActivity;
import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.activity.VipCenterActivity;
import com.zenverex.peaschat.activity.VisitorActivity;
import com.zenverex.peaschat.activity.WalletActivity;
import com.zenverex.peaschat.activity.WindowActivity;
import com.zenverex.peaschat.base.BaseMvpTopFragment;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.bean.LiftBean;
import com.zenverex.peaschat.bean.SystemMsgTips;
import com.zenverex.peaschat.bean.UserFriendsBean;
import com.zenverex.peaschat.bean.UserInfoBean;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.event.ApplyCashEvent;
import com.zenverex.peaschat.event.BindCodeEvent;
import com.zenverex.peaschat.event.BuyGiftEvent;
import com.zenverex.peaschat.event.BuyTicketEvent;
import com.zenverex.peaschat.event.DogBackEvent;
import com.zenverex.peaschat.event.ExchangePeasEvent;
import com.zenverex.peaschat.event.ExchangeSucEvent;
import com.zenverex.peaschat.event.GetWorkMoneyEvent;
import com.zenverex.peaschat.event.GuideCashEvent;
import com.zenverex.peaschat.event.JobHaveNewEvent;
import com.zenverex.peaschat.event.MainChangeEvent;
import com.zenverex.peaschat.event.ModifyHeadEvent;
import com.zenverex.peaschat.event.ModifyInfoEvent;
import com.zenverex.peaschat.event.PaySucEvent;
import com.zenverex.peaschat.event.PlantSucEvent;
import com.zenverex.peaschat.event.RechargeSucEvent;
import com.zenverex.peaschat.event.StartTestEvent;
import com.zenverex.peaschat.event.TeamGetMoneyEvent;
import com.zenverex.peaschat.event.VipBackEvent;
import com.zenverex.peaschat.guide.Guide;
import com.zenverex.peaschat.guide.GuideBuilder;
import com.zenverex.peaschat.guide.MeetSpecComponent;
import com.zenverex.peaschat.mvp.contract.MineContract;
import com.zenverex.peaschat.mvp.presenter.MinePresenter;
import com.zenverex.peaschat.utils.CountUtil;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的页面
 */
public class MineFragment extends BaseMvpTopFragment<MinePresenter> implements MineContract.View {

    /**
     * Pull-to-refresh container; getInfoSuc and onFail both end its refresh animation, so the
     * spinner stops whatever the result.
     */
    @BindView(R.id.ft_mine_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_mine_gold_num)
    TextView mGoldNum;
    @BindView(R.id.ft_mine_silver_num)
    TextView mSilverNum;
    /**
     * The four count fields are filled from friendsBeans in the order 2, 1, 0, 3, not in list
     * order.
     */
    @BindView(R.id.ft_mine_one_num)
    TextView mOneNum;
    @BindView(R.id.ft_mine_two_num)
    TextView mTwoNum;
    @BindView(R.id.ft_mine_three_num)
    TextView mThreeNum;
    @BindView(R.id.ft_mine_four_num)
    TextView mFourNum;
    @BindView(R.id.ft_mine_set_iv)
    ImageView mSetIv;
    @BindView(R.id.ft_mine_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.ft_mine_name_tv)
    TextView mNameTv;
    @BindView(R.id.ft_mine_number_tv)
    TextView mNumberTv;
    @BindView(R.id.ft_mine_age_tv)
    TextView mAgeTv;
    @BindView(R.id.ft_mine_edit_code)
    TextView mEditCode;
    /**
     * Credit indicator, drawn by UserCreditUtil.setPraise from the profile's credit value.
     */
    @BindView(R.id.ft_mine_green_iv)
    ImageView mGreenIv;
    /**
     * Badge shown when the version check reports the installed build is not the latest.
     */
    @BindView(R.id.ft_mine_version_have)
    View mVersionHave;
    /**
     * This badge and the other "Have" views are driven by counts from getSystemMsgTipsSuc; each
     * one shows only when its count is above zero.
     */
    @BindView(R.id.ft_mine_dog_have)
    View mDogHave;
    @BindView(R.id.ft_mine_house_have)
    View mHouseHave;
    @BindView(R.id.ft_mine_silver_ll)
    LinearLayout mSilverLl;
    /**
     * Target of the one-time guide overlay as well as a click entry.
     */
    @BindView(R.id.ft_mine_dog_tv)
    LinearLayout mDogTv;
    @BindView(R.id.ft_mine_mission_have)
    View mMissionHave;
    @BindView(R.id.ft_mine_team_have)
    View mTeamHave;
    @BindView(R.id.ft_mine_vip_type)
    ImageView mVipType;
    @BindView(R.id.ft_mine_dynamic_have)
    View mDynamicHave;
    @BindView(R.id.ft_mine_business_tv)
    TextView mBusinessTv;
    @BindView(R.id.ft_mine_business_cv)
    CardView mBusinessCv;

    /**
     * Banner size in pixels, computed in init from the screen width.
     */
    private int bannerWidth;
    private int bannerHeight;
    /**
     * 屏幕宽度
     */
    private int mScreenWidth = AndroidUtil.getScreenWidth();

    /**
     * 用户详情
     */
    private UserInfoBean infoBean;

    /**
     * Shared by most click cases that pass arguments; the gift case declares its own local Bundle
     * instead.
     */
    private Bundle bundle;

    /**
     * Null until the first profile load succeeds, and the four count rows ignore clicks until
     * then. setUserInfo reads indices 0 to 3, so the list must hold at least four entries.
     */
    private List<UserFriendsBean> friendsBeans;
    /**
     * 是否绑定过邀请码
     */
    private boolean isAlreadyCode;
    /**
     * 动态是否有新消息
     */
    private boolean dynamicHaveNewNews;

    /**
     * Stored by getLiftSuc.
     */
    private List<LiftBean> liftBeans;
    /**
     * 是否是个人的第一次请求 防止一直请求
     */
    private boolean isFirstLoadInfo = true;

    @Override
    protected int loadLayout() {
        return R.layout.fragment_mine_fourth;
    }


    @Override
    protected void init() {
        super.init();
        //计算banner高度
        bannerWidth = mScreenWidth - PixelUtil.dp2px(mContext, 24);
        bannerHeight = bannerWidth * 210 / 1008;

        LogCat.e("=======屏幕宽度======" + mScreenWidth);
        LogCat.e("=======高度======" + bannerHeight);

        float d = PixelUtil.px2dp(mContext, bannerHeight);
        LogCat.e("=======dp======" + d);


        // Only pull-down refresh is used; a refresh reloads the profile with isRefresh false and
        // re-fetches the badge counts.
        mRefreshRl.setEnableLoadMore(false);
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserInfo(false);
                getTotalMsgTips();

            }
        });

        // The business entry card is shown only for shop accounts, as reported by
        // TokenUtil.getIsShop.
        if(TokenUtil.getIsShop()){
            mBusinessCv.setVisibility(View.VISIBLE);
        }else {
            mBusinessCv.setVisibility(View.GONE);
        }

    }

    /**
     * 获取系统数量提醒
     */
    private void getTotalMsgTips() {
        // The result comes back through getSystemMsgTipsSuc and sets the red-dot badges.
        mPresenter.getSystemMsgTips(mContext);
    }


    /**
     * 打工是否存在可操作的
     */
    @Subscribe
    public void onEventMainThread(JobHaveNewEvent event) {
        LogCat.e("====打工有没有 可操作的====");
        // Each of these job, dog, team and test handlers only re-fetches the badge counts; none of
        // them reloads the profile.
        getTotalMsgTips();
    }

    /**
     * 领取奖励后刷新
     */
    @Subscribe
    public void onEventMainThread(GetWorkMoneyEvent event) {
        LogCat.e("====领取奖励后刷新====");
        getTotalMsgTips();
    }

    @Subscribe
    public void onEventMainThread(GuideCashEvent event) {
    }

    /**
     * 成为会员成功
     */
    @Subscribe
    public void onEventMainThread(VipBackEvent event) {
        LogCat.e("==========成为会员回调============");
        // Events that change balances or membership, such as VIP, recharge, ticket, gift,
        // planting, payment, exchange or cash-out, each trigger a full profile reload so the shown
        // bean counts and VIP state match the server.
        getUserInfo(false);
    }

    /**
     * 绑定邀请码成功
     */
    @Subscribe
    public void onEventMainThread(BindCodeEvent event) {
        LogCat.e("==========绑定  邀请码成功============");
        getUserInfo(false);
    }

    /**
     * 修改成功后
     */
    @Subscribe
    public void onEventMainThread(ModifyInfoEvent event) {
        LogCat.e("===========更新用户信息成功=====个人页面信息更新======");
        // Uses the bean carried by the event directly, with no network request, and keeps it as
        // infoBean so the cash-out click guard sees it.
        infoBean = event.getInfoBean();
        setUserInfo(infoBean, false);
    }

    /**
     * 修改头像成功后
     */
    @Subscribe
    public void onEventMainThread(ModifyHeadEvent event) {
        LogCat.e("===========更新用户头像信息成功==========");

        // Unlike the other reload events this one passes isRefresh true. The flag goes to the
        // presenter and comes back unchanged in getInfoSuc.
        getUserInfo(true);
    }

    /**
     * 充值成功后
     */
    @Subscribe
    public void onEventMainThread(RechargeSucEvent event) {
        LogCat.e("===========充值金豆成功==========");
        getUserInfo(false);
    }

    /**
     * 充值成功后
     */
    @Subscribe
    public void onEventMainThread(BuyTicketEvent event) {
        LogCat.e("===========充值金豆成功==========");
        getUserInfo(false);
    }

    /**
     * 购买礼物成功后
     */
    @Subscribe
    public void onEventMainThread(BuyGiftEvent event) {
        LogCat.e("===========购买礼物成功后==========");
        getUserInfo(false);
    }

    /**
     * 种田成功后
     */
    @Subscribe
    public void onEventMainThread(PlantSucEvent event) {
        LogCat.e("===========种植成功 扣除相应的银豆数==========");
        getUserInfo(false);
    }

    /**
     * 微信充值成功后
     */
    @Subscribe
    public void onEventMainThread(PaySucEvent event) {
        LogCat.e("======微信充值成功=======");
        getUserInfo(false);
    }

    /**
     * 礼物兑换后
     */
    @Subscribe
    public void onEventMainThread(ExchangeSucEvent event) {
        LogCat.e("===========礼物兑换成功==========");
        getUserInfo(false);
    }

    /**
     * 申请提现后
     */
    @Subscribe
    public void onEventMainThread(ApplyCashEvent event) {
        LogCat.e("======提现申请成功=======");
        getUserInfo(false);
    }

    /**
     * 金豆兑换后
     */
    @Subscribe
    public void onEventMainThread(ExchangePeasEvent event) {
        LogCat.e("======兑换金豆成功=======");
        getUserInfo(false);
    }

    /**
     * 切换到我的页面
     */
    @Subscribe
    public void onEventMainThread(MainChangeEvent event) {
        //第一次如果请求了 就不再请求
        if (event.getPage() == 4 && isFirstLoadInfo) {
            // Page 4 is this tab. The first switch sends the current version name (with 2 as the
            // second argument) for the version check, and also requests badge counts and the
            // profile.
            LogCat.e("====我的页面数据开始请求===其他接口===");
            mPresenter.getVersion(AndroidUtil.getVersionName(mContext), 2, mContext);
            getTotalMsgTips();
            getUserInfo(true);
        }

        if (event.getPage() == 4) {
            LogCat.e("====我的页面数据开始请求===个人信息===");
            // The dog guide shows while its stored count is still 0. The count is set to 1 only
            // when the overlay is dismissed, so it appears on each switch to this tab until the
            // user closes it once. The Runnable is posted on mSilverLl to run after 200 ms, and it
            // highlights mDogTv.
            if(CountUtil.getGuideShowCount("GUIDE_COUNT_DOG") == 0){
                mSilverLl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showGuideView(mDogTv,R.mipmap.icon_way_guide_dog);
                    }
                }, 200);
            }

        }

    }

    /**
     * 刷新遛狗红点数据
     */
    @Subscribe
    public void onEventMainThread(DogBackEvent event) {
        LogCat.e("====刷新遛狗红点数据======");
        getTotalMsgTips();
    }

    @Subscribe
    public void onEventMainThread(TeamGetMoneyEvent event) {
        LogCat.e("====Team 运动收取后红点数据======");
        getTotalMsgTips();
    }

    /**
     * 开始答题回调
     */
    @Subscribe
    public void onEventMainThread(StartTestEvent event) {
        LogCat.e("====刷新 可获取任务数 接口======");
        getTotalMsgTips();
    }


    //*********************************** 获取个人信息 **********************************************

    /**
     * 更新金豆和银豆
     */
    private void getUserInfo(boolean isRefresh) {
        // Sends the stored user id, the "userRelationships" string and isRefresh to the presenter.
        // The answer arrives in getInfoSuc or onFail.
        mPresenter.getUserInfo(TokenUtil.getUserId(), "userRelationships", isRefresh, mContext);
    }

    @Override
    public void getInfoSuc(UserInfoBean bean, boolean isRefresh) {
        // Ends the refresh animation, stores the bean for the click guards, fills the views, then
        // clears the first-load flag.
        mRefreshRl.finishRefresh(true);
        infoBean = bean;
        setUserInfo(infoBean, isRefresh);
        isFirstLoadInfo = false;
    }

    @Override
    public void onFail(int code, String msg) {
        mRefreshRl.finishRefresh(true);
        // Clearing the flag on failure too means a failed first load is not retried by switching
        // tabs; pull-to-refresh or a reload event can load it again.
        isFirstLoadInfo = false;
    }

    @Override
    public void getVersionSuc(VersionBean bean) {
        // The dot is hidden when the server says the installed version is the latest, and shown
        // otherwise.
        mVersionHave.setVisibility(bean.isIs_latest() ? View.GONE : View.VISIBLE);

    }

    /**
     * 增加系统消息提醒
     *
     * @param tips
     */
    @Override
    public void getSystemMsgTipsSuc(SystemMsgTips tips) {
        // Each count maps to one badge: rd_num to the dog entry, user_home_num to the house,
        // mission_num to tasks, fg_num to team and dynamic_num to the friend circle.
        if (tips.getRd_num() > 0) {
            mDogHave.setVisibility(View.VISIBLE);
        } else {
            mDogHave.setVisibility(View.GONE);
        }
        if (tips.getUser_home_num() > 0) {
            mHouseHave.setVisibility(View.VISIBLE);
        } else {
            mHouseHave.setVisibility(View.GONE);
        }
        if (tips.getMission_num() > 0) {
            mMissionHave.setVisibility(View.VISIBLE);
        } else {
            mMissionHave.setVisibility(View.GONE);
        }
        if (tips.getFg_num() > 0) {
            mTeamHave.setVisibility(View.VISIBLE);
        } else {
            mTeamHave.setVisibility(View.GONE);
        }
        if (tips.getDynamic_num() > 0) {
            // The flag is kept as well as the view state because the friend-circle click reads it
            // to decide whether to mark posts as read.
            dynamicHaveNewNews = true;
            mDynamicHave.setVisibility(View.VISIBLE);
        } else {
            dynamicHaveNewNews = false;
            mDynamicHave.setVisibility(View.GONE);
        }
    }

    /**
     * 设置已读动态之后
     *
     * @param bean
     */
    @Override
    public void setDynamicAlreadyReadSuc(BaseBean bean) {
        // Called after the server accepts the mark-as-read request sent from the friend-circle
        // click.
        dynamicHaveNewNews = false;
        mDynamicHave.setVisibility(View.GONE);
    }



    @Override
    public void getLiftSuc(List<LiftBean> mBeans) {
        // Stores the list as it arrives.
        liftBeans = mBeans;
    }

    @OnClick({R.id.ft_mine_wallet_ll, R.id.ft_mine_one_ll, R.id.ft_mine_two_ll, R.id.ft_mine_three_ll, R.id.ft_mine_four_ll, R.id.ft_mine_house_ll, R.id.ft_mine_name_ll, R.id.ft_mine_back_tv, R.id.ft_mine_invoice_tv, R.id.ft_mine_gift_tv, R.id.ft_mine_center_tv, R.id.ft_mine_team_ll, R.id.ft_mine_friend_circle, R.id.ft_mine_dog_tv, R.id.ft_mine_task_tv, R.id.ft_mine_visitor_tv, R.id.ft_mine_window_tv, R.id.ft_mine_cash_tv, R.id.ft_mine_test_tv, R.id.ft_mine_recharge_tv, R.id.ft_mine_edit_code,R.id.ft_mine_business_tv,R.id.ft_mine_set_rl,R.id.ft_mine_head_rl})
    public void onViewClicked(View view) {


        // Dispatches every bound click id to the screen it opens. A few cases first check loaded
        // state: friendsBeans for the count rows, infoBean for cash-out, and isAlreadyCode for the
        // invite code.
        switch (view.getId()) {
            case R.id.ft_mine_edit_code:
                // isAlreadyCode starts false, so this opens even before the profile has loaded.
                // Once a bound inviter is seen, the click does nothing.
                if (!isAlreadyCode) {
                    startAnimActivity(EditCodeActivity.class);
                }
                break;
            case R.id.ft_mine_dog_tv:
                startAnimActivity(DogMainActivity.class);
                break;
            case R.id.ft_mine_invoice_tv:
                startAnimActivity(InvitationActivity.class);
                break;
            case R.id.ft_mine_wallet_ll:
                startAnimActivity(WalletActivity.class);
                break;
            case R.id.ft_mine_center_tv:
                startAnimActivity(VipCenterActivity.class);
                break;
            case R.id.ft_mine_back_tv:
                startAnimActivity(MyCouponActivity.class);
                break;
            case R.id.ft_mine_gift_tv: {
                // This case has its own braces so its local Bundle does not clash with the shared
                // bundle field used by the other cases.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                startAnimActivity(GiftActivity.class, bundle);
                break;
            }
            case R.id.ft_mine_head_rl:
                startAnimActivity(UserMainActivity.class);
                break;
            case R.id.ft_mine_name_ll:
                startAnimActivity(InfoActivity.class);
                break;
            case R.id.ft_mine_set_rl:
                startAnimActivity(SetActivity.class);
                break;
            case R.id.ft_mine_house_ll:
                startAnimActivity(HomeMainActivity.class);
                break;
            case R.id.ft_mine_one_ll:
                // Count rows open the same tab screen on different pages: row one opens page 1,
                // row two page 2, row three page 0 and row four page 3.
                if (friendsBeans != null) {
                    bundle = new Bundle();
                    bundle.putInt("page", 1);
                    startAnimActivity(GroupTabActivity.class, bundle);
                }
                break;
            case R.id.ft_mine_two_ll:
                if (friendsBeans != null) {
                    bundle = new Bundle();
                    bundle.putInt("page", 2);
                    startAnimActivity(GroupTabActivity.class, bundle);
                }
                break;
            case R.id.ft_mine_three_ll:
                if (friendsBeans != null) {
                    bundle = new Bundle();
                    bundle.putInt("page", 0);
                    startAnimActivity(GroupTabActivity.class, bundle);
                }
                break;
            case R.id.ft_mine_four_ll:
                if (friendsBeans != null) {
                    bundle = new Bundle();
                    bundle.putInt("page", 3);
                    startAnimActivity(GroupTabActivity.class, bundle);
                }
                break;

            case R.id.ft_mine_team_ll:
                startAnimActivity(TeamPlayActivity.class);
                break;
            case R.id.ft_mine_window_tv:
                startAnimActivity(WindowActivity.class);
                break;
            case R.id.ft_mine_friend_circle:
                // The mark-read request is sent without waiting for its result, and the circle
                // opens with type 0 either way. The badge clears later, in
                // setDynamicAlreadyReadSuc.
                if (dynamicHaveNewNews) {
                    mPresenter.setDynamicAlreadyRead(mContext);
                }
                bundle = new Bundle();
                bundle.putInt("type", 0);
                startAnimActivity(FriendCircleActivity.class, bundle);
                break;
            case R.id.ft_mine_visitor_tv:
                startAnimActivity(VisitorActivity.class);
                break;

            case R.id.ft_mine_task_tv:
                startAnimActivity(TestCenterActivity.class);
                break;
            case R.id.ft_mine_cash_tv:
                // Cash-out opens only after a profile has been stored, either from getInfoSuc or
                // from ModifyInfoEvent.
                if (infoBean != null) {
                    bundle = new Bundle();
                    bundle.putInt("page", 0);
                    startAnimActivity(CashTotalActivity.class, bundle);
                }
                break;
            case R.id.ft_mine_business_tv:
                startAnimActivity(BusinessCenterActivity.class);
                break;
            case R.id.ft_mine_test_tv:
                startAnimActivity(CalculatorActivity.class);
                break;
            case R.id.ft_mine_recharge_tv:
                // Opens the wallet with type 1, whereas the wallet row opens it with no arguments.
                bundle = new Bundle();
                bundle.putInt("type", 1);
                startAnimActivity(WalletActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds a dimmed overlay that highlights targetView with rounded corners and padding and
     * shows the image res beside it. Outside touches are turned off, and dismissing it records the
     * dog guide as seen. mContext must be an Activity because show takes one.
     */
    private void showGuideView(View targetView,int res) {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(targetView)
                .setAlpha(200)//阴影区域透明度
                .setHighTargetGraphStyle(0)
                .setHighTargetCorner(10)//边角大小
                .setHighTargetPadding(20)//边框-阴影间距
                .setOverlayTarget(false)//阴影区覆盖目标view
                .setOutsideTouchable(false);//点击阴影区关闭蒙层
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // This stored count is what the page-4 check reads, so writing 1 here stops the
                // guide from showing again.
                CountUtil.saveGuideShowCount("GUIDE_COUNT_DOG", 1);
            }
        });
        builder.addComponent(new MeetSpecComponent(res));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show((Activity) mContext);
    }


    @Override
    public void initImmersionBar() {
        // Sets dark status-bar icons and the main background colour for the navigation bar on this
        // tab.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.main_bg)
                .keyboardEnable(false)
                .init();
    }


    /***************************** 显示个人信息 ********************************/

    private void setUserInfo(UserInfoBean bean, boolean isRefresh) {
        // Callers assign infoBean to the same bean just before this call, so the infoBean read
        // further down sees the same data.
        friendsBeans = bean.getUserFriends();
        mNumberTv.setText("i 豆号：" + bean.getSystem_id());
        mNameTv.setText(bean.getNickname());
        GlideUtils.glide(bean.getPhoto(), mHeadIv);
        mAgeTv.setText(String.valueOf(bean.getAge()));
        // GenderUtil receives the age and name views along with the sex and VIP flag.
        GenderUtil.setSexImg(mAgeTv, bean.getSex(), mNameTv, bean.isIs_vip());
        UserCreditUtil.setPraise(mGreenIv, infoBean.getCredit());

        // Updates the chat SDK's current-user record with the new name and photo. A null photo is
        // passed as a null Uri because Uri.parse rejects null.
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(bean.getUser_id(), bean.getNickname(), bean.getPhoto() == null ? null : Uri.parse(bean.getPhoto())));
        // Makes outgoing chat messages carry this user info.
        RongIM.getInstance().setMessageAttachedUserInfo(true);

        mVipType.setVisibility(bean.isIs_vip() ? View.VISIBLE : View.GONE);
        // The list order differs from the display order: element 2 fills the first count, 1 the
        // second, 0 the third and 3 the fourth. A list shorter than four entries would throw here.
        mOneNum.setText(friendsBeans.get(2).getNum());
        mTwoNum.setText(friendsBeans.get(1).getNum());
        mThreeNum.setText(friendsBeans.get(0).getNum());
        mFourNum.setText(friendsBeans.get(3).getNum());

        // The gold count is passed to setText as returned, while the silver count is converted
        // with String.valueOf.
        mGoldNum.setText(bean.getGold_bean_num());
        mSilverNum.setText(String.valueOf(bean.getSilver_bean_num()));

        // An empty inviter id or the string "0" means no invite code is bound. In that case the
        // prompt shows and a click opens EditCodeActivity; otherwise the text is cleared and the
        // click is ignored.
        if (TextUtils.isEmpty(bean.getTg_user_id()) || TextUtils.equals("0", bean.getTg_user_id())) {
            mEditCode.setText("填写邀请码");
            isAlreadyCode = false;
        } else {
            mEditCode.setText("");
            isAlreadyCode = true;
        }

    }


    @Override
    protected MinePresenter setPresenter() {
        return new MinePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands each presenter subscription to the base fragment's addDisposable so it is tracked
        // with the fragment's other subscriptions.
        addDisposable(disposable);

    }
}
