/*
 * Copies the views of one row into the fields of a CouponCenterAdapter.CouponHolder and later
 * clears them. The constructor finds each view by id in the row root and assigns it to the holder,
 * and unbind nulls the same fields. The kept holder reference lets unbind detect and reject a
 * second call.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CouponCenterAdapter$CouponHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the check in unbind relies on that null.
   */
  private CouponCenterAdapter.CouponHolder target;

  /**
   * Runs on the UI thread. Every id is required, so a row layout missing one, or using a different
   * view class for it, throws with the quoted field name in the message.
   */
  @UiThread
  public CouponCenterAdapter$CouponHolder_ViewBinding(CouponCenterAdapter.CouponHolder target,
      View source) {
    this.target = target;

    target.mOutRl = Utils.findRequiredViewAsType(source, R.id.item_coupon_out_rl, "field 'mOutRl'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_title_tv, "field 'mTitleTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_status_tv, "field 'mStatusTv'", TextView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.item_coupon_title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_coupon_image_iv, "field 'mImageIv'", ImageView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_type_tv, "field 'mTypeTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_time_tv, "field 'mTimeTv'", TextView.class);
    target.mTotalNum = Utils.findRequiredViewAsType(source, R.id.item_coupon_total_num, "field 'mTotalNum'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mIsBroke = Utils.findRequiredViewAsType(source, R.id.item_coupon_is_broke, "field 'mIsBroke'", TextView.class);
    target.mChatTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_chat_tv, "field 'mChatTv'", TextView.class);
  }

  /**
   * Drops the holder's view references so the row views are no longer held through it; an override
   * must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    CouponCenterAdapter.CouponHolder target = this.target;
    // A repeated call throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutRl = null;
    target.mTitleTv = null;
    target.mStatusTv = null;
    target.mTitleLl = null;
    target.mImageIv = null;
    target.mTypeTv = null;
    target.mTimeTv = null;
    target.mTotalNum = null;
    target.mSpecTv = null;
    target.mIsBroke = null;
    target.mChatTv = null;
  }
}
