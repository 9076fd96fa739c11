/*
 * Finds the name TextView of a UserLabelAdapter.LabelHolder row and assigns it to the holder;
 * unbind sets it back to null and releases the holder.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class UserLabelAdapter$LabelHolder_ViewBinding implements Unbinder {
  private UserLabelAdapter.LabelHolder target;

  public UserLabelAdapter$LabelHolder_ViewBinding(UserLabelAdapter.LabelHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_user_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserLabelAdapter.LabelHolder target = this.target;
    // Throws on a repeated unbind, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
