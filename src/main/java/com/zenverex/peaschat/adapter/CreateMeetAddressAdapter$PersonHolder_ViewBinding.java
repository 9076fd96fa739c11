/*
 * Connects a CreateMeetAddressAdapter.PersonHolder to the nine views of its row: cover image,
 * place name, distance, description, user avatar, user name, status label, user area and outer
 * container. The constructor fills every field, and unbind sets all of them back to null and may
 * run only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreateMeetAddressAdapter$PersonHolder_ViewBinding implements Unbinder {
  private CreateMeetAddressAdapter.PersonHolder target;

  public CreateMeetAddressAdapter$PersonHolder_ViewBinding(CreateMeetAddressAdapter.PersonHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or the view has a different type, naming
    // the field in the message.
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_create_image_iv, "field 'mImageIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_create_name_tv, "field 'mNameTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_create_distance_tv, "field 'mDistanceTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_create_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_create_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.item_create_user_name, "field 'mUserName'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_create_status_tv, "field 'mStatusTv'", TextView.class);
    target.mUserLl = Utils.findRequiredViewAsType(source, R.id.item_create_user_ll, "field 'mUserLl'", LinearLayout.class);
    target.mOutRl = Utils.findRequiredViewAsType(source, R.id.item_create_out_rl, "field 'mOutRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CreateMeetAddressAdapter.PersonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind call fails at the check above.
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views.
    target.mImageIv = null;
    target.mNameTv = null;
    target.mDistanceTv = null;
    target.mSpecTv = null;
    target.mHeadIv = null;
    target.mUserName = null;
    target.mStatusTv = null;
    target.mUserLl = null;
    target.mOutRl = null;
  }
}
