/*
 * Wires the coupon row's holder fields to views in an inflated row, and releases them later. The
 * constructor looks up each of the five views by id in source and stores it in the matching
 * BlackNameHolder field. unbind clears those fields and the target reference, and it may run only
 * once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class GiveCouponAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  private GiveCouponAdapter.BlackNameHolder target;

  /**
   * Each lookup throws if source has no view with that id, or if the view found is not of the
   * given class, so the row layout must contain all five.
   */
  public GiveCouponAdapter$BlackNameHolder_ViewBinding(GiveCouponAdapter.BlackNameHolder target,
      View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_coupon_image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_name_tv, "field 'mNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_num_tv, "field 'mNumTv'", TextView.class);
    target.mGiveTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_give_tv, "field 'mGiveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GiveCouponAdapter.BlackNameHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mNameTv = null;
    target.mSpecTv = null;
    target.mNumTv = null;
    target.mGiveTv = null;
  }
}
