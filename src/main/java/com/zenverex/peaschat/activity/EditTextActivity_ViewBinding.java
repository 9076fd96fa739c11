/*
 * Binds an EditTextActivity's content input and spec label to views found under a root view, and
 * clears both references on unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class EditTextActivity_ViewBinding implements Unbinder {
  private EditTextActivity target;

  public EditTextActivity_ViewBinding(EditTextActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public EditTextActivity_ViewBinding(EditTextActivity target, View source) {
    this.target = target;

    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.ay_edit_content_et, "field 'mContentEt'", EditText.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_edit_spec_tv, "field 'mSpecTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditTextActivity target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEt = null;
    target.mSpecTv = null;
  }
}
