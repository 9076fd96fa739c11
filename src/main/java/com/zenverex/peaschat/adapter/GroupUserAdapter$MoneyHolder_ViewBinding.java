/*
 * Wires the group member row's holder fields to six views found by id in an inflated row, and
 * clears them all on unbind.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupUserAdapter$MoneyHolder_ViewBinding implements Unbinder {
  private GroupUserAdapter.MoneyHolder target;

  public GroupUserAdapter$MoneyHolder_ViewBinding(GroupUserAdapter.MoneyHolder target,
      View source) {
    this.target = target;

    // The avatar is looked up as a CircleImageView, so the layout must use that class for this id
    // or the lookup throws. Any missing id throws as well.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_group_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_group_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_group_age_tv, "field 'mAgeTv'", TextView.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.item_group_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.item_group_is_vip, "field 'mIsVip'", ImageView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_group_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taking target into a local and nulling the field first makes a second unbind throw rather
    // than run twice.
    GroupUserAdapter.MoneyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mGreenIv = null;
    target.mIsVip = null;
    target.mOutLl = null;
  }
}
