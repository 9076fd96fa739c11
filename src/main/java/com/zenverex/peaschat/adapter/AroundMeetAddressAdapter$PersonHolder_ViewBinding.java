/*
 * Fills the four view fields of an AroundMeetAddressAdapter row holder from the row's view, as
 * ButterKnife.bind in the holder's constructor triggers, and nulls them on unbind.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zenverex.peaschat.R;

/**
 * Binds the four row views of AroundMeetAddressAdapter and clears them on unbind.
 */
public class AroundMeetAddressAdapter$PersonHolder_ViewBinding implements Unbinder {
  private AroundMeetAddressAdapter.PersonHolder target;

  /**
   * Every lookup throws if its id is absent from the row or has another type.
   */
  public AroundMeetAddressAdapter$PersonHolder_ViewBinding(AroundMeetAddressAdapter.PersonHolder target, View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_around_image_iv, "field 'mImageIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_around_name_tv, "field 'mNameTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.item_around_distance_tv, "field 'mDistanceTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_around_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AroundMeetAddressAdapter.PersonHolder target = this.target;
    // target doubles as a flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the holder's references to the row's views.
    target.mImageIv = null;
    target.mNameTv = null;
    target.mDistanceTv = null;
    target.mOutLl = null;
  }
}
