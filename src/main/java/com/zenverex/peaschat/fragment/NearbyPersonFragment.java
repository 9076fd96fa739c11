/*
 * Shows one recommended nearby user at a time, with skip and greet buttons, four match-search
 * buttons and an optional daily rating dialog. Taps call the presenter, and its callbacks fill
 * userBean, the button states and the tag list that later taps read. A user change is animated in
 * three timed steps, and the isMoving flag blocks taps on the current user during the hide phase.
 * The todayCanShow and isAlreadyEva flags decide whether a skip or greet first opens the rating
 * dialog or goes straight to the presenter.
 */
package com.zenverex.peaschat.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.FamilyActivity;
import com.zenverex.peaschat.activity.FormerActivity;
import com.zenverex.peaschat.activity.FormerFindResultActivity;
import com.zenverex.peaschat.activity.KnowThatActivity;
import com.zenverex.peaschat.activity.NextTermMeActivity;
import com.zenverex.peaschat.activity.SayHiActivity;
import com.zenverex.peaschat.base.BaseMvpLazyFragment;
import com.zenverex.peaschat.bean.BaseMsgBean;
import com.zenverex.peaschat.bean.FindBtnBean;
import com.zenverex.peaschat.bean.FindBtnStatusBean;
import com.zenverex.peaschat.bean.FindUserBean;
import com.zenverex.peaschat.bean.NearbyTagBean;
import com.zenverex.peaschat.dialog.CountFailDialog;
import com.zenverex.peaschat.dialog.ScreenDialog;
import com.zenverex.peaschat.dialog.VipMainDialog;
import com.zenverex.peaschat.event.SearchFindEvent;
import com.zenverex.peaschat.mvp.contract.NearbyPersonContract;
import com.zenverex.peaschat.mvp.presenter.NearbyPersonPresenter;
import com.zenverex.peaschat.utils.CountUtil;
import com.zenverex.peaschat.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

public class NearbyPersonFragment extends BaseMvpLazyFragment<NearbyPersonPresenter> implements NearbyPersonContract.View {

    /**
     * Views bound by the Butter Knife bindings from the layout returned by loadLayout; they are
     * usable only after binding, so init and the later callbacks rely on it having run.
     */
    @BindView(R.id.ft_nearby_btn_ll)
    LinearLayout mBtnLl;
    @BindView(R.id.ft_nearby_center_ll)
    LinearLayout mCenterLl;
    @BindView(R.id.ft_nearby_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.ft_nearby_user_name)
    TextView mUserName;
    @BindView(R.id.ft_nearby_center_av)
    LottieAnimationView mCenterAv;
    @BindView(R.id.ft_nearby_pass_iv)
    ImageView mPassIv;
    @BindView(R.id.ft_nearby_hi_iv)
    ImageView mHiIv;
    @BindView(R.id.ft_nearby_one_tv)
    TextView mOneTv;
    @BindView(R.id.ft_nearby_two_tv)
    TextView mTwoTv;
    @BindView(R.id.ft_nearby_three_iv)
    TextView mThreeIv;
    @BindView(R.id.ft_nearby_four_tv)
    TextView mFourTv;
    @BindView(R.id.ft_nearby_oval_iv)
    ImageView mOvalIv;
    @BindView(R.id.ft_nearby_hi_list)
    ImageView mHiList;

    private NearbyTagBean nearbyTagBean;//附近的人筛选标签列表

    /**
     * Status of the four search buttons from the last getFindBtnStatusSuc; while null,
     * isAlreadySearch returns false and each tap opens the search page, not the results.
     */
    private FindBtnStatusBean predecessorBean;
    private FindBtnStatusBean nextBean;
    private FindBtnStatusBean familyBean;
    private FindBtnStatusBean tacit_peopleBean;
    /**
     * Sent to passFindUser: 1 only for the request on first visibility, 0 for every later request
     * for the next user.
     */
    private int isFirstLoad = 1;
    /**
     * The user being shown; replaced by both the skip and greet callbacks and read by taps on the
     * head, greet and skip buttons.
     */
    private FindUserBean userBean;

    private boolean todayCanShow;//当天是否可以显示弹窗提醒
    private boolean isAlreadyEva;//是否已经评价过,默认需要评价

    @Override
    protected int loadLayout() {
        return R.layout.fragment_nearby_person;
    }

    /**
     * Starts the Lottie animation at alpha 0, so it keeps running unseen until hideOldUserInfo
     * fades it in during a user change.
     */
    @Override
    protected void init() {
        super.init();
        mCenterAv.setImageAssetsFolder("findimages/");
        mCenterAv.setAnimation("find.json");
        mCenterAv.playAnimation();
        mCenterAv.setAlpha(0);
        initTodayCount();//每天次数提醒
    }

    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====附近的人====第一次显示===========");
        isFirstLoad = 1;
        mPresenter.getFindBtnStatus(mContext);//第一次进来,就获取下cp按钮状态
        mPresenter.passFindUser(isFirstLoad, mContext);//第一次访问,获取推送过来的用户
        mPresenter.getNearbyTags(mContext);//获取筛选列表
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            LogCat.e("=====附近的人=====可见=========");
        } else {
            LogCat.e("=====附近的人=====不可见=========");
        }
    }

    /**
     * 刷新匹配按钮状态
     *
     * @param bean 事件
     */
    @Subscribe
    public void onEventMainThread(SearchFindEvent bean) {
        LogCat.e("===========刷新按键状态==========");
        mPresenter.getFindBtnStatus(mContext);
    }

    /*按键状态*/
    @Override
    public void getFindBtnStatusSuc(FindBtnBean bean) {
        predecessorBean = bean.getPredecessor();
        nextBean = bean.getNext();
        familyBean = bean.getFamily();
        tacit_peopleBean = bean.getTacit_people();

        mOneTv.setText(predecessorBean.getName());
        mTwoTv.setText(nextBean.getName());
        mThreeIv.setText(familyBean.getName());
        mFourTv.setText(tacit_peopleBean.getName());
    }

    /*后台推过来的人*/
    @Override
    public void passFindUserSuc(FindUserBean bean) {
        this.userBean = bean;
    }

    @Override
    public void hiFindUserSuc(FindUserBean bean) {
        this.userBean = bean;
    }


    /**
     * Step one of a user change: fades out the head and name while fading in the center animation
     * over 600 ms, and sets isMoving so taps wait.
     */
    @Override
    public void onChangeStart() {
        /*第一步:开始切换头像昵称*/
        LogCat.e("==============开始换人===");
        hideOldUserInfo(mHeadIv, mUserName, mCenterAv, 600L);
        isMoving = true;
    }

    @Override
    public void onChangeUserComplete() {
        LogCat.e("==============换人成功===");
        /*第二步:切换数据源*/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setUserInfoShow(userBean);
            }
        }, 600L);
        /*第三步:隐藏旧的用户信息,显示新的*/
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showNewUserInfo(mHeadIv, mUserName, mCenterAv, 600L);
            }
        }, 2000L);

        // A new user has not been rated yet, so the next skip or greet opens the rating dialog
        // again while todayCanShow is true.
        isAlreadyEva = false;//用户切换后默认需要评价
    }

    @Override
    public void onChangeUserFail(int code, String message) {
        LogCat.e("==============换人失败==code===" + code + "==========换人失败==message===" + message);
        // Code 245 opens the limit dialog in mode 1, code 246 in mode 0, whose confirm can open
        // the VIP dialog; any other code only shows the message as a toast.
        if (code == 245) {
            tipsDialog(1, message);
        } else if (code == 246) {
            tipsDialog(0, message);
        } else {
            ToastUtil.toastSystemInfo(message);
        }

    }

    /*标签列表*/
    @Override
    public void getTagsSuc(NearbyTagBean bean) {
        this.nearbyTagBean = bean;
    }

    @Override
    public void evalSuc(BaseMsgBean bean, int type, boolean isPass) {
        if (isPass) {
            if (type == 0) {
                isFirstLoad = 0;
                mPresenter.passFindUser(isFirstLoad, mContext);
            } else {
                isAlreadyEva = true;//评价成功
            }
        } else {
            mPresenter.hiFindUser(userBean.getUser_id(), mContext);
        }
    }

    @OnClick({R.id.ft_nearby_hi_iv, R.id.ft_nearby_pass_iv, R.id.ft_nearby_one_tv, R.id.ft_nearby_three_iv,
            R.id.ft_nearby_two_tv, R.id.ft_nearby_four_tv, R.id.ft_nearby_head_iv, R.id.ft_nearby_hi_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_nearby_head_iv:
                // Ignored during the hide phase or when no user with an id is loaded.
                if (userBean != null && !TextUtils.isEmpty(userBean.getUser_id()) && !isMoving) {
                    toUserMain(userBean.getUser_id());
                }
                break;
            case R.id.ft_nearby_hi_iv:
                if (!isMoving) {
                    // With no user loaded, a greet tap fetches the next user instead; with a user
                    // loaded and the rating still pending but no tag list yet, the tap only plays
                    // the shake.
                    if (userBean != null && !TextUtils.isEmpty(userBean.getUser_id())) {
                        sharkView(mHiIv, null);
                        if (todayCanShow) {
                            if (isAlreadyEva) {
                                //打招呼
                                mPresenter.hiFindUser(userBean.getUser_id(), mContext);
                            } else if (nearbyTagBean != null) {
                                //评价
                                showNoHeadDialog(nearbyTagBean, userBean, 0, 0, false);
                            }
                        } else {
                            //打招呼
                            mPresenter.hiFindUser(userBean.getUser_id(), mContext);
                        }
                    } else {
                        /*没有用户信息,获取下一个用户信息*/
                        isFirstLoad = 0;
                        mPresenter.passFindUser(isFirstLoad, mContext);
                    }
                }
                break;
            case R.id.ft_nearby_pass_iv:
                if (!isMoving) {
                    sharkView(mPassIv, null);
                    // When ratings are on and this user is not rated yet, the dialog opens with
                    // sort 1 and isPass true, so confirming leads through evalSuc to the next
                    // user; if the tag list or user is missing, the tap does nothing beyond the
                    // shake.
                    if (todayCanShow) {
                        if (isAlreadyEva) {
                            /*访问推荐,获取下一个用户信息*/
                            isFirstLoad = 0;
                            mPresenter.passFindUser(isFirstLoad, mContext);
                        } else if (nearbyTagBean != null && userBean != null) {
                            //评价
                            showNoHeadDialog(nearbyTagBean, userBean, 1, 0, true);
                        }
                    } else {
                        /*访问推荐,获取下一个用户信息*/
                        isFirstLoad = 0;
                        mPresenter.passFindUser(isFirstLoad, mContext);
                    }
                }
                break;
            case R.id.ft_nearby_one_tv:
                // Each search button opens the shared result page with its own type (1 to 4) once
                // that search has a result; otherwise it opens that search's own page.
                if (isAlreadySearch(predecessorBean)) {
                    toResultActivity(1);
                } else {
                    startAnimActivity(FormerActivity.class);
                }
                break;
            case R.id.ft_nearby_two_tv:
                if (isAlreadySearch(nextBean)) {
                    toResultActivity(2);
                } else {
                    startAnimActivity(NextTermMeActivity.class);
                }
                break;
            case R.id.ft_nearby_three_iv:
                if (isAlreadySearch(familyBean)) {
                    toResultActivity(3);
                } else {
                    startAnimActivity(FamilyActivity.class);
                }
                break;
            case R.id.ft_nearby_four_tv:
                if (isAlreadySearch(tacit_peopleBean)) {
                    toResultActivity(4);
                } else {
                    startAnimActivity(KnowThatActivity.class);
                }
                break;
            case R.id.ft_nearby_hi_list:
                startAnimActivity(SayHiActivity.class);
                break;
            default:
                break;
        }
    }


    //提示弹窗,确认后可开通会员
    private void tipsDialog(int type, String tips) {
        // Confirm with type 0 opens the VIP dialog, and every other confirm or cancel just closes;
        // setOutCancel(false) keeps a tap outside from closing it.
        CountFailDialog.newInstance(type, tips)//type 0 非会员  1 是会员 tips 提示文案
                .setOnCheckClick(new CountFailDialog.OnCheckClick() {
                    @Override
                    public void onConfirmBack(View v, int type, BaseNiceDialog dialog) {//type 0去开通  1 不需要
                        if (type == 0) {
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
                })
                .setAnimStyle(R.style.DefaultAnimation)
                .setOutCancel(false)
                .setMargin(30)
                .show(getChildFragmentManager());
    }

    private void showVipDialog() {
        VipMainDialog.newInstance()
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());

    }

    /**
     * 点击动画----震动下
     */
    private void sharkView(View shimmerView, final NormalPersonFragment.OnSharkFinishListener listenter) {
        // Both scales follow the same keyframes: 1 down to 0.6 by 40% of the time, held to 60%,
        // then back to 1; over 180 ms that is a shrink to 0.6 from 72 ms to 108 ms.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(shimmerView,
                PropertyValuesHolder.ofKeyframe(
                        View.SCALE_X,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(.1f, .9f),
                        Keyframe.ofFloat(.2f, .8f),
                        Keyframe.ofFloat(.3f, .7f),
                        Keyframe.ofFloat(.4f, .6f),
                        Keyframe.ofFloat(.5f, .6f),
                        Keyframe.ofFloat(.6f, .6f),
                        Keyframe.ofFloat(.7f, .7f),
                        Keyframe.ofFloat(.8f, .8f),
                        Keyframe.ofFloat(.9f, .9f),
                        Keyframe.ofFloat(1f, 1f)
                ),
                PropertyValuesHolder.ofKeyframe(
                        View.SCALE_Y,
                        Keyframe.ofFloat(0f, 1f),
                        Keyframe.ofFloat(.1f, .9f),
                        Keyframe.ofFloat(.2f, .8f),
                        Keyframe.ofFloat(.3f, .7f),
                        Keyframe.ofFloat(.4f, .6f),
                        Keyframe.ofFloat(.5f, .6f),
                        Keyframe.ofFloat(.6f, .6f),
                        Keyframe.ofFloat(.7f, .7f),
                        Keyframe.ofFloat(.8f, .8f),
                        Keyframe.ofFloat(.9f, .9f),
                        Keyframe.ofFloat(1f, 1f)
                ));
        anim.setDuration(180);
        anim.start();
    }


    /*展示一个筛选弹窗,评价当前用户*/

    private void showNoHeadDialog(NearbyTagBean bean, FindUserBean user, int sort, int type, boolean isPass) {
        //喜好筛选
        ScreenDialog.newInstance(bean, user.getSex(), sort, type)//sort:跳过为 1，打招呼为 0
                .setOnNormalClick(new ScreenDialog.ScreenClick() {
                    @Override
                    public void onChooseBack(View v, String tagIds, BaseNiceDialog dialog) {
                        // Sends the chosen tag ids; the success reply comes back through evalSuc
                        // with the same type and isPass, which picks the follow-up step.
                        LogCat.e("======tagIds========" + tagIds);
                        mPresenter.evalNearbyUser(user.getUser_id(), tagIds, type, isPass, mContext);
                        dialog.dismiss();
                    }

                    @Override
                    public void onTodayNotTips(View v, BaseNiceDialog dialog) {
                        //设置本地存储当天不可显示
                        CountUtil.saveScreenShow(false);
                        todayCanShow = false;
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelCheck(View v, BaseNiceDialog dialog) {
                        // Cancelling without rating still finishes the tapped action when type is
                        // 0: skip fetches the next user, greet greets this one.
                        if (type == 0) {
                            //跳过
                            if (isPass) {
                                isFirstLoad = 0;
                                mPresenter.passFindUser(isFirstLoad, mContext);
                            } else {
                                //打招呼
                                mPresenter.hiFindUser(user.getUser_id(), mContext);
                            }
                        }
                        dialog.dismiss();

                    }
                })
                .setShowBottom(true)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    /**
     * 初始化今天的时间
     */
    private void initTodayCount() {
        // Same stored day keeps the saved dialog flag; on a new day, such as a stored day that
        // differs from the current one, the day is saved and the flag reset to true.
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

    /**
     * 请求数据回来,修改数据显示
     */
    private void setUserInfoShow(FindUserBean user) {
        // A null user leaves the old photo and name in place, which the show animation then fades
        // back in.
        if (user != null) {
            GlideUtils.glide(user.getPhoto(), mHeadIv);
            mUserName.setText(user.getNickname());
        }
    }


    /**
     * True only for a non-null bean whose search already has a result.
     */
    private boolean isAlreadySearch(FindBtnStatusBean bean) {
        return bean != null && bean.isHas_result();
    }

    private void toResultActivity(int type) {
        Bundle bundle = new Bundle();
        // Tells the result page this is not a fresh search and which of the four searches (1 to 4)
        // to show.
        bundle.putBoolean("is_first", false);
        bundle.putInt("type", type);
        startAnimActivity(FormerFindResultActivity.class, bundle);
    }

    @Override
    protected NearbyPersonPresenter setPresenter() {
        return new NearbyPersonPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * 隐藏旧的用户信息 同时显示空心圆
     *
     * @param head
     * @param name
     * @param view
     * @param duration
     */
    private void hideOldUserInfo(View head, View name, View view, long duration) {
        // The head and name drop 50 px while fading out, and the center animation fades in over
        // the same duration, so it covers the gap while the user changes.
        ObjectAnimator alphaHead = ObjectAnimator.ofFloat(head, "alpha", 1f, 0f);
        ObjectAnimator translationHead = ObjectAnimator.ofFloat(head, "translationY", 0f, 50f);
        ObjectAnimator alphaName = ObjectAnimator.ofFloat(name, "alpha", 1f, 0f);
        ObjectAnimator translationName = ObjectAnimator.ofFloat(name, "translationY", 0f, 50f);
        ObjectAnimator alphaCenter = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(duration);
        set.playTogether(alphaHead, alphaCenter, translationHead, alphaName, translationName);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogCat.e("===========旧用户信息隐藏===========动画开始");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogCat.e("===========旧用户信息隐藏===========动画结束");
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

    /**
     * True from onChangeStart until showNewUserInfo starts; head, greet and skip taps are ignored
     * while set, but the search buttons still work.
     */
    private boolean isMoving;

    /**
     * 显示新的用户信息 同时隐藏空心圆
     *
     * @param head
     * @param name
     * @param view
     * @param duration
     */
    private void showNewUserInfo(View head, View name, View view, long duration) {
        // Exact reverse of hideOldUserInfo: head and name rise 50 px back to place and fade in
        // while the center animation fades out.
        ObjectAnimator alphaHead = ObjectAnimator.ofFloat(head, "alpha", 0f, 1f);
        ObjectAnimator translationHead = ObjectAnimator.ofFloat(head, "translationY", 50f, 0f);
        ObjectAnimator alphaName = ObjectAnimator.ofFloat(name, "alpha", 0f, 1f);
        ObjectAnimator translationName = ObjectAnimator.ofFloat(name, "translationY", 50f, 0f);
        ObjectAnimator alphaCenter = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(duration);
        set.playTogether(alphaHead, alphaCenter, translationHead, alphaName, translationName);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                LogCat.e("===========新用户信息显示===========动画开始");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                LogCat.e("===========新用户信息显示===========动画结束");

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();

        // Cleared right after the show animation is started, not when it ends, so taps work again
        // while the new user is still fading in.
        isMoving = false;
    }
}
