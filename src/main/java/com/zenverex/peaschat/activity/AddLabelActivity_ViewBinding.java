/*
 * Assigns the label EditText into AddLabelActivity and releases it again on unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class AddLabelActivity_ViewBinding implements Unbinder {
  private AddLabelActivity target;

  public AddLabelActivity_ViewBinding(AddLabelActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddLabelActivity_ViewBinding(AddLabelActivity target, View source) {
    this.target = target;

    // Throws if the layout has no ay_add_lab_et, naming the field in the message.
    target.mLabEt = Utils.findRequiredViewAsType(source, R.id.ay_add_lab_et, "field 'mLabEt'", EditText.class);
  }

  @Override
  public void unbind() {
    AddLabelActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabEt = null;
  }
}
