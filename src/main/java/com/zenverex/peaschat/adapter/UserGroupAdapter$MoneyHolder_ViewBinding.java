/*
 * Looks up the avatar image, group name text and tap area of a UserGroupAdapter.MoneyHolder row
 * and stores them in the holder; unbind nulls all three fields and forgets the holder.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserGroupAdapter$MoneyHolder_ViewBinding implements Unbinder {
  private UserGroupAdapter.MoneyHolder target;

  public UserGroupAdapter$MoneyHolder_ViewBinding(UserGroupAdapter.MoneyHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if its id is missing from the row layout or names a view of
    // another type, rather than leaving a null field.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_group_img_iv, "field 'mImgIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_group_name_tv, "field 'mNameTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_group_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserGroupAdapter.MoneyHolder target = this.target;
    // Throws on a repeated unbind because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mOutLl = null;
  }
}
