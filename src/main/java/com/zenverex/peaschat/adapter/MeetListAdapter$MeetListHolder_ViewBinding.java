/*
 * Binds the head image, age, name and distance views of a meet-list row by id from the root view
 * into MeetListAdapter.MeetListHolder. On unbind it nulls the holder reference and those four
 * fields.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeetListAdapter$MeetListHolder_ViewBinding implements Unbinder {
  private MeetListAdapter.MeetListHolder target;

  public MeetListAdapter$MeetListHolder_ViewBinding(MeetListAdapter.MeetListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.ft_meet_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.ft_meet_age_tv, "field 'mAgeTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ft_meet_name_tv, "field 'mNameTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.ft_meet_distance_tv, "field 'mDistanceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetListAdapter.MeetListHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mAgeTv = null;
    target.mNameTv = null;
    target.mDistanceTv = null;
  }
}
