/*
 * Connects a MineFragment to its already-inflated layout. The constructor looks up each required
 * view in the given root, stores typed views on the fragment's fields, and attaches a click
 * listener to 24 of them. Each of those listeners forwards the clicked view to the fragment's
 * single onViewClicked method. The constructor keeps those 24 views in its own fields so that
 * unbind can later null the fragment's view fields, remove every listener and drop the held views.
 * Construct it once per inflated layout and call unbind at most once, since a second call throws.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and whose onViewClicked receives clicks. It stays non-null
   * until unbind, and unbind uses null to detect that it has already run.
   */
  private MineFragment target;

  /**
   * Each m...View field holds a view that has a click listener, so unbind can remove the listener
   * and release the view. Only business, edit code and dog also appear on the fragment as typed
   * fields; the rest are held here alone.
   */
  private View mBusinessView;

  private View mEditCodeView;

  private View mDogTvView;

  private View mTaskTvView;

  private View mHouseLlView;

  private View mFourLlView;

  private View mBackTvView;

  private View mWindowTvView;

  private View mTestTvView;

  private View mHeadRlView;

  private View mCashTvView;

  private View mTeamLlView;

  private View mFriendCircleView;

  private View mNameLlView;

  private View mTwoLlView;

  private View mThreeLlView;

  private View mSetRlView;

  private View mOneLlView;

  private View mRechargeTvView;

  private View mCenterTvView;

  private View mGiftTvView;

  private View mVisitorTvView;

  private View mWalletLlView;

  private View mInvoiceTvView;

  /**
   * Every lookup is required: if an id is not found in source, or the view is not of the requested
   * class, ButterKnife throws an IllegalStateException built from the quoted description. A layout
   * missing any of these ids therefore fails at bind time rather than later with a null field.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, or a listener
    // only, so each such view is looked up just once.
    View view;
    // findRequiredViewAsType looks up the view and casts it in one step; it is used for views that
    // only need a field.
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_mine_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.ft_mine_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mSilverLl = Utils.findRequiredViewAsType(source, R.id.ft_mine_silver_ll, "field 'mSilverLl'", LinearLayout.class);
    target.mSetIv = Utils.findRequiredViewAsType(source, R.id.ft_mine_set_iv, "field 'mSetIv'", ImageView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.ft_mine_age_tv, "field 'mAgeTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ft_mine_name_tv, "field 'mNameTv'", TextView.class);
    // The description names both the field and the method, so a missing id reports both places
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.ft_mine_business_tv, "field 'mBusinessTv' and method 'onViewClicked'");
    // The view already found is cast here instead of being looked up again, so the field and the
    // listener refer to the same instance.
    target.mBusinessTv = Utils.castView(view, R.id.ft_mine_business_tv, "field 'mBusinessTv'", TextView.class);
    mBusinessView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap calls onViewClicked only once. Each listener captures target,
    // which is why unbind must remove them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the fragment has to work
        // out which control was tapped from that view.
        target.onViewClicked(p0);
      }
    });
    target.mVipType = Utils.findRequiredViewAsType(source, R.id.ft_mine_vip_type, "field 'mVipType'", ImageView.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.ft_mine_green_iv, "field 'mGreenIv'", ImageView.class);
    // Bound without a class argument, so these fields get a plain View and no cast is checked.
    target.mDynamicHave = Utils.findRequiredView(source, R.id.ft_mine_dynamic_have, "field 'mDynamicHave'");
    target.mMissionHave = Utils.findRequiredView(source, R.id.ft_mine_mission_have, "field 'mMissionHave'");
    target.mDogHave = Utils.findRequiredView(source, R.id.ft_mine_dog_have, "field 'mDogHave'");
    target.mHouseHave = Utils.findRequiredView(source, R.id.ft_mine_house_have, "field 'mHouseHave'");
    target.mTeamHave = Utils.findRequiredView(source, R.id.ft_mine_team_have, "field 'mTeamHave'");
    target.mGoldNum = Utils.findRequiredViewAsType(source, R.id.ft_mine_gold_num, "field 'mGoldNum'", TextView.class);
    target.mSilverNum = Utils.findRequiredViewAsType(source, R.id.ft_mine_silver_num, "field 'mSilverNum'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.ft_mine_number_tv, "field 'mNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_mine_edit_code, "field 'mEditCode' and method 'onViewClicked'");
    target.mEditCode = Utils.castView(view, R.id.ft_mine_edit_code, "field 'mEditCode'", TextView.class);
    mEditCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOneNum = Utils.findRequiredViewAsType(source, R.id.ft_mine_one_num, "field 'mOneNum'", TextView.class);
    target.mTwoNum = Utils.findRequiredViewAsType(source, R.id.ft_mine_two_num, "field 'mTwoNum'", TextView.class);
    target.mThreeNum = Utils.findRequiredViewAsType(source, R.id.ft_mine_three_num, "field 'mThreeNum'", TextView.class);
    target.mFourNum = Utils.findRequiredViewAsType(source, R.id.ft_mine_four_num, "field 'mFourNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_mine_dog_tv, "field 'mDogTv' and method 'onViewClicked'");
    target.mDogTv = Utils.castView(view, R.id.ft_mine_dog_tv, "field 'mDogTv'", LinearLayout.class);
    mDogTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain View field with no click handling, like the other ...Have views above.
    target.mVersionHave = Utils.findRequiredView(source, R.id.ft_mine_version_have, "field 'mVersionHave'");
    target.mBusinessCv = Utils.findRequiredViewAsType(source, R.id.ft_mine_business_cv, "field 'mBusinessCv'", CardView.class);
    // From here on the bindings are listener-only: the fragment gets no field, and the local
    // m...View field is the only reference kept, for unbind.
    view = Utils.findRequiredView(source, R.id.ft_mine_task_tv, "method 'onViewClicked'");
    mTaskTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_house_ll, "method 'onViewClicked'");
    mHouseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_four_ll, "method 'onViewClicked'");
    mFourLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_back_tv, "method 'onViewClicked'");
    mBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_window_tv, "method 'onViewClicked'");
    mWindowTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_test_tv, "method 'onViewClicked'");
    mTestTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Header area: a tap anywhere in this container reaches onViewClicked, whether or not the
    // avatar inside it has its own handling.
    view = Utils.findRequiredView(source, R.id.ft_mine_head_rl, "method 'onViewClicked'");
    mHeadRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_cash_tv, "method 'onViewClicked'");
    mCashTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_team_ll, "method 'onViewClicked'");
    mTeamLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_friend_circle, "method 'onViewClicked'");
    mFriendCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_name_ll, "method 'onViewClicked'");
    mNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_two_ll, "method 'onViewClicked'");
    mTwoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_three_ll, "method 'onViewClicked'");
    mThreeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The settings container is clickable, while mSetIv inside it is bound as a field only.
    view = Utils.findRequiredView(source, R.id.ft_mine_set_rl, "method 'onViewClicked'");
    mSetRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_one_ll, "method 'onViewClicked'");
    mOneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_recharge_tv, "method 'onViewClicked'");
    mRechargeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_center_tv, "method 'onViewClicked'");
    mCenterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_gift_tv, "method 'onViewClicked'");
    mGiftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_visitor_tv, "method 'onViewClicked'");
    mVisitorTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The wallet container and the cash and recharge texts each have their own listener.
    view = Utils.findRequiredView(source, R.id.ft_mine_wallet_ll, "method 'onViewClicked'");
    mWalletLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_mine_invoice_tv, "method 'onViewClicked'");
    mInvoiceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Calling it twice throws IllegalStateException,
   * because the first call leaves target null.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails fast here rather than dereferencing the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's fields are nulled, so the binding stops holding
    // the fragment even though the local copy is still used below.
    this.target = null;

    // Nulling the fragment's view fields stops it holding a view hierarchy that has been torn
    // down; code that reads these fields after unbind sees null.
    target.mRefreshRl = null;
    target.mHeadIv = null;
    target.mSilverLl = null;
    target.mSetIv = null;
    target.mAgeTv = null;
    target.mNameTv = null;
    target.mBusinessTv = null;
    target.mVipType = null;
    target.mGreenIv = null;
    target.mDynamicHave = null;
    target.mMissionHave = null;
    target.mDogHave = null;
    target.mHouseHave = null;
    target.mTeamHave = null;
    target.mGoldNum = null;
    target.mSilverNum = null;
    target.mNumberTv = null;
    target.mEditCode = null;
    target.mOneNum = null;
    target.mTwoNum = null;
    target.mThreeNum = null;
    target.mFourNum = null;
    target.mDogTv = null;
    target.mVersionHave = null;
    target.mBusinessCv = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the fragment; a view that outlives the binding would otherwise keep the fragment
    // reachable and could still call onViewClicked.
    mBusinessView.setOnClickListener(null);
    mBusinessView = null;
    mEditCodeView.setOnClickListener(null);
    mEditCodeView = null;
    mDogTvView.setOnClickListener(null);
    mDogTvView = null;
    mTaskTvView.setOnClickListener(null);
    mTaskTvView = null;
    mHouseLlView.setOnClickListener(null);
    mHouseLlView = null;
    mFourLlView.setOnClickListener(null);
    mFourLlView = null;
    mBackTvView.setOnClickListener(null);
    mBackTvView = null;
    mWindowTvView.setOnClickListener(null);
    mWindowTvView = null;
    mTestTvView.setOnClickListener(null);
    mTestTvView = null;
    mHeadRlView.setOnClickListener(null);
    mHeadRlView = null;
    mCashTvView.setOnClickListener(null);
    mCashTvView = null;
    mTeamLlView.setOnClickListener(null);
    mTeamLlView = null;
    mFriendCircleView.setOnClickListener(null);
    mFriendCircleView = null;
    mNameLlView.setOnClickListener(null);
    mNameLlView = null;
    mTwoLlView.setOnClickListener(null);
    mTwoLlView = null;
    mThreeLlView.setOnClickListener(null);
    mThreeLlView = null;
    mSetRlView.setOnClickListener(null);
    mSetRlView = null;
    mOneLlView.setOnClickListener(null);
    mOneLlView = null;
    mRechargeTvView.setOnClickListener(null);
    mRechargeTvView = null;
    mCenterTvView.setOnClickListener(null);
    mCenterTvView = null;
    mGiftTvView.setOnClickListener(null);
    mGiftTvView = null;
    mVisitorTvView.setOnClickListener(null);
    mVisitorTvView = null;
    mWalletLlView.setOnClickListener(null);
    mWalletLlView = null;
    mInvoiceTvView.setOnClickListener(null);
    mInvoiceTvView = null;
  }
}
