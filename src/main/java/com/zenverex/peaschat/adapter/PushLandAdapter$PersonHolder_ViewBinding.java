/*
 * Looks up the eight views of a PushLandAdapter.PersonHolder by id in one item view and stores
 * them in the holder's fields, then lets unbind release them. Each lookup throws with the field
 * name if the id is absent or the view has another class, so the item layout and the holder's
 * field types must agree.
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

public class PushLandAdapter$PersonHolder_ViewBinding implements Unbinder {
  private PushLandAdapter.PersonHolder target;

  public PushLandAdapter$PersonHolder_ViewBinding(PushLandAdapter.PersonHolder target, View source) {
    this.target = target;

    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_plant_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_plant_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.item_plant_age_tv, "field 'mAgeTv'", TextView.class);
    target.mSingleLand = Utils.findRequiredViewAsType(source, R.id.item_plant_single_land, "field 'mSingleLand'", ImageView.class);
    target.mGreenIv = Utils.findRequiredViewAsType(source, R.id.item_plant_green_iv, "field 'mGreenIv'", ImageView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.item_plant_is_vip, "field 'mIsVip'", ImageView.class);
    // mMsgTip is taken as a plain View because the holder only changes its visibility.
    target.mMsgTip = Utils.findRequiredView(source, R.id.item_plant_msg_tip, "field 'mMsgTip'");
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_plant_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PushLandAdapter.PersonHolder target = this.target;
    // A second unbind throws IllegalStateException, and by then the holder fields are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mSingleLand = null;
    target.mGreenIv = null;
    target.mIsVip = null;
    target.mMsgTip = null;
    target.mOutLl = null;
  }
}
