/*
 * Wires CodeCashActivity's bound fields and its click handler to views found in the layout. The
 * constructor looks up the four text views and attaches listeners to the bind row and the submit
 * button. Both listeners forward to onViewClicked, which switches on the view id. unbind() clears
 * the fields and listeners, and it may run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CodeCashActivity_ViewBinding implements Unbinder {
  private CodeCashActivity target;

  /**
   * The two clickable views are kept so that unbind() can remove their listeners.
   */
  private View bindLlView;

  private View cashTvView;

  public CodeCashActivity_ViewBinding(CodeCashActivity target) {
    // With no explicit root, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CodeCashActivity_ViewBinding(final CodeCashActivity target, View source) {
    this.target = target;

    // A required lookup fails immediately if the id is missing from the layout or the view has the
    // wrong type.
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.ay_code_money_et, "field 'mMoneyEt'", EditText.class);
    target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.ay_code_account_tv, "field 'mAccountTv'", TextView.class);
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.ay_code_tips_tv, "field 'mTipsTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_code_spec_tv, "field 'mSpecTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ay_code_bind_ll, "method 'onViewClicked'");
    bindLlView = view;
    // DebouncingOnClickListener swallows rapid repeat taps, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_code_cash_tv, "method 'onViewClicked'");
    cashTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeCashActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoneyEt = null;
    target.mAccountTv = null;
    target.mTipsTv = null;
    target.mSpecTv = null;

    bindLlView.setOnClickListener(null);
    bindLlView = null;
    cashTvView.setOnClickListener(null);
    cashTvView = null;
  }
}
