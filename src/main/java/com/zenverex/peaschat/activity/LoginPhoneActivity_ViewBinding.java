/*
 * Binds LoginPhoneActivity's phone field, delete icon and code button, and sends clicks on the
 * delete icon, code button and local-number view to onViewClicked. unbind reverses this once and
 * throws on a second call. The local-number view has no field in the activity, so only its
 * listener and the View kept for removing it exist here.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  private LoginPhoneActivity target;

  /**
   * These fields exist only so unbind can detach the listeners set in the constructor.
   */
  private View delIvClick;
  private View codeBtClick;
  private View localTvClick;

  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.ay_login_phone_et, "field 'mPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ay_login_del_iv, "field 'mDelIv' and method 'onViewClicked'");
    target.mDelIv = Utils.castView(view, R.id.ay_login_del_iv, "field 'mDelIv'", ImageView.class);
    delIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_login_code_bt, "field 'mCodeBt' and method 'onViewClicked'");
    target.mCodeBt = Utils.castView(view, R.id.ay_login_code_bt, "field 'mCodeBt'", Button.class);
    codeBtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Listener-only binding: the description names just the method, and the view is neither cast
    // nor stored on the target.
    view = Utils.findRequiredView(source, R.id.ay_login_local_tv, "method 'onViewClicked'");
    localTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mDelIv = null;
    target.mCodeBt = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // cleared activity.
    delIvClick.setOnClickListener(null);
    delIvClick = null;
    codeBtClick.setOnClickListener(null);
    codeBtClick = null;
    localTvClick.setOnClickListener(null);
    localTvClick = null;
  }
}
