/*
 * Links TestCashFragment's annotated fields to views in its layout and sends clicks on three views
 * to the single onViewClicked(View) method. The fragment is expected to tell them apart by the
 * clicked view's id. Two of the click views are also stored as fields, and one is only a click
 * target. unbind clears the fields and listeners and may run only once.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;

public class TestCashFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the guard against clearing twice.
   */
  private TestCashFragment target;

  /**
   * The three View fields keep the click targets so unbind can remove their listeners.
   */
  private View exchangeTvView;

  private View cashTvView;

  private View bindLlView;

  public TestCashFragment_ViewBinding(final TestCashFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView.
    target.mCashMoney = Utils.findRequiredViewAsType(source, R.id.ft_test_cash_money, "field 'mCashMoney'", TextView.class);
    // A single lookup serves both the mExchangeTv field and the click listener; castView checks
    // the type before the assignment.
    view = Utils.findRequiredView(source, R.id.ft_test_exchange_tv, "field 'mExchangeTv' and method 'onViewClicked'");
    target.mExchangeTv = Utils.castView(view, R.id.ft_test_exchange_tv, "field 'mExchangeTv'", TextView.class);
    exchangeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // NoScrollGridView comes from the xroot widget library; any other type under this id fails the
    // cast.
    target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ft_test_grid_gv, "field 'mGridGv'", NoScrollGridView.class);
    target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.ft_test_account_tv, "field 'mAccountTv'", TextView.class);
    target.mAddTv = Utils.findRequiredViewAsType(source, R.id.ft_test_add_tv, "field 'mAddTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ft_test_spec_tv, "field 'mSpecTv'", TextView.class);
    // Same pattern as the exchange view: one lookup is stored as mCashTv and also receives clicks.
    view = Utils.findRequiredView(source, R.id.ft_test_cash_tv, "field 'mCashTv' and method 'onViewClicked'");
    target.mCashTv = Utils.castView(view, R.id.ft_test_cash_tv, "field 'mCashTv'", TextView.class);
    cashTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bind layout has no field on the fragment and is only wired for clicks.
    view = Utils.findRequiredView(source, R.id.ft_test_bind_ll, "method 'onViewClicked'");
    bindLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestCashFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCashMoney = null;
    target.mExchangeTv = null;
    target.mGridGv = null;
    target.mAccountTv = null;
    target.mAddTv = null;
    target.mSpecTv = null;
    target.mCashTv = null;

    // Removing each listener drops the captured fragment reference held by the anonymous listener.
    exchangeTvView.setOnClickListener(null);
    exchangeTvView = null;
    cashTvView.setOnClickListener(null);
    cashTvView = null;
    bindLlView.setOnClickListener(null);
    bindLlView = null;
  }
}
