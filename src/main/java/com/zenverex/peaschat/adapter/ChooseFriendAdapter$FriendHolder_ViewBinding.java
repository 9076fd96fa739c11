/*
 * Binds the avatar image and nickname text of one friend row into a FriendHolder and clears them
 * again on unbind. A lookup throws if an id is missing or has another view type, and unbind throws
 * if called a second time.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChooseFriendAdapter$FriendHolder_ViewBinding implements Unbinder {
  private ChooseFriendAdapter.FriendHolder target;

  public ChooseFriendAdapter$FriendHolder_ViewBinding(ChooseFriendAdapter.FriendHolder target,
      View source) {
    this.target = target;

    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_choose_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_choose_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseFriendAdapter.FriendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
  }
}
