/*
 * Connects GoldCashFragment's text fields, grid and three clickable views to the inflated layout.
 * The add, bind and cash views all send clicks to the same onViewClicked, which has to tell them
 * apart by the view it receives. Their references are kept so unbind can detach the listeners.
 * unbind clears every field and listener, and it may run only once, because a second call throws.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;

public class GoldCashFragment_ViewBinding implements Unbinder {
  private GoldCashFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the two
   * fields below.
   */
  private View viewAddTv;

  private View viewBindLl;

  private View viewCashTv;

  public GoldCashFragment_ViewBinding(final GoldCashFragment target, View source) {
    this.target = target;

    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.ft_gold_number_tv, "field 'mNumberTv'", TextView.class);
    target.mCashMoney = Utils.findRequiredViewAsType(source, R.id.ft_gold_cash_money, "field 'mCashMoney'", TextView.class);
    target.mRateTv = Utils.findRequiredViewAsType(source, R.id.ft_gold_rate_tv, "field 'mRateTv'", TextView.class);
    target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ft_gold_grid_gv, "field 'mGridGv'", NoScrollGridView.class);
    target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.ft_gold_account_tv, "field 'mAccountTv'", TextView.class);
    View view;
    // findRequiredView and castView are called separately because the raw view is also needed for
    // the click listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ft_gold_add_tv, "field 'mAddTv' and method 'onViewClicked'");
    target.mAddTv = Utils.castView(view, R.id.ft_gold_add_tv, "field 'mAddTv'", TextView.class);
    viewAddTv = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_gold_bind_ll, "field 'mBindLl' and method 'onViewClicked'");
    target.mBindLl = Utils.castView(view, R.id.ft_gold_bind_ll, "field 'mBindLl'", LinearLayout.class);
    viewBindLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ft_gold_spec_tv, "field 'mSpecTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_gold_cash_tv, "field 'mCashTv' and method 'onViewClicked'");
    target.mCashTv = Utils.castView(view, R.id.ft_gold_cash_tv, "field 'mCashTv'", TextView.class);
    viewCashTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoldCashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberTv = null;
    target.mCashMoney = null;
    target.mRateTv = null;
    target.mGridGv = null;
    target.mAccountTv = null;
    target.mAddTv = null;
    target.mBindLl = null;
    target.mSpecTv = null;
    target.mCashTv = null;

    // Listeners are removed before the references are cleared, so the views no longer call into
    // the fragment after unbind.
    viewAddTv.setOnClickListener(null);
    viewAddTv = null;
    viewBindLl.setOnClickListener(null);
    viewBindLl = null;
    viewCashTv.setOnClickListener(null);
    viewCashTv = null;
  }
}
