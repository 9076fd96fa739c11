/*
 * Binds VisitorActivity's annotated views by looking each one up by id under a root view and
 * assigning it straight into the activity's fields. The one-argument constructor uses the window's
 * decor view as that root. The VIP text view is both a field and a click target, and it routes
 * clicks to onViewClicked. unbind nulls the fields and removes the click listener, and it may run
 * only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class VisitorActivity_ViewBinding implements Unbinder {
  private VisitorActivity target;

  private View vipTvView;

  public VisitorActivity_ViewBinding(VisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorActivity_ViewBinding(VisitorActivity target, View source) {
    this.target = target;

    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_visitor_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ay_visitor_list_rv, "field 'mListRv'", RecyclerView.class);
    target.mNearRv = Utils.findRequiredViewAsType(source, R.id.ay_visitor_near_rv, "field 'mNearRv'", RecyclerView.class);
    View view;
    // The VIP view is looked up once for both its field and its click handler, and it is kept in
    // vipTvView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ay_visitor_vip_tv, "field 'mVipTv' and method 'onViewClicked'");
    target.mVipTv = Utils.castView(view, R.id.ay_visitor_vip_tv, "field 'mVipTv'", TextView.class);
    vipTvView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows too soon after another,
    // which keeps the VIP dialog from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the check above.
    this.target = null;

    target.mRefreshRl = null;
    target.mListRv = null;
    target.mNearRv = null;
    target.mVipTv = null;

    vipTvView.setOnClickListener(null);
    vipTvView = null;
  }
}
