/*
 * Binds the views of an inflated layout to the fields of a DogMainFragment and sends clicks on
 * sixteen of those views to the fragment's single onViewClicked method. The constructor does all
 * the work: it looks up each view by id in source, casts it to the field's type, and for clickable
 * views keeps a reference and attaches a debouncing listener. unbind reverses this, clearing every
 * field on the fragment and detaching every listener. The two calls must happen in order, once
 * each: construct after the layout is inflated, unbind once before the views are released.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SegmentTabLayout;
import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder so the fragment can hold this object and call unbind without
 * knowing which fields or listeners were set up.
 */
public class DogMainFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind runs. unbind also uses it as the marker that tells
   * a first call from a repeated one.
   */
  private DogMainFragment target;

  /**
   * Each clicked* field holds a view that got a click listener, so unbind can detach it. Seven of
   * these views are kept only here and have no matching field on the fragment.
   */
  private View clickedExamIv;

  private View clickedHowPlay;

  private View clickedMyDogs;

  private View clickedMyInfo;

  private View clickedBackIv;

  private View clickedHomeTv;

  private View clickedTodayMoney;

  private View clickedShieldIv;

  private View clickedShitIv;

  private View clickedOtherDialog;

  private View clickedOtherMain;

  private View clickedCountRl;

  private View clickedTurntableIv;

  private View clickedDogShop;

  private View clickedInviteRl;

  private View clickedImageOne;

  /**
   * Runs all lookups in sequence and throws as soon as one required id is missing or has the wrong
   * type. Because of that, a partly bound fragment never leaves this constructor normally. source
   * must be the root of the layout that contains every id used below.
   */
  public DogMainFragment_ViewBinding(DogMainFragment target, View source) {
    this.target = target;

    // Holds each view that needs both a cast field and a listener. It is reused for every
    // clickable view, and each is copied into its own clicked* field before the next lookup.
    View view;
    // findRequiredViewAsType finds the view and casts it in one call. If the id is absent or the
    // view is of another class, ButterKnife throws IllegalStateException, and the quoted
    // description names the field in the message.
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ft_dog_top_ll, "field 'mTopLl'", LinearLayout.class);
    target.mIndexTl = Utils.findRequiredViewAsType(source, R.id.ft_dog_index_tl, "field 'mIndexTl'", SegmentTabLayout.class);
    target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ft_dog_pager_vp, "field 'mPagerVp'", ViewPager.class);
    target.mBackLl = Utils.findRequiredViewAsType(source, R.id.ft_dog_back_ll, "field 'mBackLl'", LinearLayout.class);
    target.mRoadLl = Utils.findRequiredViewAsType(source, R.id.ft_dog_road_ll, "field 'mRoadLl'", LinearLayout.class);
    target.mBackRl = Utils.findRequiredViewAsType(source, R.id.ft_dog_back_rl, "field 'mBackRl'", RelativeLayout.class);
    target.mNormalRl = Utils.findRequiredViewAsType(source, R.id.ft_dog_normal_rl, "field 'mNormalRl'", RelativeLayout.class);
    target.mBackOne = Utils.findRequiredViewAsType(source, R.id.ft_dog_back_one, "field 'mBackOne'", ImageView.class);
    target.mBackTwo = Utils.findRequiredViewAsType(source, R.id.ft_dog_back_two, "field 'mBackTwo'", ImageView.class);
    target.mRoadOne = Utils.findRequiredViewAsType(source, R.id.ft_dog_road_one, "field 'mRoadOne'", ImageView.class);
    target.mRoadTwo = Utils.findRequiredViewAsType(source, R.id.ft_dog_road_two, "field 'mRoadTwo'", ImageView.class);
    // Uses the two-step form, lookup and then castView, because the same untyped view also needs a
    // listener. The description names both the field and the method, so a missing id reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.ft_dog_exam_iv, "field 'mExamIv' and method 'onViewClicked'");
    target.mExamIv = Utils.castView(view, R.id.ft_dog_exam_iv, "field 'mExamIv'", ImageView.class);
    // Must be kept here, because the local view is overwritten by the next lookup, and unbind
    // could then no longer reach this view to remove its listener.
    clickedExamIv = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being handled. This keeps two quick taps from opening the same screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to this one method, so onViewClicked must
        // tell views apart by p0. For example, a tap on ft_dog_shit_iv reaches it with p0 being
        // that ImageView. The listener captures the constructor's target parameter, not the field.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_dog_how_play, "field 'mHowPlay' and method 'onViewClicked'");
    target.mHowPlay = Utils.castView(view, R.id.ft_dog_how_play, "field 'mHowPlay'", ImageView.class);
    clickedHowPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here up to the next clickable lookup only receive field values. The fragment
    // can update them but gets no clicks from them.
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.ft_dog_time_tv, "field 'mTimeTv'", TextView.class);
    target.mDoingText = Utils.findRequiredViewAsType(source, R.id.ft_dog_doing_text, "field 'mDoingText'", TextView.class);
    target.mCenterLl = Utils.findRequiredViewAsType(source, R.id.ft_dog_center_ll, "field 'mCenterLl'", LinearLayout.class);
    target.mCountIv = Utils.findRequiredViewAsType(source, R.id.ft_dog_count_iv, "field 'mCountIv'", ImageView.class);
    target.mCountTime = Utils.findRequiredViewAsType(source, R.id.ft_dog_count_time, "field 'mCountTime'", CountdownView.class);
    // mMyDogs is a LinearLayout, so a tap anywhere inside it, on children that do not handle
    // clicks themselves, reaches onViewClicked with the layout as p0, not the child.
    view = Utils.findRequiredView(source, R.id.ft_dog_my_dogs, "field 'mMyDogs' and method 'onViewClicked'");
    target.mMyDogs = Utils.castView(view, R.id.ft_dog_my_dogs, "field 'mMyDogs'", LinearLayout.class);
    clickedMyDogs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_dog_my_info, "field 'mMyInfo' and method 'onViewClicked'");
    target.mMyInfo = Utils.castView(view, R.id.ft_dog_my_info, "field 'mMyInfo'", LinearLayout.class);
    clickedMyInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMyLl = Utils.findRequiredViewAsType(source, R.id.ft_dog_my_ll, "field 'mMyLl'", LinearLayout.class);
    // This lookup uses the id ft_dot_back_iv, with a different prefix from its neighbours. The
    // layout must define that exact id, or binding throws.
    view = Utils.findRequiredView(source, R.id.ft_dot_back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.ft_dot_back_iv, "field 'mBackIv'", ImageView.class);
    clickedBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_dog_home_tv, "field 'mHomeTv' and method 'onViewClicked'");
    target.mHomeTv = Utils.castView(view, R.id.ft_dog_home_tv, "field 'mHomeTv'", TextView.class);
    clickedHomeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Lottie animation views, kennels and containers below are bound only as fields. Any
    // animation or visibility changes on them happen in the fragment.
    target.mMyDog = Utils.findRequiredViewAsType(source, R.id.ft_dog_my_dog, "field 'mMyDog'", LottieAnimationView.class);
    target.mOtherDog = Utils.findRequiredViewAsType(source, R.id.ft_dog_other_dog, "field 'mOtherDog'", LottieAnimationView.class);
    target.mDogMy = Utils.findRequiredViewAsType(source, R.id.ft_dog_dog_my, "field 'mDogMy'", LinearLayout.class);
    target.mDogOther = Utils.findRequiredViewAsType(source, R.id.ft_dog_dog_other, "field 'mDogOther'", LinearLayout.class);
    target.mKennelMy = Utils.findRequiredViewAsType(source, R.id.ft_dog_kennel_my, "field 'mKennelMy'", ImageView.class);
    target.mKennelOther = Utils.findRequiredViewAsType(source, R.id.ft_dog_kennel_other, "field 'mKennelOther'", ImageView.class);
    target.mMyKennel = Utils.findRequiredViewAsType(source, R.id.ft_dog_my_kennel, "field 'mMyKennel'", LinearLayout.class);
    target.mOtherKennel = Utils.findRequiredViewAsType(source, R.id.ft_dog_other_kennel, "field 'mOtherKennel'", LinearLayout.class);
    target.mMyUp = Utils.findRequiredViewAsType(source, R.id.ft_dog_my_up, "field 'mMyUp'", LottieAnimationView.class);
    target.mOtherUp = Utils.findRequiredViewAsType(source, R.id.ft_dog_other_up, "field 'mOtherUp'", LottieAnimationView.class);
    target.mShitAv = Utils.findRequiredViewAsType(source, R.id.ft_dog_shit_av, "field 'mShitAv'", LottieAnimationView.class);
    target.mUpLl = Utils.findRequiredViewAsType(source, R.id.ft_dog_up_ll, "field 'mUpLl'", LinearLayout.class);
    target.mOtherBtn = Utils.findRequiredViewAsType(source, R.id.ft_dog_other_btn, "field 'mOtherBtn'", RelativeLayout.class);
    target.mOtherInfo = Utils.findRequiredViewAsType(source, R.id.ft_dog_other_info, "field 'mOtherInfo'", LinearLayout.class);
    target.mOtherMoney = Utils.findRequiredViewAsType(source, R.id.ft_dog_other_money, "field 'mOtherMoney'", LinearLayout.class);
    target.mPersonMoney = Utils.findRequiredViewAsType(source, R.id.ft_dog_person_money, "field 'mPersonMoney'", TextView.class);
    // The container is clickable as a whole, like mMyDogs, so clicks on its child text views
    // report the container as p0.
    view = Utils.findRequiredView(source, R.id.ft_dog_today_money, "field 'mTodayMoney' and method 'onViewClicked'");
    target.mTodayMoney = Utils.castView(view, R.id.ft_dog_today_money, "field 'mTodayMoney'", LinearLayout.class);
    clickedTodayMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRedTime = Utils.findRequiredViewAsType(source, R.id.ft_dog_red_time, "field 'mRedTime'", TextView.class);
    target.mRedLl = Utils.findRequiredViewAsType(source, R.id.ft_dog_red_ll, "field 'mRedLl'", LinearLayout.class);
    // CircleImageView is cast here, so the layout must use that class for ft_dog_other_head. A
    // plain ImageView would make the cast fail.
    target.mOtherHead = Utils.findRequiredViewAsType(source, R.id.ft_dog_other_head, "field 'mOtherHead'", CircleImageView.class);
    target.mOtherName = Utils.findRequiredViewAsType(source, R.id.ft_dog_other_name, "field 'mOtherName'", TextView.class);
    target.mOtherLevel = Utils.findRequiredViewAsType(source, R.id.ft_dog_other_level, "field 'mOtherLevel'", TextView.class);
    // The ProgressBar and the other stats views shown after it are only assigned here. This code
    // sets no values on them.
    target.mOtherPb = Utils.findRequiredViewAsType(source, R.id.ft_dog_other_pb, "field 'mOtherPb'", ProgressBar.class);
    target.mOtherExp = Utils.findRequiredViewAsType(source, R.id.ft_dog_other_exp, "field 'mOtherExp'", TextView.class);
    target.mMyToday = Utils.findRequiredViewAsType(source, R.id.ft_dog_my_today, "field 'mMyToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_dog_shield_iv, "field 'mShieldIv' and method 'onViewClicked'");
    target.mShieldIv = Utils.castView(view, R.id.ft_dog_shield_iv, "field 'mShieldIv'", ImageView.class);
    clickedShieldIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_dog_shit_iv, "field 'mShitIv' and method 'onViewClicked'");
    target.mShitIv = Utils.castView(view, R.id.ft_dog_shit_iv, "field 'mShitIv'", ImageView.class);
    clickedShitIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListMoney = Utils.findRequiredViewAsType(source, R.id.ft_dog_list_money, "field 'mListMoney'", TextView.class);
    // Bound for its click only, so the description mentions just the method. The view is reachable
    // later only through clickedOtherDialog, which exists so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.ft_dog_other_dialog, "method 'onViewClicked'");
    clickedOtherDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only pattern as the previous view. onViewClicked identifies it by the id
    // ft_dog_other_main.
    view = Utils.findRequiredView(source, R.id.ft_dog_other_main, "method 'onViewClicked'");
    clickedOtherMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click-only container. Taps on its children that do not take clicks arrive with this
    // RelativeLayout's id.
    view = Utils.findRequiredView(source, R.id.ft_dog_count_rl, "method 'onViewClicked'");
    clickedCountRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click-only view with no fragment field. The fragment cannot reach it except as the p0
    // passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ft_dog_turntable_iv, "method 'onViewClicked'");
    clickedTurntableIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_dog_dog_shop, "method 'onViewClicked'");
    clickedDogShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only pattern. Any new click-only view needs three matching steps: a clicked*
    // field, a lookup here and a cleanup line in unbind.
    view = Utils.findRequiredView(source, R.id.ft_dog_invite_rl, "method 'onViewClicked'");
    clickedInviteRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding. It follows the click-only pattern, and its cleanup is the final step of
    // unbind.
    view = Utils.findRequiredView(source, R.id.ft_dog_image_one, "method 'onViewClicked'");
    clickedImageOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up, so the fragment no longer points at views from a
   * layout that is being torn down.
   */
  @Override
  public void unbind() {
    DogMainFragment target = this.target;
    // A second unbind fails here with IllegalStateException, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a call that fails partway still counts as unbound and
    // cannot run twice.
    this.target = null;

    // Sets every view field on the fragment back to null. The fragment must not use these fields
    // after unbind, or it will get a NullPointerException.
    target.mTopLl = null;
    target.mIndexTl = null;
    target.mPagerVp = null;
    target.mBackLl = null;
    target.mRoadLl = null;
    target.mBackRl = null;
    target.mNormalRl = null;
    target.mBackOne = null;
    target.mBackTwo = null;
    target.mRoadOne = null;
    target.mRoadTwo = null;
    target.mExamIv = null;
    target.mHowPlay = null;
    target.mTimeTv = null;
    target.mDoingText = null;
    target.mCenterLl = null;
    target.mCountIv = null;
    target.mCountTime = null;
    target.mMyDogs = null;
    target.mMyInfo = null;
    target.mMyLl = null;
    target.mBackIv = null;
    target.mHomeTv = null;
    target.mMyDog = null;
    target.mOtherDog = null;
    target.mDogMy = null;
    target.mDogOther = null;
    target.mKennelMy = null;
    target.mKennelOther = null;
    target.mMyKennel = null;
    target.mOtherKennel = null;
    target.mMyUp = null;
    target.mOtherUp = null;
    target.mShitAv = null;
    target.mUpLl = null;
    target.mOtherBtn = null;
    target.mOtherInfo = null;
    target.mOtherMoney = null;
    target.mPersonMoney = null;
    target.mTodayMoney = null;
    target.mRedTime = null;
    target.mRedLl = null;
    target.mOtherHead = null;
    target.mOtherName = null;
    target.mOtherLevel = null;
    target.mOtherPb = null;
    target.mOtherExp = null;
    target.mMyToday = null;
    target.mShieldIv = null;
    target.mShitIv = null;
    target.mListMoney = null;

    // No null checks are needed: the constructor either set all sixteen clicked* views or threw.
    // Removing each listener matters because the listener still holds the fragment through its
    // captured target, even after this.target is null.
    clickedExamIv.setOnClickListener(null);
    clickedExamIv = null;
    clickedHowPlay.setOnClickListener(null);
    clickedHowPlay = null;
    clickedMyDogs.setOnClickListener(null);
    clickedMyDogs = null;
    clickedMyInfo.setOnClickListener(null);
    clickedMyInfo = null;
    clickedBackIv.setOnClickListener(null);
    clickedBackIv = null;
    clickedHomeTv.setOnClickListener(null);
    clickedHomeTv = null;
    clickedTodayMoney.setOnClickListener(null);
    clickedTodayMoney = null;
    clickedShieldIv.setOnClickListener(null);
    clickedShieldIv = null;
    clickedShitIv.setOnClickListener(null);
    clickedShitIv = null;
    clickedOtherDialog.setOnClickListener(null);
    clickedOtherDialog = null;
    clickedOtherMain.setOnClickListener(null);
    clickedOtherMain = null;
    clickedCountRl.setOnClickListener(null);
    clickedCountRl = null;
    clickedTurntableIv.setOnClickListener(null);
    clickedTurntableIv = null;
    clickedDogShop.setOnClickListener(null);
    clickedDogShop = null;
    clickedInviteRl.setOnClickListener(null);
    clickedInviteRl = null;
    // The last clean-up step. After it, the binding holds no views and no fragment, and only a new
    // instance can bind again.
    clickedImageOne.setOnClickListener(null);
    clickedImageOne = null;
  }
}
