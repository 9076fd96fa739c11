/*
 * Attaches the eight views of a SearchMeetAddressAdapter.PersonHolder row by id: the rounded cover
 * image, place name, distance, description, the adder's circular avatar and name, and the outer
 * and user layouts. Each lookup throws when the id is missing or the view is of another type,
 * naming the field in the message. unbind nulls all eight so the holder no longer keeps the views,
 * and it may run only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchMeetAddressAdapter$PersonHolder_ViewBinding implements Unbinder {
  private SearchMeetAddressAdapter.PersonHolder target;

  public SearchMeetAddressAdapter$PersonHolder_ViewBinding(SearchMeetAddressAdapter.PersonHolder target,
      View source) {
    // The target is kept so unbind can clear the fields of this same holder.
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_address_image_iv, "field 'mImageIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_address_name_tv, "field 'mNameTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_address_distance_tv, "field 'mDistanceTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_address_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_address_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.item_address_user_name, "field 'mUserName'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_address_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mUserLl = Utils.findRequiredViewAsType(source, R.id.item_address_user_ll, "field 'mUserLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchMeetAddressAdapter.PersonHolder target = this.target;
    // target is nulled just below, so a repeat call always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mNameTv = null;
    target.mDistanceTv = null;
    target.mSpecTv = null;
    target.mHeadIv = null;
    target.mUserName = null;
    target.mOutLl = null;
    target.mUserLl = null;
  }
}
