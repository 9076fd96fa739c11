/*
 * Connects TeamDetailActivity to its layout. The constructor looks up twenty display views
 * straight into the activity's fields. It then looks up ten clickable views, stores each both in
 * an activity field and in a private field here, and gives each a debounced listener that calls
 * the one onViewClicked handler with the clicked view. unbind clears the target, nulls all thirty
 * activity fields, and detaches and drops the ten listeners. It can run once; after that the
 * binding holds no views.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import cn.iwgang.countdownview.CountdownView;
import com.airbnb.lottie.LottieAnimationView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.widget.ninehead.NineGridImageView;

/**
 * Binds TeamDetailActivity's views and sends the clicks of 10 of them to onViewClicked.
 */
public class TeamDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; null after unbind, which is how a second unbind
   * is detected.
   */
  private TeamDetailActivity target;

  /**
   * Each of the ten view fields below holds a clickable view only so that unbind can remove its
   * listener; unbind nulls the activity's fields first, so these copies are what it uses to reach
   * the views.
   */
  private View backIvView;

  private View countLlView;

  private View getMoneyView;

  private View supplementTvView;

  private View quitThisView;

  private View rankTvView;

  private View makeUpView;

  private View startWorkView;

  private View quitTvView;

  private View addTvView;

  /**
   * Looks the views up in the window's decor view, so setContentView must have run before this
   * binding is made.
   */
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here uses ButterKnife's required variants, which throw if an id is missing from
   * source or has a different view type, naming the field in the message, so the layout must
   * contain all thirty ids with matching types.
   */
  public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
    this.target = target;

    // One variable is reused for each clickable view: found once, cast into the activity's field,
    // saved here, then given its listener.
    View view;
    // Plain fields first: these twenty views get no listener and are not kept here.
    target.mTopV = Utils.findRequiredViewAsType(source, R.id.ay_team_top_v, "field 'mTopV'", View.class);
    target.mBannerFl = Utils.findRequiredViewAsType(source, R.id.ay_team_banner_fl, "field 'mBannerFl'", RelativeLayout.class);
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ay_team_top_ll, "field 'mTopLl'", LinearLayout.class);
    target.mGroupHead = Utils.findRequiredViewAsType(source, R.id.ay_team_group_head, "field 'mGroupHead'", NineGridImageView.class);
    target.mPeopleCount = Utils.findRequiredViewAsType(source, R.id.ay_team_people_count, "field 'mPeopleCount'", TextView.class);
    target.mSweatNum = Utils.findRequiredViewAsType(source, R.id.ay_team_sweat_num, "field 'mSweatNum'", TextView.class);
    // Only found here; nothing in this binding starts or stops the three CountdownView fields.
    target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.ay_team_total_count, "field 'mTotalCount'", CountdownView.class);
    target.mPlayRv = Utils.findRequiredViewAsType(source, R.id.ay_team_play_rv, "field 'mPlayRv'", RecyclerView.class);
    target.mFriendLl = Utils.findRequiredViewAsType(source, R.id.ay_team_friend_ll, "field 'mFriendLl'", LinearLayout.class);
    target.mPowerTv = Utils.findRequiredViewAsType(source, R.id.ay_team_power_tv, "field 'mPowerTv'", TextView.class);
    target.mCoverV = Utils.findRequiredViewAsType(source, R.id.ay_team_cover_v, "field 'mCoverV'", View.class);
    target.mPearNumber = Utils.findRequiredViewAsType(source, R.id.ay_team_pear_number, "field 'mPearNumber'", TextView.class);
    target.mBgIv = Utils.findRequiredViewAsType(source, R.id.ay_team_bg_iv, "field 'mBgIv'", ImageView.class);
    target.mBgRv = Utils.findRequiredViewAsType(source, R.id.ay_team_bg_rv, "field 'mBgRv'", RecyclerView.class);
    target.mPowerRl = Utils.findRequiredViewAsType(source, R.id.ay_team_power_rl, "field 'mPowerRl'", RelativeLayout.class);
    target.mSweatRl = Utils.findRequiredViewAsType(source, R.id.ay_team_sweat_rl, "field 'mSweatRl'", RelativeLayout.class);
    target.mTimeCv = Utils.findRequiredViewAsType(source, R.id.ay_team_time_cv, "field 'mTimeCv'", CountdownView.class);
    target.mUserIv = Utils.findRequiredViewAsType(source, R.id.ay_team_user_iv, "field 'mUserIv'", ImageView.class);
    target.mCountTime = Utils.findRequiredViewAsType(source, R.id.ay_team_count_time, "field 'mCountTime'", CountdownView.class);
    target.mUserAv = Utils.findRequiredViewAsType(source, R.id.ay_team_user_av, "field 'mUserAv'", LottieAnimationView.class);
    // The description names both the field and the method because this view serves both; it
    // appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.ay_team_back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.ay_team_back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell this back button apart from the other nine
        // clickable views.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back button: one lookup, one cast, one saved copy, one listener.
    view = Utils.findRequiredView(source, R.id.ay_team_count_ll, "field 'mCountLl' and method 'onViewClicked'");
    // The cast checks the type; as a LinearLayout, a tap anywhere inside it reaches onViewClicked
    // unless a child consumes the tap.
    target.mCountLl = Utils.castView(view, R.id.ay_team_count_ll, "field 'mCountLl'", LinearLayout.class);
    countLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_team_get_money, "field 'mGetMoney' and method 'onViewClicked'");
    target.mGetMoney = Utils.castView(view, R.id.ay_team_get_money, "field 'mGetMoney'", TextView.class);
    getMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_team_supplement_tv, "field 'mSupplementTv' and method 'onViewClicked'");
    target.mSupplementTv = Utils.castView(view, R.id.ay_team_supplement_tv, "field 'mSupplementTv'", TextView.class);
    supplementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mQuitThis and mQuitTv below are two separate views, and both route to the same handler.
    view = Utils.findRequiredView(source, R.id.ay_team_quit_this, "field 'mQuitThis' and method 'onViewClicked'");
    target.mQuitThis = Utils.castView(view, R.id.ay_team_quit_this, "field 'mQuitThis'", TextView.class);
    quitThisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_team_rank_tv, "field 'mRankTv' and method 'onViewClicked'");
    target.mRankTv = Utils.castView(view, R.id.ay_team_rank_tv, "field 'mRankTv'", TextView.class);
    rankTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_team_make_up, "field 'mMakeUp' and method 'onViewClicked'");
    target.mMakeUp = Utils.castView(view, R.id.ay_team_make_up, "field 'mMakeUp'", ImageView.class);
    makeUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_team_start_work, "field 'mStartWork' and method 'onViewClicked'");
    target.mStartWork = Utils.castView(view, R.id.ay_team_start_work, "field 'mStartWork'", TextView.class);
    startWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_team_quit_tv, "field 'mQuitTv' and method 'onViewClicked'");
    target.mQuitTv = Utils.castView(view, R.id.ay_team_quit_tv, "field 'mQuitTv'", TextView.class);
    quitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last clickable view; unbind releases the ten in the same order they are wired here.
    view = Utils.findRequiredView(source, R.id.ay_team_add_tv, "field 'mAddTv' and method 'onViewClicked'");
    target.mAddTv = Utils.castView(view, R.id.ay_team_add_tv, "field 'mAddTv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    TeamDetailActivity target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to these views; any activity code that touches them
    // after unbind gets null.
    target.mTopV = null;
    target.mBackIv = null;
    target.mBannerFl = null;
    target.mTopLl = null;
    target.mGroupHead = null;
    target.mPeopleCount = null;
    target.mSweatNum = null;
    target.mTotalCount = null;
    target.mCountLl = null;
    target.mPlayRv = null;
    target.mFriendLl = null;
    target.mGetMoney = null;
    target.mPowerTv = null;
    target.mCoverV = null;
    target.mPearNumber = null;
    target.mBgIv = null;
    target.mBgRv = null;
    target.mSupplementTv = null;
    target.mPowerRl = null;
    target.mQuitThis = null;
    target.mSweatRl = null;
    target.mRankTv = null;
    target.mMakeUp = null;
    target.mTimeCv = null;
    target.mUserIv = null;
    target.mStartWork = null;
    target.mQuitTv = null;
    target.mAddTv = null;
    target.mCountTime = null;
    target.mUserAv = null;

    // Listeners are removed before the saved views are dropped, so a late click can no longer call
    // into the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    countLlView.setOnClickListener(null);
    countLlView = null;
    getMoneyView.setOnClickListener(null);
    getMoneyView = null;
    supplementTvView.setOnClickListener(null);
    supplementTvView = null;
    quitThisView.setOnClickListener(null);
    quitThisView = null;
    rankTvView.setOnClickListener(null);
    rankTvView = null;
    makeUpView.setOnClickListener(null);
    makeUpView = null;
    startWorkView.setOnClickListener(null);
    startWorkView = null;
    quitTvView.setOnClickListener(null);
    quitTvView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
