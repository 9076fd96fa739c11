/*
 * Connects LoginCodeActivity's three view fields to views found by id in a source view, and
 * forwards button clicks to onViewClicked through a debouncing listener. unbind undoes this by
 * clearing the fields and the click listener, and it can succeed only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.widget.VerificationCodeInput;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  /**
   * Keeps the button view so unbind can detach its click listener.
   */
  private View view2131296702;

  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type.
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.ay_login_phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mInputCi = Utils.findRequiredViewAsType(source, R.id.ay_login_input_ci, "field 'mInputCi'", VerificationCodeInput.class);
    view = Utils.findRequiredView(source, R.id.ay_login_complete_bt, "field 'mCompleteBt' and method 'onViewClicked'");
    target.mCompleteBt = Utils.castView(view, R.id.ay_login_complete_bt, "field 'mCompleteBt'", Button.class);
    view2131296702 = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, which limits duplicate code requests from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginCodeActivity target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneTv = null;
    target.mInputCi = null;
    target.mCompleteBt = null;

    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
