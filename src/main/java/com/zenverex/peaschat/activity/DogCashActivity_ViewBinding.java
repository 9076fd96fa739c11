/*
 * Binds the seven views into DogCashActivity and gives three of them, the add, bind and cash
 * views, debouncing click listeners that all call onViewClicked. It keeps those three views in
 * fields so unbind can detach the listeners after nulling every bound field; a second unbind
 * throws.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;

public class DogCashActivity_ViewBinding implements Unbinder {
  private DogCashActivity target;

  /**
   * These are kept only so that unbind can remove the click listeners it attached.
   */
  private View addTvClickView;
  private View bindLlClickView;
  private View cashTvClickView;

  public DogCashActivity_ViewBinding(DogCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DogCashActivity_ViewBinding(final DogCashActivity target, View source) {
    this.target = target;

    View view;
    target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ay_dog_grid_gv, "field 'mGridGv'", NoScrollGridView.class);
    target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.ay_dog_account_tv, "field 'mAccountTv'", TextView.class);
    // A single lookup serves both the field cast and the listener. The description names both the
    // field and the method, so the error message covers either use when the view is missing.
    view = Utils.findRequiredView(source, R.id.ay_dog_add_tv, "field 'mAddTv' and method 'onViewClicked'");
    target.mAddTv = Utils.castView(view, R.id.ay_dog_add_tv, "field 'mAddTv'", TextView.class);
    addTvClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click until its re-enable post
    // runs, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.ay_dog_balance_tv, "field 'mBalanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_dog_bind_ll, "field 'mBindLl' and method 'onViewClicked'");
    target.mBindLl = Utils.castView(view, R.id.ay_dog_bind_ll, "field 'mBindLl'", LinearLayout.class);
    bindLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_dog_spec_tv, "field 'mSpecTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_dog_cash_tv, "field 'mCashTv' and method 'onViewClicked'");
    target.mCashTv = Utils.castView(view, R.id.ay_dog_cash_tv, "field 'mCashTv'", TextView.class);
    cashTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DogCashActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridGv = null;
    target.mAccountTv = null;
    target.mAddTv = null;
    target.mBalanceTv = null;
    target.mBindLl = null;
    target.mSpecTv = null;
    target.mCashTv = null;

    // Each listener holds a reference to the activity, so clearing the listeners drops the
    // references from the views back to it.
    addTvClickView.setOnClickListener(null);
    addTvClickView = null;
    bindLlClickView.setOnClickListener(null);
    bindLlClickView = null;
    cashTvClickView.setOnClickListener(null);
    cashTvClickView = null;
  }
}
