/*
 * Binds the name TextView of a UserToLabelAdapter.CommentHolder, as reached through
 * ButterKnife.bind in that holder's constructor, and nulls the field again when unbound.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class UserToLabelAdapter$CommentHolder_ViewBinding implements Unbinder {
  private UserToLabelAdapter.CommentHolder target;

  public UserToLabelAdapter$CommentHolder_ViewBinding(UserToLabelAdapter.CommentHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_user_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    UserToLabelAdapter.CommentHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
