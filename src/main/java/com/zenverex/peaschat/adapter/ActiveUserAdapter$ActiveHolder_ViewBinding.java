/*
 * Fills the six view fields of an ActiveUserAdapter row holder from the row's view and nulls them
 * again on unbind; it wires no listeners, because the adapter sets those itself on each bind.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the six row views of ActiveUserAdapter and clears them on unbind.
 */
public class ActiveUserAdapter$ActiveHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private ActiveUserAdapter.ActiveHolder target;

  /**
   * source is the inflated row; every id must be present with the stated type or the lookup
   * throws, naming the field.
   */
  public ActiveUserAdapter$ActiveHolder_ViewBinding(ActiveUserAdapter.ActiveHolder target, View source) {
    this.target = target;

    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_active_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_active_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_active_name_tv, "field 'mNameTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.item_active_level_tv, "field 'mLevelTv'", TextView.class);
    target.mInviteTv = Utils.findRequiredViewAsType(source, R.id.item_active_invite_tv, "field 'mInviteTv'", TextView.class);
    target.mInviteResult = Utils.findRequiredViewAsType(source, R.id.item_active_invite_result, "field 'mInviteResult'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveUserAdapter.ActiveHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the holder's references so none of the row's views are reached through it after
    // unbind.
    target.mOutLl = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mLevelTv = null;
    target.mInviteTv = null;
    target.mInviteResult = null;
  }
}
