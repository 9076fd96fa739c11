/*
 * Binds the views of LoginInfoActivity's layout into its fields and sends clicks on six of them to
 * its onViewClicked method, then undoes both in unbind. The constructor looks up each view by id
 * under the source view and casts it to the field's type. For each clickable view it keeps the
 * View in a private field so unbind can detach the listener later. unbind may run only once,
 * because a second call finds target already cleared and throws.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private LoginInfoActivity target;

  /**
   * These fields exist only so unbind can remove the click listeners. mNameEt, mTipsTv and the
   * image and check box views get no listener, so they have no entry here.
   */
  private View headIvClick;
  private View birthdayTvClick;
  private View womanLlClick;
  private View delIvClick;
  private View manLlClick;
  private View completeBtClick;

  public LoginInfoActivity_ViewBinding(LoginInfoActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginInfoActivity_ViewBinding(final LoginInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in the error. castView then checks the class, so a layout change to another widget
    // type fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ay_login_head_iv, "field 'mHeadIv' and method 'onViewClicked'");
    target.mHeadIv = Utils.castView(view, R.id.ay_login_head_iv, "field 'mHeadIv'", CircleImageView.class);
    headIvClick = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.ay_login_name_et, "field 'mNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ay_login_birthday_tv, "field 'mBirthdayTv' and method 'onViewClicked'");
    target.mBirthdayTv = Utils.castView(view, R.id.ay_login_birthday_tv, "field 'mBirthdayTv'", TextView.class);
    birthdayTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.ay_login_tips_tv, "field 'mTipsTv'", TextView.class);
    target.mWomanIv = Utils.findRequiredViewAsType(source, R.id.ay_login_woman_iv, "field 'mWomanIv'", ImageView.class);
    target.mWomanCb = Utils.findRequiredViewAsType(source, R.id.ay_login_woman_cb, "field 'mWomanCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ay_login_woman_ll, "field 'mWomanLl' and method 'onViewClicked'");
    target.mWomanLl = Utils.castView(view, R.id.ay_login_woman_ll, "field 'mWomanLl'", LinearLayout.class);
    womanLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mManIv = Utils.findRequiredViewAsType(source, R.id.ay_login_man_iv, "field 'mManIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ay_login_del_iv, "field 'mDelIv' and method 'onViewClicked'");
    target.mDelIv = Utils.castView(view, R.id.ay_login_del_iv, "field 'mDelIv'", ImageView.class);
    delIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mManCb = Utils.findRequiredViewAsType(source, R.id.ay_login_man_cb, "field 'mManCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ay_login_man_ll, "field 'mManLl' and method 'onViewClicked'");
    target.mManLl = Utils.castView(view, R.id.ay_login_man_ll, "field 'mManLl'", LinearLayout.class);
    manLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_login_complete_bt, "field 'mCompleteBt' and method 'onViewClicked'");
    target.mCompleteBt = Utils.castView(view, R.id.ay_login_complete_bt, "field 'mCompleteBt'", Button.class);
    completeBtClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginInfoActivity target = this.target;
    // Guards against a second unbind. target is nulled before anything else, so this check catches
    // the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that reads these fields on the activity gets null.
    target.mHeadIv = null;
    target.mNameEt = null;
    target.mBirthdayTv = null;
    target.mTipsTv = null;
    target.mWomanIv = null;
    target.mWomanCb = null;
    target.mWomanLl = null;
    target.mManIv = null;
    target.mDelIv = null;
    target.mManCb = null;
    target.mManLl = null;
    target.mCompleteBt = null;

    // Each listener is removed before its View reference is dropped; otherwise the anonymous
    // listener would keep the activity reachable through the view.
    headIvClick.setOnClickListener(null);
    headIvClick = null;
    birthdayTvClick.setOnClickListener(null);
    birthdayTvClick = null;
    womanLlClick.setOnClickListener(null);
    womanLlClick = null;
    delIvClick.setOnClickListener(null);
    delIvClick = null;
    manLlClick.setOnClickListener(null);
    manLlClick = null;
    completeBtClick.setOnClickListener(null);
    completeBtClick = null;
  }
}
