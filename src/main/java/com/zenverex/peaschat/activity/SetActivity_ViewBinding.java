/*
 * Resolves the version label into SetActivity.mVersionTv and attaches a debouncing click listener
 * to each of seven rows. Each listener forwards the tapped view to onViewClicked, which dispatches
 * on the view's id. The rows have no fields in the activity, so each one is kept here only so its
 * listener can be removed later. The one-argument constructor searches the window's decor view, so
 * the layout must be set first. unbind clears the label field, detaches all seven listeners and
 * throws on a second call.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

/**
 * Binds the version text of SetActivity and routes every settings row to onViewClicked.
 */
public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private SetActivity target;

  private View viewSetNotifyTv;
  private View viewSetPowerTv;
  private View viewSetBlackTv;
  private View viewSetHelpTv;
  private View viewSetPolicyTv;
  private View viewSetVersionLl;
  private View viewSetExitTv;

  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.ay_set_version_tv, "field 'mVersionTv'", TextView.class);
    // A missing row id makes findRequiredView throw with the quoted method name, so a layout
    // without the row fails when binding rather than on a tap.
    view = Utils.findRequiredView(source, R.id.ay_set_notify_tv, "method 'onViewClicked'");
    viewSetNotifyTv = view;
    // The debouncing listener drops a repeat tap that lands before it re-enables itself, so one
    // quick double tap cannot open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_set_power_tv, "method 'onViewClicked'");
    viewSetPowerTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_set_black_tv, "method 'onViewClicked'");
    viewSetBlackTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_set_help_tv, "method 'onViewClicked'");
    viewSetHelpTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_set_policy_tv, "method 'onViewClicked'");
    viewSetPolicyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps on this row start SetActivity's update check.
    view = Utils.findRequiredView(source, R.id.ay_set_version_ll, "method 'onViewClicked'");
    viewSetVersionLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps on this row open the sign-out confirmation.
    view = Utils.findRequiredView(source, R.id.ay_set_exit_tv, "method 'onViewClicked'");
    viewSetExitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVersionTv = null;

    // Listeners are removed through the views kept here, because the activity has no fields for
    // these rows.
    viewSetNotifyTv.setOnClickListener(null);
    viewSetNotifyTv = null;
    viewSetPowerTv.setOnClickListener(null);
    viewSetPowerTv = null;
    viewSetBlackTv.setOnClickListener(null);
    viewSetBlackTv = null;
    viewSetHelpTv.setOnClickListener(null);
    viewSetHelpTv = null;
    viewSetPolicyTv.setOnClickListener(null);
    viewSetPolicyTv = null;
    viewSetVersionLl.setOnClickListener(null);
    viewSetVersionLl = null;
    viewSetExitTv.setOnClickListener(null);
    viewSetExitTv = null;
  }
}
