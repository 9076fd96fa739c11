/*
 * Binds HomeMainActivity's home-screen views into its fields and routes taps on thirteen of them
 * to the activity's single onViewClicked(View) handler. The constructor does every lookup in one
 * pass from a root view and fails at the first missing id or wrong type, so the layout must
 * contain all of them. Each view that gets a click listener is also kept here, so unbind can
 * detach those listeners after nulling the activity's fields. unbind may run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.widget.AutoRollRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeMainActivity_ViewBinding implements Unbinder {
  private HomeMainActivity target;

  /**
   * One reference per view that received a click listener, including the back and tips views,
   * which have no field on the activity. unbind uses these references to remove the listeners.
   */
  private View mNewsIvView;
  private View mRankIvView;
  private View mOpenIvView;
  private View mUserHeadView;
  private View mPearLlView;
  private View mWorkIvView;
  private View mGroupIvView;
  private View mGroupHomeView;
  private View mPlayIvView;
  private View mDisIvView;
  private View mGiftIvView;
  private View mBackIvView;
  private View mTipsIvView;

  /**
   * Takes the window's decor view as the search root, so setContentView must already have run.
   */
  public HomeMainActivity_ViewBinding(HomeMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeMainActivity_ViewBinding(final HomeMainActivity target, View source) {
    this.target = target;

    // Views that only need a field are found and cast in one step; findRequiredViewAsType fails if
    // the id is missing or the view is of another class.
    target.mDrawerDl = Utils.findRequiredViewAsType(source, R.id.ay_home_drawer_dl, "field 'mDrawerDl'", DrawerLayout.class);
    target.mHouseFl = Utils.findRequiredViewAsType(source, R.id.ay_home_house_fl, "field 'mHouseFl'", FrameLayout.class);
    target.mBannerFl = Utils.findRequiredViewAsType(source, R.id.ay_home_banner_fl, "field 'mBannerFl'", RelativeLayout.class);
    target.mLeftLv = Utils.findRequiredViewAsType(source, R.id.ay_home_left_lv, "field 'mLeftLv'", ListView.class);
    target.mTabCtl = Utils.findRequiredViewAsType(source, R.id.ay_home_tab_ctl, "field 'mTabCtl'", CommonTabLayout.class);
    target.mContentFl = Utils.findRequiredViewAsType(source, R.id.ay_home_content_fl, "field 'mContentFl'", FrameLayout.class);
    target.mFriendLl = Utils.findRequiredViewAsType(source, R.id.ay_home_friend_ll, "field 'mFriendLl'", LinearLayout.class);
    // Reused for each clickable view. It holds the found view just long enough to cast it into the
    // field, save it below and attach the listener.
    View view;
    // The description names both the field and the method, so a failed lookup reports every
    // binding that needed this id.
    view = Utils.findRequiredView(source, R.id.ay_home_news_iv, "field 'mNewsIv' and method 'onViewClicked'");
    target.mNewsIv = Utils.castView(view, R.id.ay_home_news_iv, "field 'mNewsIv'", ImageView.class);
    mNewsIvView = view;
    // The debouncing listener drops further clicks until the main thread enables them again, so a
    // fast double tap runs the handler once. The tapped view is passed on, and every listener here
    // calls the same onViewClicked, so the activity must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_home_rank_iv, "field 'mRankIv' and method 'onViewClicked'");
    target.mRankIv = Utils.castView(view, R.id.ay_home_rank_iv, "field 'mRankIv'", ImageView.class);
    mRankIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_home_open_iv, "field 'mOpenIv' and method 'onViewClicked'");
    target.mOpenIv = Utils.castView(view, R.id.ay_home_open_iv, "field 'mOpenIv'", ImageView.class);
    mOpenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and money views only display values and get no listener.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.ay_home_user_name, "field 'mUserName'", TextView.class);
    target.mUserMoney = Utils.findRequiredViewAsType(source, R.id.ay_home_user_money, "field 'mUserMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_home_user_head, "field 'mUserHead' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView, the type of mUserHead, and fails
    // with the description if it is some other class.
    target.mUserHead = Utils.castView(view, R.id.ay_home_user_head, "field 'mUserHead'", CircleImageView.class);
    mUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same CircleImageView type as mUserHead, but bound without a click listener.
    target.mBottomHead = Utils.findRequiredViewAsType(source, R.id.ay_home_bottom_head, "field 'mBottomHead'", CircleImageView.class);
    target.mUserLl = Utils.findRequiredViewAsType(source, R.id.ay_home_user_ll, "field 'mUserLl'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class may carry this id.
    target.mDoubleV = Utils.findRequiredView(source, R.id.ay_home_double_v, "field 'mDoubleV'");
    target.mCoinNum = Utils.findRequiredViewAsType(source, R.id.ay_home_coin_num, "field 'mCoinNum'", TextView.class);
    target.mCoinLl = Utils.findRequiredViewAsType(source, R.id.ay_home_coin_ll, "field 'mCoinLl'", LinearLayout.class);
    target.mPearNum = Utils.findRequiredViewAsType(source, R.id.ay_home_pear_num, "field 'mPearNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_home_pear_ll, "field 'mPearLl' and method 'onViewClicked'");
    // Here the container layout, not an image, takes the click, so a tap anywhere inside it
    // reaches onViewClicked.
    target.mPearLl = Utils.castView(view, R.id.ay_home_pear_ll, "field 'mPearLl'", LinearLayout.class);
    mPearLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_home_work_iv, "field 'mWorkIv' and method 'onViewClicked'");
    target.mWorkIv = Utils.castView(view, R.id.ay_home_work_iv, "field 'mWorkIv'", ImageView.class);
    mWorkIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_home_group_iv, "field 'mGroupIv' and method 'onViewClicked'");
    target.mGroupIv = Utils.castView(view, R.id.ay_home_group_iv, "field 'mGroupIv'", ImageView.class);
    mGroupIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_home_group_home, "field 'mGroupHome' and method 'onViewClicked'");
    target.mGroupHome = Utils.castView(view, R.id.ay_home_group_home, "field 'mGroupHome'", ImageView.class);
    mGroupHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_home_play_iv, "field 'mPlayIv' and method 'onViewClicked'");
    target.mPlayIv = Utils.castView(view, R.id.ay_home_play_iv, "field 'mPlayIv'", ImageView.class);
    mPlayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_home_dis_iv, "field 'mDisIv' and method 'onViewClicked'");
    target.mDisIv = Utils.castView(view, R.id.ay_home_dis_iv, "field 'mDisIv'", ImageView.class);
    mDisIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_home_gift_iv, "field 'mGiftIv' and method 'onViewClicked'");
    target.mGiftIv = Utils.castView(view, R.id.ay_home_gift_iv, "field 'mGiftIv'", ImageView.class);
    mGiftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGiftRl = Utils.findRequiredViewAsType(source, R.id.ay_home_gift_rl, "field 'mGiftRl'", RelativeLayout.class);
    // Typed as AutoRollRecyclerView, so the layout must use that widget class, or the cast fails.
    target.mGiftRv = Utils.findRequiredViewAsType(source, R.id.ay_home_gift_rv, "field 'mGiftRv'", AutoRollRecyclerView.class);
    target.mBtnLl = Utils.findRequiredViewAsType(source, R.id.ay_home_btn_ll, "field 'mBtnLl'", LinearLayout.class);
    // Back and tips only need a click handler. They are found but never cast or stored on the
    // activity, and the description lists only the method.
    view = Utils.findRequiredView(source, R.id.ay_home_back_iv, "method 'onViewClicked'");
    mBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_home_tips_iv, "method 'onViewClicked'");
    mTipsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the activity's 29 view fields, then removes the 13 click listeners, so the views no
   * longer hold listeners that call back into the activity.
   */
  @Override
  public void unbind() {
    HomeMainActivity target = this.target;
    // this.target is cleared before any field, so every later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, including those whose views also have a
    // saved listener reference.
    target.mDrawerDl = null;
    target.mHouseFl = null;
    target.mBannerFl = null;
    target.mLeftLv = null;
    target.mTabCtl = null;
    target.mContentFl = null;
    target.mFriendLl = null;
    target.mNewsIv = null;
    target.mRankIv = null;
    target.mOpenIv = null;
    target.mUserName = null;
    target.mUserMoney = null;
    target.mUserHead = null;
    target.mBottomHead = null;
    target.mUserLl = null;
    target.mDoubleV = null;
    target.mCoinNum = null;
    target.mCoinLl = null;
    target.mPearNum = null;
    target.mPearLl = null;
    target.mWorkIv = null;
    target.mGroupIv = null;
    target.mGroupHome = null;
    target.mPlayIv = null;
    target.mDisIv = null;
    target.mGiftIv = null;
    target.mGiftRl = null;
    target.mGiftRv = null;
    target.mBtnLl = null;

    // Listeners are removed through the references saved during binding, because back and tips
    // have no activity field to reach them by.
    mNewsIvView.setOnClickListener(null);
    mNewsIvView = null;
    mRankIvView.setOnClickListener(null);
    mRankIvView = null;
    mOpenIvView.setOnClickListener(null);
    mOpenIvView = null;
    mUserHeadView.setOnClickListener(null);
    mUserHeadView = null;
    mPearLlView.setOnClickListener(null);
    mPearLlView = null;
    mWorkIvView.setOnClickListener(null);
    mWorkIvView = null;
    mGroupIvView.setOnClickListener(null);
    mGroupIvView = null;
    mGroupHomeView.setOnClickListener(null);
    mGroupHomeView = null;
    mPlayIvView.setOnClickListener(null);
    mPlayIvView = null;
    mDisIvView.setOnClickListener(null);
    mDisIvView = null;
    mGiftIvView.setOnClickListener(null);
    mGiftIvView = null;
    mBackIvView.setOnClickListener(null);
    mBackIvView = null;
    mTipsIvView.setOnClickListener(null);
    mTipsIvView = null;
  }
}
