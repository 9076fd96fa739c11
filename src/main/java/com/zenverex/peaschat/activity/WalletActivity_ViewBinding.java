/*
 * Binds WalletActivity's annotated views by looking each one up by id under a root view and
 * assigning it straight into the activity's fields. The one-argument constructor uses the window's
 * decor view as that root. The withdraw and recharge buttons both call onViewClicked(View), which
 * tells them apart by view id. unbind nulls the four fields and removes both click listeners, and
 * it may run only once.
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

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View cashTvView;

  private View rechargeTvView;

  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_wallet_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mDetailRv = Utils.findRequiredViewAsType(source, R.id.ay_wallet_detail_rv, "field 'mDetailRv'", RecyclerView.class);
    target.mGoldNumber = Utils.findRequiredViewAsType(source, R.id.ay_wallet_gold_number, "field 'mGoldNumber'", TextView.class);
    target.mSilverNumber = Utils.findRequiredViewAsType(source, R.id.ay_wallet_silver_number, "field 'mSilverNumber'", TextView.class);
    View view;
    // The two buttons have no field in the activity; they are looked up only for their click
    // handlers and kept here so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.ay_wallet_cash_tv, "method 'onViewClicked'");
    cashTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_wallet_recharge_tv, "method 'onViewClicked'");
    rechargeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call fails the check above.
    this.target = null;

    target.mRefreshRl = null;
    target.mDetailRv = null;
    target.mGoldNumber = null;
    target.mSilverNumber = null;

    // Removing the listeners stops the views, which may outlive the binding, from calling into the
    // activity.
    cashTvView.setOnClickListener(null);
    cashTvView = null;
    rechargeTvView.setOnClickListener(null);
    rechargeTvView = null;
  }
}
