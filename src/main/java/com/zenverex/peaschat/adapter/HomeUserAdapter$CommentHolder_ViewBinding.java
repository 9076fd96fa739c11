/*
 * Connects a user tile holder to its avatar, name text, add text, message marker and outer layout,
 * looking each one up by id in the tile's root view. unbind nulls these fields and the stored
 * target, and it throws if called twice.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeUserAdapter$CommentHolder_ViewBinding implements Unbinder {
  private HomeUserAdapter.CommentHolder target;

  @UiThread
  public HomeUserAdapter$CommentHolder_ViewBinding(HomeUserAdapter.CommentHolder target,
      View source) {
    this.target = target;

    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_user_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_user_name_tv, "field 'mNameTv'", TextView.class);
    target.mAddTv = Utils.findRequiredViewAsType(source, R.id.item_user_add_tv, "field 'mAddTv'", TextView.class);
    // The marker field is a plain View, so it is found without a type check and a view of any
    // class with this id is accepted.
    target.mMsgHave = Utils.findRequiredView(source, R.id.item_user_msg_have, "field 'mMsgHave'");
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_user_out_ll, "field 'mOutLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeUserAdapter.CommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mAddTv = null;
    target.mMsgHave = null;
    target.mOutLl = null;
  }
}
