/*
 * Looks up the five child views of an address row by id, checks each against its PersonHolder
 * field's type and stores it there; unbind() nulls all five and the target, and a second call
 * throws IllegalStateException.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.zenverex.peaschat.R;

public class MoreAddressTopAdapter$PersonHolder_ViewBinding implements Unbinder {
  private MoreAddressTopAdapter.PersonHolder target;

  public MoreAddressTopAdapter$PersonHolder_ViewBinding(MoreAddressTopAdapter.PersonHolder target,
      View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_more_image_iv, "field 'mImageIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_more_name_tv, "field 'mNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_more_spec_tv, "field 'mSpecTv'", TextView.class);
    // Named in full because this makeramen RoundedImageView shares its simple name with the
    // siyamed class imported for mImageIv, and each lookup must request the type its field
    // declares.
    target.mBusinessIv = Utils.findRequiredViewAsType(source, R.id.item_more_business_iv, "field 'mBusinessIv'", com.makeramen.roundedimageview.RoundedImageView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_more_out_ll, "field 'mOutLl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MoreAddressTopAdapter.PersonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mNameTv = null;
    target.mSpecTv = null;
    target.mBusinessIv = null;
    target.mOutLl = null;
  }
}
