/*
 * Looks up the nine views of a coupon row by id and assigns each to the matching CouponHolder
 * field; unbind() nulls every field and the target, and a second call throws
 * IllegalStateException.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class MyCouponAdapter$CouponHolder_ViewBinding implements Unbinder {
  private MyCouponAdapter.CouponHolder target;

  public MyCouponAdapter$CouponHolder_ViewBinding(MyCouponAdapter.CouponHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if its id is absent from the inflated row or the view has a
    // different type.
    target.mOutRl = Utils.findRequiredViewAsType(source, R.id.item_coupon_out_rl, "field 'mOutRl'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_title_tv, "field 'mTitleTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_status_tv, "field 'mStatusTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_coupon_image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_name_tv, "field 'mNameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_time_tv, "field 'mTimeTv'", TextView.class);
    target.mIsBroke = Utils.findRequiredViewAsType(source, R.id.item_coupon_is_broke, "field 'mIsBroke'", TextView.class);
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.item_coupon_status_iv, "field 'mStatusIv'", ImageView.class);
    // Fetched as a plain View, so only its presence at this id is required and no cast is made.
    target.mLeftV = Utils.findRequiredView(source, R.id.item_coupon_left_v, "field 'mLeftV'");
  }

  @Override
  public void unbind() {
    MyCouponAdapter.CouponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means any later unbind() fails on the null check
    // rather than rerunning.
    this.target = null;

    target.mOutRl = null;
    target.mTitleTv = null;
    target.mStatusTv = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mTimeTv = null;
    target.mIsBroke = null;
    target.mStatusIv = null;
    target.mLeftV = null;
  }
}
