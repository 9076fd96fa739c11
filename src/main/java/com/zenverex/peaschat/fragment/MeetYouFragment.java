/*
 * Runs the home meeting screen: a swipeable carousel of meeting places, and an area that switches
 * between a tip panel and the profile of one user met at the centred place. The first switch to
 * tab page 1 reads the stored location, or asks for location permission, and then has
 * MeetYouPresenter load the places; getListSuc fills the carousel. Pass, hello and follow go
 * through the presenter with the centred place id, and their success callbacks run shake and
 * cross-fade animations that swap the profile. Several fields are shared between callbacks and
 * animations and decide which transition runs: meetPlaceId, showIndex, userBean, userInfoShow and
 * tipIsAlpha. EventBus messages from other screens (place picked, follow done, location found,
 * permission re-check) go back into the same load and pass paths.
 */
package com.zenverex.peaschat.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.LabelsView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.BusinessMainActivity;
import com.zenverex.peaschat.activity.MoreMeetAddressActivity;
import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.adapter.MeetMainAdapter;
import com.zenverex.peaschat.base.BaseMvpTopFragment;
import com.zenverex.peaschat.bean.ImagesBean;
import com.zenverex.peaschat.bean.LocationBean;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.bean.MeetMainAddressBean;
import com.zenverex.peaschat.bean.MeetUserBean;
import com.zenverex.peaschat.dialog.CountFailDialog;
import com.zenverex.peaschat.dialog.VipMainDialog;
import com.zenverex.peaschat.event.CheckPermissionEvent;
import com.zenverex.peaschat.event.FollowSucEvent;
import com.zenverex.peaschat.event.LocationSucEvent;
import com.zenverex.peaschat.event.MainChangeEvent;
import com.zenverex.peaschat.event.MeetRefreshEvent;
import com.zenverex.peaschat.event.RequestLocationEvent;
import com.zenverex.peaschat.guide.Guide;
import com.zenverex.peaschat.guide.GuideBuilder;
import com.zenverex.peaschat.guide.MeetSpecComponent;
import com.zenverex.peaschat.mvp.contract.MeetYouContract;
import com.zenverex.peaschat.mvp.presenter.MeetYouPresenter;
import com.zenverex.peaschat.utils.CountUtil;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;

import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页 找人
 */
public class MeetYouFragment extends BaseMvpTopFragment<MeetYouPresenter>
        implements MeetYouContract.View, DiscreteScrollView.OnItemChangedListener {

    @BindView(R.id.ft_meet_user_top)
    RelativeLayout mUserTop;
    @BindView(R.id.ft_meet_star_rl)
    RelativeLayout mStarRl;
    @BindView(R.id.ft_meet_glide_ll)
    LinearLayout mGlideLl;
    @BindView(R.id.ft_meet_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ft_meet_tips_rl)
    RelativeLayout mTipsRl;
    @BindView(R.id.ft_meet_normal_rl)
    RelativeLayout mNormalRl;
    @BindView(R.id.ft_meet_start_rl)
    RelativeLayout mStartRl;
    @BindView(R.id.ft_meet_error_ll)
    LinearLayout mErrorLl;
    @BindView(R.id.ft_meet_card_sv)
    DiscreteScrollView mCardSv;
    @BindView(R.id.ft_meet_tips_iv)
    ImageView mTipsIv;
    @BindView(R.id.ft_meet_star_iv)
    ImageView mStarIv;
    @BindView(R.id.ft_meet_pass_iv)
    ImageView mPassIv;
    @BindView(R.id.ft_meet_open_iv)
    ImageView mOpenIv;
    @BindView(R.id.ft_meet_chat_iv)
    ImageView mChatIv;
    @BindView(R.id.ft_meet_hello_iv)
    ImageView mHelloIv;
    @BindView(R.id.ft_meet_follow_iv)
    ImageView mFollowIv;
    @BindView(R.id.ft_meet_green_iv)
    ImageView mGreenIv;
    @BindView(R.id.ft_meet_label_lv)
    LabelsView mLabelLv;
    @BindView(R.id.ft_meet_age_tv)
    TextView mAgeTv;
    @BindView(R.id.ft_meet_name_tv)
    TextView mNameTv;
    @BindView(R.id.ft_meet_is_vip)
    ImageView mIsVip;
    @BindView(R.id.ft_meet_retry_tv)
    TextView mRetryTv;
    @BindView(R.id.ft_meet_head_iv)
    CircleImageView mHeadIv;
    private List<String> labels;

    /**
     * Read once when the fragment is constructed; only the height is used, to size the top area in
     * init().
     */
    protected int mScreenWidth = AndroidUtil.getScreenWidth();
    protected int mScreenHeight = AndroidUtil.getScreenHeight();

    /**
     * Created on the first initCardList call and reused afterwards, so the carousel keeps one
     * adapter and only gets new data.
     */
    private MeetMainAdapter mainAdapter;
    /**
     * Filled by getListSuc; onCurrentItemChanged looks up the new centre's id here.
     */
    private List<MeetAddressBean> addressBeans;
    /**
     * User whose profile is shown or about to be shown; replaced by passSuc and helloSuc and null
     * until the first success, which is why the click handlers check it.
     */
    private MeetUserBean userBean;
    private String tabImage;
    /**
     * True from the start of showUserInfo until the start of hideOldUserInfo; it decides whether a
     * new user must first fade the old profile out.
     */
    private boolean userInfoShow;
    /**
     * Carousel position the adapter treats as the centre; it is compared with the new position so
     * repeated change callbacks do nothing.
     */
    private int showIndex;
    /**
     * True while movingAnim's pulse runs, so a second carousel change during the pulse does not
     * start another one.
     */
    private boolean tipIsAlpha = false;
    private OnSharkFinishListener finishListener;
    /**
     * Id of the centred place, sent with every list, pass, hello and follow request; it stays
     * empty until a list arrives or a place is picked elsewhere.
     */
    private String meetPlaceId = "";
    private boolean isFirstLoad = true;
    /**
     * Guards the first switch to this tab; initLocation clears it, so later switches do not
     * reload.
     */
    private boolean isFirstLoadInfo = true;

    /**
     * Kept as strings because they are passed unchanged to the presenter; both stay null until a
     * location is known.
     */
    private String latitude;
    private String longitude;

    @Override
    public void initImmersionBar() {
        // Light status-bar icons over a transparent navigation bar.
        ImmersionBar.with(this).statusBarDarkFont(false)
                .navigationBarColor(R.color.transparent).keyboardEnable(false).init();
    }

    @Override
    protected void init() {
        super.init();
        // Offsets the top bar so its content does not sit under the translucent status bar.
        ImmersionBar.setTitleBar(mActivity,mTopLl);
        // New params replace the ones from the layout file, so any RelativeLayout rules set there
        // are dropped. The height is 55% of the screen: 2000 px gives 1100 px.
        RelativeLayout.LayoutParams lp = new RelativeLayout
                .LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (mScreenHeight * 0.55));
        mUserTop.setLayoutParams(lp);

        // Lets one fling carry the carousel past more than one card.
        mCardSv.setSlideOnFling(true);
        mCardSv.addOnItemChangedListener(this);
        // Side cards shrink toward 90% of full size while the centred card stays at full scale.
        mCardSv.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .build());
        // Sets the starting alpha of the two panels and starts the drifting star.
        initViewShow();
    }

    @Subscribe
    public void onEventMainThread(MainChangeEvent event) {
        // Page index 1 is this tab.
        if (event.getPage() == 1) {
            if (isFirstLoadInfo) {//首次切换到相遇 加载数据
                LogCat.e("====相遇界面数据开始加载====");
                initLocation();
            }

        }

        if (event.getPage() == 1) {
            // A stored count of 0 means the guide has never been dismissed. onDismiss saves 1, so
            // the guide appears once; if it is never dismissed, it appears again on the next
            // switch.
            int count = CountUtil.getGuideShowCount("GUIDE_COUNT_MEET");
            if (count == 0) {//相遇
                // Posted on mGlideLl's queue and run 400 ms later, not at once.
                mGlideLl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showGuideView(mGlideLl,R.mipmap.icon_way_guide_meet);
                    }
                },400);
            }

        }
    }

    private void showGuideView(View view, int src) {
        GuideBuilder builder = new GuideBuilder();
        // Dims the screen with alpha 200 and cuts a rounded hole (corner 10, padding 20) around
        // the target. Touches outside the hole are not passed through.
        builder.setTargetView(view)
                .setAlpha(200)
                .setHighTargetGraphStyle(0)
                .setHighTargetCorner(10)
                .setHighTargetPadding(20)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                CountUtil.saveGuideShowCount("GUIDE_COUNT_MEET",1);
            }
        });
        builder.addComponent(new MeetSpecComponent(src));
        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        // Assumes the fragment's context is an Activity; any other context would fail this cast.
        guide.show((Activity) mContext);
    }

    @Subscribe
    public void onEventMainThread(MeetRefreshEvent event) {
        LogCat.e("====点击 某一个相遇地点  回到主页====");
        // Choosing the place that is already current does nothing, so the same list is not
        // reloaded.
        if (!TextUtils.equals(event.getId(),meetPlaceId)) {

            // Updated before the request because getAddressList sends meetPlaceId.
            meetPlaceId = event.getId();

            getAddressList();
            // Drops the shown profile and brings the tip back with a scale-in; show is false, so
            // no new user is filled in and the open button returns in place of pass.
            hideOldUserInfo(mTipsRl,mNormalRl,1200,false,true);
        }
    }

    @Subscribe
    public void onEventMainThread(FollowSucEvent event) {
        LogCat.e("====个人主页 关注成功 pass====");
        // Following someone on their profile page moves on to the next user, the same request as
        // tapping pass.
        meetPass(false);
    }

    /**
     * The centre index from the server both sets the adapter's focus and scrolls the list there.
     * The scroll is done after showIndex is set, so onCurrentItemChanged sees no change for this
     * position; the centred place's id is taken here instead.
     */
    @Override
    public void getListSuc(MeetMainAddressBean bean) {
        mErrorLl.setVisibility(View.GONE);
        addressBeans = bean.getLists();
        showIndex = bean.getCenter_index();
        // center_index must be a valid index into the returned list, or this get throws.
        meetPlaceId = addressBeans.get(showIndex).getId();
        tabImage = bean.getTab_img();
        // The server's tab image goes into the tip icon, with a local icon as placeholder.
        GlideUtils.glideNoCenter(tabImage,mTipsIv,R.mipmap.icon_tab_meet_normal_center);
        initCardList(addressBeans,showIndex);
        mCardSv.scrollToPosition(showIndex);
        isFirstLoad = false;
    }

    private void getAddressList() {
        // The coordinates may still be null if no location has been found yet; they are passed as
        // they are.
        mPresenter.getAddressList(meetPlaceId,longitude,latitude,mContext);
    }

    private void meetPass(boolean bool) {
        // A null user id is sent when nobody has been shown yet, e.g. on the very first tap. The
        // flag travels to the presenter and comes back in passFail, where true makes a failure
        // silent.
        mPresenter.meetPass(userBean == null ? null : userBean.getUser_id(),meetPlaceId,bool,mContext);
    }


    @Override
    public void passSuc(MeetUserBean bean) {
        // Stored before the animation because the finish callback, and hideOldUserInfo's end
        // listener, read the field.
        this.userBean = bean;
        // degreeRate 2 makes the start area swing to ±6°.
        sharkView(mStartRl, 2, new OnSharkFinishListener() {
            @Override
            public void onFinish() {
                // If a profile is showing, it fades out first and the end of that fade fills in
                // the new user; otherwise the new user is filled in at once and the tip shrinks
                // away while the profile fades in.
                if (userInfoShow) {
                    hideOldUserInfo(mTipsRl,mNormalRl,1200,true,false);
                } else {
                    setUserInfo(userBean);
                    showUserInfo(mNormalRl,mTipsRl,1400,true);
                    // Fades the pass button in and the open button out; it does nothing if pass is
                    // already visible.
                    btnToPass(mPassIv,mOpenIv,1200);
                }
            }
        });

    }

    @Override
    public void followSuc(MeetUserBean bean) {
        // Same end state as a follow_status other than 0 or 1 in setUserInfo.
        mFollowIv.setVisibility(View.GONE);
        mChatIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void helloSuc(MeetUserBean bean) {
        this.userBean = bean;
        // Shakes the hello icon, then replaces the current profile with the user the server
        // returned.
        sharkView(mHelloIv, 2, new OnSharkFinishListener() {
            @Override
            public void onFinish() {
                hideOldUserInfo(mTipsRl,mNormalRl,1200,true,false);
            }
        });
    }

    @Override
    public void passFail(int index,String msg, boolean bool) {
        // A true flag means the pass was requested silently, so no error is shown.
        if (!bool) {
            // Codes 245 and 246 open the count dialog with types 1 and 0; any other code is shown
            // as a toast. followFail and helloFail map codes the same way.
            if (index == 245) {
                tipsDialog(1,msg);
            } else if (index == 246) {
                tipsDialog(0,msg);
            } else {
                ToastUtil.toastSystemInfo(msg);
            }
        }
    }

    @Override
    public void followFail(int index,String msg) {
        if (index == 245) {
            tipsDialog(1,msg);
        } else if (index == 246) {
            tipsDialog(0,msg);
        } else {
            ToastUtil.toastSystemInfo(msg);
        }
    }

    @Override
    public void helloFail(int index,String msg) {
        if (index == 245) {
            tipsDialog(1,msg);
        } else if (index == 246) {
            tipsDialog(0,msg);
        } else {
            ToastUtil.toastSystemInfo(msg);
        }
    }

    private void tipsDialog(int type,String msg) {
        CountFailDialog.newInstance(type,msg)
                .setOnCheckClick(new CountFailDialog.OnCheckClick() {
                    @Override
                    public void onConfirmBack(View view, int position, BaseNiceDialog dialog) {
                        // Only the choice at position 0 goes on to the VIP dialog; every other
                        // choice just closes.
                        if (position == 0) {
                            showVipDialog();
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancelBack(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setAnimStyle(R.style.DefaultAnimation)
                .setOutCancel(false)
                .setMargin(30)
                .show(getChildFragmentManager());
    }

    private void showVipDialog() {
        // Same 30 margin as the count dialog; tapping outside does not close it.
        VipMainDialog.newInstance()
                .setMargin(30 )
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }


    private void setUserInfo(MeetUserBean bean) {
        GlideUtils.glide(bean.getPhoto(), mHeadIv);
        mNameTv.setText(bean.getNickname());
        // The age is shown as plain digits; the next calls add the VIP badge, credit icon and
        // gender image to the age view.
        mAgeTv.setText(String.valueOf(bean.getAge()));
        mIsVip.setVisibility(bean.isIs_vip()?View.VISIBLE:View.GONE);
        UserCreditUtil.setPraise(mGreenIv,bean.getCredit());
        GenderUtil.setSexImg(mAgeTv,bean.getSex());
        // Status 0 or 1 shows the follow button; any other value shows chat instead.
        int status = bean.getFollow_status();
        if (status == 0 || status == 1) {
            mFollowIv.setVisibility(View.VISIBLE);
            mChatIv.setVisibility(View.GONE);
        } else {
            mFollowIv.setVisibility(View.GONE);
            mChatIv.setVisibility(View.VISIBLE);
        }

        // A null or empty label list hides the label row.
        if (bean.getLabels() != null && bean.getLabels().size()>0) {
            mLabelLv.setVisibility(View.VISIBLE);
            initMyLabel(bean.getLabels());
        } else {
            mLabelLv.setVisibility(View.GONE);
        }
    }

    private void initMyLabel(List<String> list) {
        // Each label shows its string unchanged.
        mLabelLv.setLabels(list, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    private void initCardList(List<MeetAddressBean> beans,int index) {
        // The first call creates the adapter; later calls hand the new list and centre to it.
        if (mainAdapter == null) {
            mainAdapter = new MeetMainAdapter(beans,index);
            mCardSv.setAdapter(mainAdapter);
        } else {
            mainAdapter.notifyForChange(beans,index);
        }
        // Set on every call, each time replacing the listener before it.
        mainAdapter.setItemManageListener(new MeetMainAdapter.OnItemCheckListener() {
            @Override
            public void onUserMainShow(View view, int position, String id) {
                toUserMain(id);
            }

            @Override
            public void onGetCouponCheck(View view, int position, String id, int userId) {
                // Only userId 2 opens the business page, passing the place id; other values are
                // ignored.
                if (userId == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    startAnimActivity(BusinessMainActivity.class,bundle);
                }
            }

            @Override
            public void onDynamicImgCheck(int position, int page, List<ImagesBean> lists) {

            }
        });
    }
    private void initViewShow() {
        // The tip starts fully visible and the profile panel fully transparent; the transitions
        // fade between them.
        mTipsRl.setAlpha(1);
        mNormalRl.setAlpha(0);

        LinearInterpolator lin = new LinearInterpolator();
        // The star moves from (-100, -100) to its layout position over 10 s at constant speed and
        // jumps back on each restart. Both axes run in one set, so the path is diagonal.
        ObjectAnimator star1 = ObjectAnimator.ofFloat(mStarIv,"translationX",-100,0);
        ObjectAnimator star2 = ObjectAnimator.ofFloat(mStarIv,"translationY",-100,0);
        star1.setRepeatCount(ValueAnimator.INFINITE);
        star1.setRepeatMode(ValueAnimator.RESTART);
        star1.setDuration(10000);
        star1.setInterpolator(lin);

        star2.setRepeatCount(ValueAnimator.INFINITE);
        star2.setRepeatMode(ValueAnimator.RESTART);
        star2.setDuration(10000);
        star2.setInterpolator(lin);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(star1,star2);
        set.start();

    }

    @Override
    public void onCurrentItemChanged(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // The adapter was built with the same centre, so a callback for the position already shown
        // is ignored.
        if (showIndex != adapterPosition) {
            showIndex = adapterPosition;
            meetPlaceId = addressBeans.get(showIndex).getId();
            // A profile is hidden and the tip restored; with no profile, the tip pulses, unless a
            // pulse is already running.
            if (userInfoShow) {
                hideOldUserInfo(mTipsRl,mNormalRl,1200,false,true);
            } else if (!tipIsAlpha){
                movingAnim(mTipsRl);
            }

            // Moves the adapter's focus to the new centre.
            initCardList(addressBeans,showIndex);
        }
    }

    @OnClick({R.id.ft_meet_head_iv, R.id.ft_meet_start_rl, R.id.ft_meet_hello_iv, R.id.ft_meet_follow_iv,
            R.id.ft_meet_retry_tv, R.id.ft_meet_chat_iv, R.id.ft_meet_more_ll,R.id.ft_meet_pass_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_meet_head_iv:
                if (userBean != null) {
                    Bundle bundle = new Bundle();
                    // inType 1 is passed to UserMainActivity together with the shown user's id.
                    bundle.putInt("inType",1);
                    bundle.putString("userId",userBean.getUser_id());
                    startAnimActivity(UserMainActivity.class,bundle);
                }
                break;
            case R.id.ft_meet_pass_iv:
            case R.id.ft_meet_start_rl://左划
                    // The pass icon and the start area send the same request.
                    meetPass(false);
                // The start area, follow and hello buttons are disabled for 2.4 s whatever the
                // server replies, so quick repeat taps send no duplicate requests.
                setBtnEnabledFalse();
                mStartRl.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setBtnEnabledTrue();
                    }
                }, 2400);
                break;
            case R.id.ft_meet_hello_iv://打招呼
                // The button lock below is applied even when no user is shown.
                if (userBean != null) {
                    mPresenter.meetHello(userBean.getUser_id(),meetPlaceId,mContext);
                }
                setBtnEnabledFalse();
                mHelloIv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setBtnEnabledTrue();
                    }
                }, 2400);
                break;
            case R.id.ft_meet_follow_iv://关注
                if (userBean != null) {
                    mPresenter.meetFollow(userBean.getUser_id(),meetPlaceId,mContext);
                }
                setBtnEnabledFalse();
                mFollowIv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setBtnEnabledTrue();
                    }
                }, 2400);

                break;
            case R.id.ft_meet_chat_iv:
                if (userBean != null) {
                    // Opens a private chat using the user id as the target and the nickname as the
                    // title.
                    RongIM.getInstance().startPrivateChat(mContext,
                            userBean.getUser_id(), userBean.getNickname());
                }
                break;
            case R.id.ft_meet_retry_tv:
                // Opens the system settings for this app with request code 1001; the error area
                // holding this button appears after location permission is refused.
                PermissionUtil.toSetOpen(getActivity(), 1001);
                break;
            case R.id.ft_meet_more_ll:
                // Opens the list of all meeting places; picking one arrives back here as a
                // MeetRefreshEvent.
                startAnimActivity(MoreMeetAddressActivity.class);
                break;
        }
    }

    /**
     * Covers only the start area, follow and hello; the other buttons stay enabled.
     */
    private void setBtnEnabledFalse() {
        mStartRl.setEnabled(false);
        mFollowIv.setEnabled(false);
        mHelloIv.setEnabled(false);
    }

    private void setBtnEnabledTrue() {
        mStartRl.setEnabled(true);
        mFollowIv.setEnabled(true);
        mHelloIv.setEnabled(true);
    }

 /**
  * 初始化抖动动画
  */
    private void sharkView(View view, float degreeRate, final OnSharkFinishListener listener) {
        // Rotation over 800 ms, so each 0.1 of the fraction lasts 80 ms. With degreeRate 2 the
        // view tilts to -6° and holds it until 0.2, then swings between +6° and -6° every 80 ms
        // and ends at 0°.
        Property<View,Float> property = View.ROTATION;
        ObjectAnimator objectAnimator;
        Keyframe keyframe1 = Keyframe.ofFloat((float) 0.0, (float) 0);
        Keyframe keyframe2 = Keyframe.ofFloat((float) 0.1, (float) -3.0*degreeRate);
        Keyframe keyframe3 = Keyframe.ofFloat((float) 0.2, (float) -3.0*degreeRate);
        Keyframe keyframe4 = Keyframe.ofFloat((float) 0.3, (float) 3.0*degreeRate);
        Keyframe keyframe5 = Keyframe.ofFloat((float) 0.4, (float) -3.0*degreeRate);
        Keyframe keyframe6 = Keyframe.ofFloat((float) 0.5, (float) 3.0*degreeRate);
        Keyframe keyframe7 = Keyframe.ofFloat((float) 0.6, (float) -3.0*degreeRate);
        Keyframe keyframe8 = Keyframe.ofFloat((float) 0.7, (float) 3.0*degreeRate);
        Keyframe keyframe9 = Keyframe.ofFloat((float) 0.8, (float) -3.0*degreeRate);
        Keyframe keyframe10 = Keyframe.ofFloat((float) 0.9, (float) 3.0*degreeRate);
        Keyframe keyframe11 = Keyframe.ofFloat((float) 1.0, (float) 0);
        PropertyValuesHolder rotationValuesHolder = PropertyValuesHolder
                .ofKeyframe(property,
                        keyframe1,
                        keyframe2,
                        keyframe3,
                        keyframe4,
                        keyframe5,
                        keyframe6,
                        keyframe7,
                        keyframe8,
                        keyframe9,
                        keyframe10,
                        keyframe11);
        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,rotationValuesHolder).setDuration(800);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so the listener runs in that
                // case too.
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    /**
     * Callback run when sharkView's rotation ends.
     */
    public interface OnSharkFinishListener {

        void onFinish();
    }

    public void setItemCheckListener(OnSharkFinishListener listener) {
        this.finishListener = listener;
    }

    private void btnToPass(View view1, View view2, long durationTime) {
        // Fades view1 in and view2 out together over durationTime.
        ObjectAnimator a1 = ObjectAnimator.ofFloat(view1,"alpha",0,1);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(view2,"alpha",1,0);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(durationTime);
        set.playTogether(a1,a2);
        // Runs toward pass only while pass is still transparent; ofFloat would otherwise reset an
        // already visible pass button to 0 and flash it.
        if (view1.getId() == R.id.ft_meet_pass_iv) {
            if (view1.getAlpha()<=0) {
                set.start();
            }
        } else {
            set.start();
        }

    }

    private void hideOldUserInfo(View view1, View view2, long durationTime, boolean show, boolean moving) {
        // Cleared at once, not at the end of the fade, so callbacks during the fade already treat
        // the profile as hidden.
        userInfoShow = false;
        ObjectAnimator a1 = ObjectAnimator.ofFloat(view2,"alpha",1,0);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(view1,"alpha",0,1);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(view1,"scaleX",0,1);
        ObjectAnimator a4 = ObjectAnimator.ofFloat(view1,"scaleY",0,1);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(durationTime);
        // With moving, the profile fades out while the tip fades in and grows from scale 0 to 1.
        // Without it, only the profile fades and the tip keeps its current state.
        if (moving) {
            set.playTogether(a1,a3,a4,a2);
        } else {
            set.playTogether(a1);
        }

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogCat.e("===========旧用户信息隐藏===========动画开始");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogCat.e("===========旧用户信息隐藏===========动画结束");
                // With show, the new user is filled in and faded in with no tip shrink, then pass
                // replaces open. Without it, open comes back in place of pass.
                if (show) {
                    setUserInfo(userBean);
                    showUserInfo(mNormalRl,mTipsRl,1400,false);
                    btnToPass(mPassIv,mOpenIv,1200);
                } else {
                    btnToPass(mOpenIv,mPassIv,1200);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }

    private void showUserInfo(View view1, View view2, long durationTime,boolean moving) {

        // Each animator runs 1400 ms. With moving, the tip fades and shrinks to 0 while the
        // profile fades in; without it, only the profile fades in.
        ObjectAnimator a1 = ObjectAnimator.ofFloat(view1,"alpha",0,1).setDuration(1400);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(view2,"alpha",1,0).setDuration(1400);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(view2,"scaleX",1,0).setDuration(1400);
        ObjectAnimator a4 = ObjectAnimator.ofFloat(view2,"scaleY",1,0).setDuration(1400);

        AnimatorSet set = new AnimatorSet();
        if (moving) {
            set.playTogether(a2,a3,a4,a1);
        } else {
            set.playTogether(a1);
        }
        set.start();
        // Set as soon as the fade starts, not when it ends.
        userInfoShow = true;
    }

    private void movingAnim(View view) {
        // Over 2 s the tip shrinks to 10% of its size at the halfway point and grows back to full
        // size.
        ObjectAnimator a1 = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                        Keyframe.ofFloat(0, 1),
                        Keyframe.ofFloat((float) 0.5, (float) 0.1),
                        Keyframe.ofFloat(1, 1)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                        Keyframe.ofFloat(0, 1),
                        Keyframe.ofFloat((float) 0.5, (float) 0.1),
                        Keyframe.ofFloat(1, 1))
        );
        a1.setDuration(2000);
        a1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Marks the pulse as running and locks the buttons, with a 2.4 s timer as a second
                // way to unlock them.
                tipIsAlpha = true;
                setBtnEnabledFalse();
                mFollowIv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setBtnEnabledTrue();
                    }
                }, 2400);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending or cancelling both clear the flag and unlock the buttons.
                tipIsAlpha = false;
                setBtnEnabledTrue();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                tipIsAlpha = false;
                setBtnEnabledTrue();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        a1.start();

    }

    /**
     * Uses the stored location when one exists. A stored latitude of 0 loads nothing and
     * asks for no permission either. A missing location starts the permission request, and
     * LocationSucEvent then triggers the load.
     */
    private void initLocation() {
        // Cleared before the checks, so this runs only once even if no location is found.
        isFirstLoadInfo = false;
        LocationBean aMapLocation = TokenUtil.getAMapLocation();
        if (aMapLocation != null) {
            if (aMapLocation.getLatitude() != 0) {
                // Numbers become strings by concatenation because the presenter takes strings.
                longitude = aMapLocation.getLongitude()+ "";
                latitude = aMapLocation.getLatitude()+ "";
                getAddressList();
            }
        } else {
            LogCat.e("====================获取位置信息错误，重新定位======");
            checkPermissions();
        }
        LogCat.e("====lon====" + longitude+ "======lat=====" + latitude);
    }

    @Subscribe
    public void onEventMainThread(LocationSucEvent event) {
        // Overwrites any earlier coordinates and always reloads, even on a later fix.
        latitude = event.getLatitude() + "";
        longitude = event.getLongitude() + "";
        LogCat.e("-->location","location====附近动态====定位成功重新拉取列表信息===="+ longitude+ "======lat=====" + latitude);
        getAddressList();
    }

    private void checkPermissions() {
        LogCat.e("==========请求 位置权限定位===========");
        // Does nothing while the fragment is detached, since RxPermissions needs the activity.
        if (getActivity() != null) {
            RxPermissions permissions = new RxPermissions(getActivity());
            RxErrorHandler handler = RxErrorHandler
                    .builder()
                    .with(mContext)
                    .responseErrorListener(new ResponseErrorListener() {
                        @Override
                        public void handleResponseError(Context context, Throwable t) {
                            if (t instanceof UnknownHostException) {

                            }
                        }
                    })
                    .build();
            PermissionUtil.externalLocation(
                    new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            // The location itself is requested by whichever subscriber handles
                            // RequestLocationEvent.
                            EventBus.getDefault().post(new RequestLocationEvent());
                        }

                        @Override
                        public void onRequestPermissionFailure(List<String> permissions) {
                            // Both kinds of refusal show the error area, whose retry button opens
                            // the settings.
                            mErrorLl.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onRequestPermissionFailureWithAskNeverAgain(
                                List<String> permissions) {
                            mErrorLl.setVisibility(View.VISIBLE);
                        }
                    }, permissions, handler);
        }
    }

    public void permissionDialog() {

        // Confirm opens the app settings with request code 1001; cancel only closes the dialog.
        PermissionDialog.newInstance("位置权限未开，建议您在设置中开启位置权限")
                .setOnNormalClick(new PermissionDialog.NormalClick() {
                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        PermissionUtil.toSetOpen(getActivity(), 1001);
                        dialog.dismiss();
                    }
                })
                .setMargin(40)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    @Subscribe
    public void onEventMainThread(CheckPermissionEvent event) {
        // Another screen can ask for the location permission again through this event.
        checkPermissions();
    }

    @Override
    public void onFail(int type, String message) {

    }

    @Override
    protected MeetYouPresenter setPresenter() {
        return new MeetYouPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Passes the request's subscription to the base class through addDisposable.
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_meet_you;
    }
}
