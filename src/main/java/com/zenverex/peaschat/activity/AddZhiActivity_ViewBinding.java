/*
 * Wires AddZhiActivity's views by id: the phone label and the three inputs become fields, and both
 * the code button and the bind button send clicks to onViewClicked, which tells them apart by view
 * id. The two clickable views are kept so unbind can remove their listeners.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class AddZhiActivity_ViewBinding implements Unbinder {
  private AddZhiActivity target;

  private View codeTvView;
  private View bindTvView;

  public AddZhiActivity_ViewBinding(AddZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddZhiActivity_ViewBinding(final AddZhiActivity target, View source) {
    this.target = target;

    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.ay_add_phone_tv, "field 'mPhoneTv'", TextView.class);
    View view;
    // The code button is both a field and a click source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.ay_add_code_tv, "field 'mCodeTv' and method 'onViewClicked'");
    target.mCodeTv = Utils.castView(view, R.id.ay_add_code_tv, "field 'mCodeTv'", TextView.class);
    codeTvView = view;
    // The debouncing listener ignores rapid repeat clicks, which limits duplicate code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.ay_add_code_et, "field 'mCodeEt'", EditText.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.ay_add_name_et, "field 'mNameEt'", EditText.class);
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.ay_add_account_et, "field 'mAccountEt'", EditText.class);
    // The bind button is only a click source, so no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.ay_add_bind_tv, "method 'onViewClicked'");
    bindTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneTv = null;
    target.mCodeTv = null;
    target.mCodeEt = null;
    target.mNameEt = null;
    target.mAccountEt = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the released activity.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    bindTvView.setOnClickListener(null);
    bindTvView = null;
  }
}
