/*
 * Connects EasyLoginActivity to its layout. The constructor looks up the phone text view and the
 * login button, stores them in the activity's fields, and routes their clicks through debouncing
 * listeners to onViewClicked. unbind undoes all of this.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class EasyLoginActivity_ViewBinding implements Unbinder {
  private EasyLoginActivity target;

  private View view7f09012d;

  private View view7f09012c;

  public EasyLoginActivity_ViewBinding(EasyLoginActivity target) {
    // With only the activity given, the lookup starts from the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EasyLoginActivity_ViewBinding(final EasyLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the message names the field and method the view
    // was meant for.
    view = Utils.findRequiredView(source, R.id.ay_easy_phone_tv, "field 'mPhoneTv' and method 'onViewClicked'");
    target.mPhoneTv = Utils.castView(view, R.id.ay_easy_phone_tv, "field 'mPhoneTv'", TextView.class);
    view7f09012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_easy_login_bt, "field 'mLoginBt' and method 'onViewClicked'");
    target.mLoginBt = Utils.castView(view, R.id.ay_easy_login_bt, "field 'mLoginBt'", Button.class);
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EasyLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of touching nulled views.
    // Removing the listeners and references afterwards stops the views from holding the activity.
    this.target = null;

    target.mPhoneTv = null;
    target.mLoginBt = null;

    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
  }
}
