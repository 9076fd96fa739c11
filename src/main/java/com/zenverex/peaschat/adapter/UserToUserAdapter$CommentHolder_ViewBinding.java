/*
 * Wires the six views of a UserToUserAdapter.CommentHolder row from the row view into the holder:
 * avatar, name, badge, age, follow button and outer layout. unbind clears all six.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserToUserAdapter$CommentHolder_ViewBinding implements Unbinder {
  private UserToUserAdapter.CommentHolder target;

  public UserToUserAdapter$CommentHolder_ViewBinding(UserToUserAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // Each view is required: a missing id or a view of another type fails here with an exception
    // instead of leaving a null field for the adapter to hit later.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_user_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_user_name_tv, "field 'mNameTv'", TextView.class);
    target.mTypeIv = Utils.findRequiredViewAsType(source, R.id.item_user_type_iv, "field 'mTypeIv'", ImageView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_user_age_tv, "field 'mAgeTv'", TextView.class);
    target.mHelloTv = Utils.findRequiredViewAsType(source, R.id.item_user_hello_tv, "field 'mHelloTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_user_out_ll, "field 'mOutLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserToUserAdapter.CommentHolder target = this.target;
    // Only the first unbind succeeds; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mTypeIv = null;
    target.mAgeTv = null;
    target.mHelloTv = null;
    target.mOutLl = null;
  }
}
