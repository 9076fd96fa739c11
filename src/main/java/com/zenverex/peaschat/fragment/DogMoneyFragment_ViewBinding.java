/*
 * Connects a DogMoneyFragment to the views of its inflated layout and sends clicks from seven
 * views to the fragment's single onViewClicked(View), which receives the clicked view and can tell
 * them apart. The constructor looks up each view under source and writes it into the fragment's
 * fields; any id that is missing or of the wrong class makes the lookup throw, so the layout and
 * the fields must agree. unbind undoes this: it nulls the fragment's fields, removes every click
 * listener and drops the stored views, and it may run only once.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DogMoneyFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; once unbind sets it to null, the bindings
   * count as cleared.
   */
  private DogMoneyFragment target;

  /**
   * These seven view fields keep each clickable view so unbind can remove its listener; the back
   * and how views are not stored in the fragment, so these fields are the only references to them.
   */
  private View view7f0904cd;

  private View view7f0904cb;

  private View view7f0904b8;

  private View view7f0904c5;

  private View view7f0904f8;

  private View view7f0904b2;

  private View view7f0904fe;

  public DogMoneyFragment_ViewBinding(final DogMoneyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call; the quoted text only names the field in
    // the exception thrown when the view is absent or has another type.
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ft_dog_top_ll, "field 'mTopLl'", LinearLayout.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.ft_dog_invite_tv, "field 'mInviteTv' and method 'onViewClicked'");
    target.mInviteTv = Utils.castView(view, R.id.ft_dog_invite_tv, "field 'mInviteTv'", TextView.class);
    view7f0904cd = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before the previous click has been
    // handled, so a fast double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself, so the fragment's handler must branch on the view or
        // its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_dog_invite_friend, "field 'mInviteFriend' and method 'onViewClicked'");
    target.mInviteFriend = Utils.castView(view, R.id.ft_dog_invite_friend, "field 'mInviteFriend'", TextView.class);
    view7f0904cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTodayTotal = Utils.findRequiredViewAsType(source, R.id.ft_dog_today_total, "field 'mTodayTotal'", TextView.class);
    target.mTodayFriend = Utils.findRequiredViewAsType(source, R.id.ft_dog_today_friend, "field 'mTodayFriend'", TextView.class);
    target.mTodayInvite = Utils.findRequiredViewAsType(source, R.id.ft_dog_today_invite, "field 'mTodayInvite'", TextView.class);
    target.mTodayGround = Utils.findRequiredViewAsType(source, R.id.ft_dog_today_ground, "field 'mTodayGround'", TextView.class);
    target.mTodayFriends = Utils.findRequiredViewAsType(source, R.id.ft_dog_today_friends, "field 'mTodayFriends'", TextView.class);
    target.mTotalTotal = Utils.findRequiredViewAsType(source, R.id.ft_dog_total_total, "field 'mTotalTotal'", TextView.class);
    target.mTotalFriend = Utils.findRequiredViewAsType(source, R.id.ft_dog_total_friend, "field 'mTotalFriend'", TextView.class);
    target.mTotalInvite = Utils.findRequiredViewAsType(source, R.id.ft_dog_total_invite, "field 'mTotalInvite'", TextView.class);
    target.mTotalGround = Utils.findRequiredViewAsType(source, R.id.ft_dog_total_ground, "field 'mTotalGround'", TextView.class);
    target.mTotalFriends = Utils.findRequiredViewAsType(source, R.id.ft_dog_total_friends, "field 'mTotalFriends'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_dog_cash_tv, "field 'mCashTv' and method 'onViewClicked'");
    target.mCashTv = Utils.castView(view, R.id.ft_dog_cash_tv, "field 'mCashTv'", TextView.class);
    view7f0904b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_dog_head_my_iv, "field 'mHeadMyIv' and method 'onViewClicked'");
    target.mHeadMyIv = Utils.castView(view, R.id.ft_dog_head_my_iv, "field 'mHeadMyIv'", CircleImageView.class);
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMyHuman = Utils.findRequiredViewAsType(source, R.id.ft_dog_my_human, "field 'mMyHuman'", TextView.class);
    target.mMyMoney = Utils.findRequiredViewAsType(source, R.id.ft_dog_my_money, "field 'mMyMoney'", TextView.class);
    target.mMyInviter = Utils.findRequiredViewAsType(source, R.id.ft_dog_my_inviter, "field 'mMyInviter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ft_dog_star_iv, "field 'mStarIv' and method 'onViewClicked'");
    target.mStarIv = Utils.castView(view, R.id.ft_dog_star_iv, "field 'mStarIv'", CircleImageView.class);
    view7f0904f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStarHuman = Utils.findRequiredViewAsType(source, R.id.ft_dog_star_human, "field 'mStarHuman'", TextView.class);
    target.mStarMoney = Utils.findRequiredViewAsType(source, R.id.ft_dog_star_money, "field 'mStarMoney'", TextView.class);
    target.mStarInvitor = Utils.findRequiredViewAsType(source, R.id.ft_dog_star_invitor, "field 'mStarInvitor'", LinearLayout.class);
    // The back and how views are bound only for clicks; no fragment field is assigned, and the
    // view lives only in view7f0904b2 and view7f0904fe.
    view = Utils.findRequiredView(source, R.id.ft_dog_back_iv, "method 'onViewClicked'");
    view7f0904b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_dog_today_how, "method 'onViewClicked'");
    view7f0904fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DogMoneyFragment target = this.target;
    // A second unbind call finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the bindings count as cleared even if a later step
    // throws.
    this.target = null;

    target.mTopLl = null;
    target.mInviteTv = null;
    target.mInviteFriend = null;
    target.mTodayTotal = null;
    target.mTodayFriend = null;
    target.mTodayInvite = null;
    target.mTodayGround = null;
    target.mTodayFriends = null;
    target.mTotalTotal = null;
    target.mTotalFriend = null;
    target.mTotalInvite = null;
    target.mTotalGround = null;
    target.mTotalFriends = null;
    target.mCashTv = null;
    target.mHeadMyIv = null;
    target.mMyHuman = null;
    target.mMyMoney = null;
    target.mMyInviter = null;
    target.mStarIv = null;
    target.mStarHuman = null;
    target.mStarMoney = null;
    target.mStarInvitor = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment reachable after unbind.
    view7f0904cd.setOnClickListener(null);
    view7f0904cd = null;
    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
    view7f0904b8.setOnClickListener(null);
    view7f0904b8 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f0904f8.setOnClickListener(null);
    view7f0904f8 = null;
    view7f0904b2.setOnClickListener(null);
    view7f0904b2 = null;
    view7f0904fe.setOnClickListener(null);
    view7f0904fe = null;
  }
}
