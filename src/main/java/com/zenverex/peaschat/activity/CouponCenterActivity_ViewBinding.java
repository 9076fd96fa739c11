/*
 * Connects CouponCenterActivity's follow text and coupon RecyclerView to the layout, sending
 * follow taps through a debouncing listener to onViewClicked; unbind detaches the listener and
 * nulls the fields, and can run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

/**
 * Binds the views of CouponCenterActivity; the follow text calls onViewClicked.
 */
public class CouponCenterActivity_ViewBinding implements Unbinder {
  private CouponCenterActivity target;

  private View viewFollowTv;

  public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponCenterActivity_ViewBinding(final CouponCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ay_center_follow_tv, "field 'mFollowTv' and method 'onViewClicked'");
    target.mFollowTv = Utils.castView(view, R.id.ay_center_follow_tv, "field 'mFollowTv'", TextView.class);
    // Held only so that unbind can clear its listener.
    viewFollowTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ay_center_list_rv, "field 'mListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponCenterActivity target = this.target;
    // Guards against a second unbind, because target is nulled right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFollowTv = null;
    target.mListRv = null;

    // Removing the listener drops the view's reference back to the activity.
    viewFollowTv.setOnClickListener(null);
    viewFollowTv = null;
  }
}
