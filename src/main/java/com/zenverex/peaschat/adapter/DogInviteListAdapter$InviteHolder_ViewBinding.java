/*
 * Connects the four view fields of an invite-list row holder to views found by id in the row
 * layout, and clears them again on unbind. The holder is kept in target from construction until
 * unbind, which may run only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DogInviteListAdapter$InviteHolder_ViewBinding implements Unbinder {
  private DogInviteListAdapter.InviteHolder target;

  public DogInviteListAdapter$InviteHolder_ViewBinding(DogInviteListAdapter.InviteHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or the view has another class, and the
    // quoted field name identifies the field.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_dog_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_dog_name_tv, "field 'mNameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_dog_time_tv, "field 'mTimeTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.item_dog_level_tv, "field 'mLevelTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DogInviteListAdapter.InviteHolder target = this.target;
    // A repeated unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mTimeTv = null;
    target.mLevelTv = null;
  }
}
