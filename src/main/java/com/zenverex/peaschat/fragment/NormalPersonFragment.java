/*
 * Shows nearby users as a stack of swipeable cards with pass and hello buttons, loaded for a
 * location taken from storage or requested fresh. On first visibility, initLocation either asks
 * the presenter for the user list and tags or runs the permission flow, which posts
 * RequestLocationEvent; the answer comes back as LocationSucEvent and triggers the same two
 * requests. Presenter callbacks then replace userBeans and drive the shake, card-slide and tip
 * animations. The shared isMoving flag blocks button presses while a request or animation runs,
 * and todayCanShow with isAlreadyEva decides whether a tag-evaluation dialog comes before a pass
 * or hello.
 */
package com.zenverex.peaschat.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.util.Property;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.FamilyActivity;
import com.zenverex.peaschat.activity.FormerActivity;
import com.zenverex.peaschat.activity.KnowThatActivity;
import com.zenverex.peaschat.activity.NextTermMeActivity;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FollowResultBean;
import com.zenverex.peaschat.bean.LocationBean;
import com.zenverex.peaschat.bean.NearbyTagBean;
import com.zenverex.peaschat.bean.NearbyUserBean;
import com.zenverex.peaschat.bean.PersonPassBean;
import com.zenverex.peaschat.dialog.CountFailDialog;
import com.zenverex.peaschat.dialog.FollowSucDialog;
import com.zenverex.peaschat.dialog.ScreenDialog;
import com.zenverex.peaschat.dialog.VipMainDialog;
import com.zenverex.peaschat.event.CheckPermissionEvent;
import com.zenverex.peaschat.event.LocationSucEvent;
import com.zenverex.peaschat.event.RequestLocationEvent;
import com.zenverex.peaschat.event.VipBackEvent;
import com.zenverex.peaschat.mvp.contract.NormalPersonContract;
import com.zenverex.peaschat.mvp.presenter.NormalPersonPresenter;
import com.zenverex.peaschat.utils.CountUtil;
import com.zenverex.peaschat.utils.TimeUtil;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.widget.card.AnimUtils;
import com.zenverex.peaschat.widget.card.PersonCardAdapter;
import com.zenverex.peaschat.widget.card.XCardSlide;

import io.reactivex.disposables.Disposable;

import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the View of NormalPersonContract: requests go out through mPresenter, and results
 * return through the overridden success and failure callbacks below.
 */
public class NormalPersonFragment extends BaseMvpLazyFragment<NormalPersonPresenter> implements NormalPersonContract.View {
    @BindView(R.id.ft_normal_one_tv)
    TextView ftNormalOneTv;
    @BindView(R.id.ft_normal_two_tv)
    TextView ftNormalTwoTv;
    @BindView(R.id.ft_normal_three_iv)
    TextView ftNormalThreeIv;
    @BindView(R.id.ft_normal_four_tv)
    TextView ftNormalFourTv;
    @BindView(R.id.ft_normal_hello_tip)
    ImageView mHelloTip;

    @BindView(R.id.ft_normal_card_cs)
    XCardSlide mCardCs;

    @BindView(R.id.ft_normal_pass_iv)
    ImageView mPassIv;

    @BindView(R.id.ft_normal_hello_iv)
    ImageView mHelloIv;

    @BindView(R.id.ft_normal_next_iv)
    ImageView mNextIv;

    @BindView(R.id.ft_normal_hello_rl)
    RelativeLayout mHelloRl;

    @BindView(R.id.ft_normal_out_rl)
    RelativeLayout mOutRl;

    @BindView(R.id.ft_normal_bottom_ll)
    LinearLayout mBottomLl;

    /**
     * Only setBtnStatusBack assigns this, always to false; passSuc reads it to choose the image
     * for the tip.
     */
    private boolean isFollowed;

    /**
     * Becomes true when an evaluation made from a card click succeeds. Until passSuc or
     * sayHelloSuc resets it, the next pass or hello press skips the evaluation dialog.
     */
    private boolean isAlreadyEva;

    /**
     * Sets how far the hello tip travels sideways; the tip moves 200 px past this so it ends fully
     * off screen.
     */
    protected int mScreenWidth = AndroidUtil.getScreenWidth();
    private OnSharkFinishListener finishListener;

    /**
     * The head card is index 0; every pass, hello and evaluation acts on get(0).
     */
    private List<NearbyUserBean> userBeans;

    private int currentShowIndex = 0;

    private PersonCardAdapter cardAdapter;

    private LoadingLayout mLoading;

    /**
     * True while a pass or hello request or a card animation is in flight; pass and hello presses
     * are ignored while it is set.
     */
    private boolean isMoving;

    /**
     * Whether the evaluation dialog may appear today; initTodayCount keeps it per day through
     * CountUtil.
     */
    private boolean todayCanShow;

    private NearbyTagBean nearbyTagBean;

    /**
     * Set to false when a pass or hello fails with code 245 or 246.
     */
    private boolean canMoveNext = true;

    /**
     * Null until a location is known; the VipBackEvent handler checks it before reloading.
     */
    private String longitude;

    private String latitude;

    @Override
    protected void init() {
        // Wraps mOutRl in a LoadingLayout whose error state offers to open location permission
        // settings, which checkPermissions shows when permission is denied.
        super.init();
        mLoading = LoadingLayout.wrap(mOutRl);
        mLoading.setErrorImage(R.drawable.icon_address_power_empty);
        mLoading.setErrorText(mContext.getResources().getString(R.string.address_power_error));
        mLoading.setRetryText(mContext.getResources().getString(R.string.open_power));
        mLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment may already be detached when retry is tapped, so the settings call
                // needs a live activity.
                if (getActivity() != null) PermissionUtil.toSetOpen(getActivity(), 1001);
            }
        });
        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, mScreenWidth);

        // The tip and next images start invisible; later animations fade them in and out.
        mHelloTip.setAlpha(0);
        mNextIv.setAlpha(0);

        // The daily flag must be known before the first pass or hello press.
        initTodayCount();
    }

    /**
     * Resets the dialog flag once per day. If the saved day equals today, the saved flag is
     * reused, which is false after "don't show today". On a new day, today is saved and the flag
     * goes back to true. For example, with yesterday saved and the flag false, today is written
     * and todayCanShow becomes true.
     */
    private void initTodayCount() {
        String currentDay = TimeUtil.getCurrentDay();
        LogCat.e("=======当前时间========" + currentDay);
        if (TextUtils.equals(currentDay, CountUtil.getScreenDay())) {
            todayCanShow = CountUtil.getScreenShow();
        } else {
            CountUtil.saveScreenDay(currentDay);
            CountUtil.saveScreenShow(true);
            todayCanShow = true;
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Runs only on first visibility, so the location and list load once; later visibility
        // changes only log.
        LogCat.e("====附近动态====第一次显示===========");
        initLocation();
    }

    @Subscribe
    public void onEventMainThread(VipBackEvent event) {
        LogCat.e("==========成为会员回调============");
        // Reloads after a VIP purchase only if a location is already known; otherwise the location
        // flow will load the list when it finishes.
        if (!TextUtils.isEmpty(longitude)) {
            getPersonList();
            getNearbyTags();
        }
    }

    private void getPersonList() {
        // The result arrives in getPersonSuc; getNearbyTags answers in getTagsSuc.
        mPresenter.getNearbyList(longitude, latitude, mContext);
    }

    private void getNearbyTags() {
        mPresenter.getNearbyTags(mContext);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("=====附近动态=====可见=========");
        } else {
            LogCat.e("=====附近动态=====不可见=========");
        }
    }

    @Override
    public void getPersonSuc(List<NearbyUserBean> userBeans) {
        // Replaces the list, resets the pass button and rebuilds or refreshes the cards.
        this.userBeans = userBeans;
        setBtnStatusBack();
        initList(userBeans);
    }

    @Override
    public void passSuc(PersonPassBean passBean) {
        sharkView(mPassIv, 2, new OnSharkFinishListener() {
            @Override
            public void onFinish() {
                // With three or more users, the second user is flagged to show next and the cards
                // are refreshed before the slide. With two or fewer, the slide runs without that
                // step.
                if (userBeans.size() > 2) {
                    NearbyUserBean userBean = userBeans.get(1);
                    userBean.setShowNextNow(true);
                    initList(userBeans);
                    mCardCs.refreshView();
                }
                mCardCs.animation(1);
                if (isFollowed) {
                    mHelloTip.setImageResource(R.mipmap.icon_person_pass_next);
                } else {
                    mHelloTip.setImageResource(R.mipmap.icon_person_pass_move);
                }

                // The server's new list replaces the local one after the slide starts, so
                // onAnimatorEnd rebuilds the cards from it.
                userBeans = passBean.getNew_near_by();
                setBtnStatusBack();

                AnimUtils.helloMoveRight(mHelloTip, 20);
                // A negative target moves the tip left: the screen width plus 200 px. sayHelloSuc
                // uses the positive value to move it right.
                AnimUtils.helloRight(mHelloTip, 1000, -mScreenWidth - 200);
            }
        });
        isAlreadyEva = false;
    }

    @Override
    public void sayHelloSuc(PersonPassBean passBean) {
        sharkView(mHelloIv, 2, new OnSharkFinishListener() {
            @Override
            public void onFinish() {
                if (userBeans.size() > 2) {
                    NearbyUserBean userBean = userBeans.get(1);
                    userBean.setShowNextNow(true);
                    initList(userBeans);
                    mCardCs.refreshView();
                }

                userBeans = passBean.getNew_near_by();

                setBtnStatusBack();

                mCardCs.animation(2);
                mHelloTip.setImageResource(R.mipmap.icon_person_hello_move);
                AnimUtils.helloMoveRight(mHelloTip, 20);
                AnimUtils.helloRight(mHelloTip, 1000, mScreenWidth + 200);
            }
        });
        isAlreadyEva = false;
    }

    private void followSucDialog() {
        // Records a count of 1 through CountUtil, then shows a dialog whose only button closes it.
        CountUtil.saveFollowSucNum(1);
        FollowSucDialog.newInstance().setOnCheckClick(new FollowSucDialog.OnCheckClick() {

            @Override
            public void onConfirmBack(View v, BaseNiceDialog dialog) {
                dialog.dismiss();
            }
        }).setAnimStyle(R.style.DefaultAnimation).setOutCancel(false).setMargin(30).show(getChildFragmentManager());
    }

    @Override
    public void passFail(int code, String msg) {
        if (code == 245) {
            canMoveNext = false;
            tipsDialog(1, msg);
        } else if (code == 246) {
            canMoveNext = false;
            tipsDialog(0, msg);
        } else {
            ToastUtil.toastSystemInfo(msg);
        }
        isMoving = false;
    }

    @Override
    public void sayHelloFail(int code, String msg) {
        if (code == 245) {
            canMoveNext = false;
            tipsDialog(1, msg);
        } else if (code == 246) {
            canMoveNext = false;
            tipsDialog(0, msg);
        } else {
            ToastUtil.toastSystemInfo(msg);
        }
        isMoving = false;
    }

    @Override
    public void followFail(int code, String msg) {
        // Shows the message and unblocks the buttons.
        ToastUtil.toastSystemInfo(msg);
        isMoving = false;
    }

    @Override
    public void getTagsSuc(NearbyTagBean tagBean) {
        nearbyTagBean = tagBean;
    }

    @Override
    public void evalSuc(BaseMsgBean msgBean, int eval, boolean ispass) {
        ToastUtil.toastSystemInfo(msgBean.getMsg());
        if (ispass) {
            if (eval == 0) {
                mPresenter.passNearbyPerson(userBeans.get(0).getUser_id(), mContext);
                isMoving = true;
            } else {
                isAlreadyEva = true;
            }
        } else {
            mPresenter.seyHello(userBeans.get(0).getUser_id(), mContext);
            isMoving = true;
        }
    }

    /**
     * Opens ScreenDialog for one user. Choosing tags submits an evaluation that answers in
     * evalSuc. "Don't show today" stores the flag and takes no action. Cancel sends the pending
     * pass or hello without any evaluation.
     */
    private void showNoHeadDialog(NearbyTagBean tagBean, NearbyUserBean userBean, int showType, int evaluate, boolean ispass) {
        ScreenDialog.newInstance(tagBean, userBean.getSex(), showType, evaluate).setOnNormalClick(new ScreenDialog.ScreenClick() {
            @Override
            public void onChooseBack(View v, String content, BaseNiceDialog dialog) {
                //筛选标签,进行评价后,进行关注或者hello
                LogCat.e("======tagIds========" + content);
                mPresenter.evalNearbyUser(userBean.getUser_id(), content, evaluate, ispass, mContext);
                dialog.dismiss();
            }

            @Override
            public void onTodayNotTips(View v, BaseNiceDialog dialog) {
                // Persisting false makes initTodayCount restore it on the same day, so the dialog
                // stays hidden until tomorrow.
                CountUtil.saveScreenShow(false);
                todayCanShow = false;
                dialog.dismiss();
            }

            @Override
            public void onCancelCheck(View v, BaseNiceDialog dialog) {
                // Only evaluate 0 comes from a pass or hello press; a card click (evaluate 1) has
                // no pending action, so cancel just closes.
                if (evaluate == 0) {
                    if (ispass) {
                        mPresenter.passNearbyPerson(userBeans.get(0).getUser_id(), mContext);
                        isMoving = true;
                    } else {
                        mPresenter.seyHello(userBeans.get(0).getUser_id(), mContext);
                        isMoving = true;
                    }
                }
                dialog.dismiss();
            }

        }).setShowBottom(true).setOutCancel(false).show(getChildFragmentManager());
    }

    @OnClick({R.id.ft_normal_one_tv, R.id.ft_normal_two_tv, R.id.ft_normal_three_iv, R.id.ft_normal_four_tv,
            R.id.ft_normal_pass_iv, R.id.ft_normal_hello_iv, R.id.ft_normal_card_cs})
    public void onViewClicked(View view) {
        // The four text views open activities. Pass and hello follow the same rule and differ only
        // in the request sent and the showType passed on.
        switch (view.getId()) {
            case R.id.ft_normal_one_tv:
                startAnimActivity(FormerActivity.class);
                break;
            case R.id.ft_normal_two_tv:
                startAnimActivity(NextTermMeActivity.class);
                break;
            case R.id.ft_normal_three_iv:
                startAnimActivity(FamilyActivity.class);
                break;
            case R.id.ft_normal_four_tv:
                startAnimActivity(KnowThatActivity.class);
                break;
            case R.id.ft_normal_pass_iv:
                if (!isMoving) {
                    if (userBeans != null && userBeans.size() > 0) {
                        // A direct request is sent when the dialog is off for today or the user
                        // has already evaluated. Otherwise the dialog opens, but only once tags
                        // have loaded; before that the press is ignored.
                        if (todayCanShow) {
                            if (isAlreadyEva) {
                                mPresenter.passNearbyPerson(userBeans.get(0).getUser_id(), mContext);
                                isMoving = true;
                            } else {
                                if (nearbyTagBean != null) {
                                    showNoHeadDialog(nearbyTagBean, userBeans.get(0), 1, 0, true);
                                }
                            }
                        } else {
                            mPresenter.passNearbyPerson(userBeans.get(0).getUser_id(), mContext);
                            isMoving = true;
                        }
                    } else {
                        // Shown when the list is null or empty.
                        ToastUtil.toastInfo("暂无更多推荐~");
                    }
                }
                break;
            case R.id.ft_normal_hello_iv:
                if (!isMoving) {
                    if (userBeans != null && userBeans.size() > 0) {
                        if (todayCanShow) {
                            if (isAlreadyEva) {
                                mPresenter.seyHello(userBeans.get(0).getUser_id(), mContext);
                                isMoving = true;
                            } else {
                                if (nearbyTagBean != null) {
                                    // showType 0 marks a hello and 1 a pass; ScreenDialog receives
                                    // it as is.
                                    showNoHeadDialog(nearbyTagBean, userBeans.get(0), 0, 0, false);
                                }
                            }
                        } else {
                            mPresenter.seyHello(userBeans.get(0).getUser_id(), mContext);
                            isMoving = true;
                        }
                    } else {
                        ToastUtil.toastInfo("暂无更多推荐~");
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * 摇一摇抖动动画
     */
    private void sharkView(View view, float scale, OnSharkFinishListener listener) {
        Property<View, Float> p = View.ROTATION;

        Keyframe k1 = Keyframe.ofFloat(0.0f, 0.0f);
        Keyframe k2 = Keyframe.ofFloat(0.1f, -3.0f * scale);
        Keyframe k3 = Keyframe.ofFloat(0.2f, -3.0f * scale);
        Keyframe k4 = Keyframe.ofFloat(0.3f, 3.0f * scale);
        Keyframe k5 = Keyframe.ofFloat(0.4f, -3.0f * scale);
        Keyframe k6 = Keyframe.ofFloat(0.5f, 3.0f * scale);
        Keyframe k7 = Keyframe.ofFloat(0.6f, -3.0f * scale);
        Keyframe k8 = Keyframe.ofFloat(0.7f, 3.0f * scale);
        Keyframe k9 = Keyframe.ofFloat(0.8f, -3.0f * scale);
        Keyframe k10 = Keyframe.ofFloat(0.9f, 3.0f * scale);
        Keyframe k11 = Keyframe.ofFloat(1f, 0.0f);
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(p, k1, k2, k3, k4, k5, k6, k7, k8, k9, k10, k11);
        ObjectAnimator rotationAnimator = ObjectAnimator.ofPropertyValuesHolder(view, pvhRotation).setDuration(800);

        rotationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isMoving = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before onFinish so the callback's own animations can set it
                // again.
                isMoving = false;
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isMoving = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });
        rotationAnimator.start();
    }

    public interface OnSharkFinishListener {
        void onFinish();
    }

    public void setItemCheckListener(NormalPersonFragment.OnSharkFinishListener listener) {
        this.finishListener = listener;
    }

    private void bottomShow() {
        // Fades mNextIv in while moving it down by the gap between its top and the hello tip's
        // top, over 1200 ms. The tops are only valid after layout. At the end the image snaps back
        // to alpha 0.
        ObjectAnimator show = ObjectAnimator.ofFloat(mNextIv, "alpha", 0.0f, 1.0f);
        ObjectAnimator dismiss = ObjectAnimator.ofFloat(mNextIv, "alpha", 1.0f, 0.0f);

        ObjectAnimator balanceAnimator = ObjectAnimator.ofFloat(mNextIv, "translationY", 0, mHelloTip.getTop() - mNextIv.getTop());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1200);
        animatorSet.playTogether(show, balanceAnimator);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isMoving = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isMoving = false;
                animation.cancel();
                mNextIv.setAlpha(0f);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isMoving = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    private void tipsDialog(int type, String msg) {
        // The dialog hands back the type it was created with: 0 opens the VIP dialog, and any
        // other value only closes it.
        CountFailDialog.newInstance(type, msg).setOnCheckClick(new CountFailDialog.OnCheckClick() {
            @Override
            public void onConfirmBack(View v, int type, BaseNiceDialog dialog) {
                if (type == 0) {
                    //成为会员
                    showVipDialog();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancelBack(View v, BaseNiceDialog dialog) {
                dialog.dismiss();
            }
        }).setAnimStyle(R.style.DefaultAnimation).setOutCancel(false).setMargin(30).show(getChildFragmentManager());
    }

    private void showVipDialog() {
        // A completed purchase comes back as VipBackEvent, which reloads the list.
        VipMainDialog.newInstance().setMargin(30).setOutCancel(false).show(getChildFragmentManager());
    }

    private void initList(List<NearbyUserBean> beans) {
        // Builds the adapter once and afterwards only pushes the new list. The listeners below are
        // set again on every call, which replaces the earlier ones.
        if (cardAdapter == null) {
            cardAdapter = new PersonCardAdapter(mContext, beans);
            mCardCs.setAdapter(cardAdapter);
        } else {
            cardAdapter.notifyChanged(beans);
        }

        cardAdapter.setOnCheckClick(new PersonCardAdapter.OnCheckClick() {
            @Override
            public void onOutCheck(View v, NearbyUserBean userBean, int index) {
                // A card click opens the dialog with evaluate 1 and ispass true; a successful
                // evaluation then sets isAlreadyEva and sends nothing.
                if (nearbyTagBean != null)
                    showNoHeadDialog(nearbyTagBean, userBean, 0, 1, true);
            }
        });

        mCardCs.setCardSwitchListener(new XCardSlide.CardSwitchListener() {

            @Override
            public void onShow(int index) {
            }

            @Override
            public void onCardDis(int index, int direction) {
            }

            @Override
            public void onAnimationStatus(boolean isAnimatorEnd) {
                // isMoving follows the slide's animation flag, so presses stay blocked during a
                // slide.
                isMoving = isAnimatorEnd;
            }

            @Override
            public void onClickBack(View v, int index) {
                // Opens the profile of the head card, whatever index was clicked.
                toUserMain(userBeans.get(0).getUser_id());
            }

            @Override
            public void onAnimatorEnd(int position, boolean isAnimatorEnd) {
                // Rebuilds from userBeans, which passSuc or sayHelloSuc has by now replaced with
                // the server's list, so the cards show that list after the slide.
                isMoving = isAnimatorEnd;
                initList(userBeans);
                mCardCs.refreshView();
            }
        });
    }

    private void setBtnStatusBack() {
        // Puts the pass button back to its default image and clears the follow state; it runs
        // whenever the list is replaced.
        mPassIv.setImageResource(R.mipmap.icon_person_pass);
        isFollowed = false;
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_normal_person;
    }

    @Override
    protected NormalPersonPresenter setPresenter() {
        return new NormalPersonPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands the presenter's subscriptions to the base fragment's addDisposable.
        addDisposable(disposable);
    }

    /**
     * The stored location counts only when it is not at latitude and longitude both zero;
     * otherwise, or when nothing is stored, a permission request is made and the location is
     * fetched again.
     */
    private void initLocation() {
        //先去获取存储的定位信息,如果获取不到进行手动定位获取经纬度数据
        LocationBean aMapLocation = TokenUtil.getAMapLocation();
        // One non-zero coordinate is enough: latitude 0.0 with longitude 116.4 is accepted, and ""
        // + then gives the string "116.4".
        if (aMapLocation != null && (aMapLocation.getLatitude() != 0 || aMapLocation.getLongitude() != 0)) {
            longitude = "" + aMapLocation.getLongitude();
            latitude = "" + aMapLocation.getLatitude();
            getPersonList();
            getNearbyTags();
        } else {
            LogCat.e("====================获取位置信息错误，重新定位======");
            checkPermissions();
        }
        // On the permission path the coordinates may still be null when this logs.
        LogCat.e("====lon====" + longitude + "======lat=====" + latitude);
    }

    @Subscribe
    public void onEventMainThread(LocationSucEvent event) {
        //获取定位回调
        longitude = event.getLongitude() + "";
        latitude = event.getLatitude() + "";
        LogCat.e("-->location", "location====附近动态====定位成功重新拉取列表信息====" + longitude + "======lat=====" + latitude);
        getPersonList();
        getNearbyTags();
    }

    private void checkPermissions() {
        // Needs an attached activity; without one nothing happens. On success it posts a request
        // for the location, shows the content and shows the bottom buttons. On either failure it
        // shows the error state, whose retry opens settings, and hides the buttons.
        LogCat.e("==========请求 位置权限定位===========");

        if (getActivity() != null) {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // 自定义错误处理监听并返回处理后的 RxErrorHandler
            RxErrorHandler errorHandler = RxErrorHandler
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

            PermissionUtil.externalLocation(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    //请求定位
                    EventBus.getDefault().post(new RequestLocationEvent());
                    mLoading.showContent();
                    mBottomLl.setVisibility(View.VISIBLE);
                }

                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                    //未开启定位权限
                    mLoading.showError();
                    mBottomLl.setVisibility(View.GONE);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    //定位权限被拒绝且不再询问
                    mLoading.showError();
                    mBottomLl.setVisibility(View.GONE);
                }
            }, rxPermissions, errorHandler);
        }
    }

    @Subscribe
    public void onEventMainThread(CheckPermissionEvent event) {
        // Lets any poster of CheckPermissionEvent run the permission flow again.
        checkPermissions();
    }

    @Override
    public void followSuc(FollowResultBean resultBean) {

    }
}
