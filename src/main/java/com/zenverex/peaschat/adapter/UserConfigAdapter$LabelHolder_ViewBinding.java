/*
 * Looks up the name TextView of a UserConfigAdapter.LabelHolder row when constructed and writes it
 * into the holder's field; unbind clears that field and drops the holder.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class UserConfigAdapter$LabelHolder_ViewBinding implements Unbinder {
  private UserConfigAdapter.LabelHolder target;

  public UserConfigAdapter$LabelHolder_ViewBinding(UserConfigAdapter.LabelHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_user_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserConfigAdapter.LabelHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
