/*
 * Copies the views of one coupon row into the matching fields of a CouponAdapter.CouponHolder, and
 * later clears them again. The constructor looks up each view by id in the row's root view and
 * stores it on the holder, and unbind sets each of those fields back to null. The instance keeps
 * its holder between the two calls, and that reference is what makes unbind usable only once for
 * each binding.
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

public class CouponAdapter$CouponHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private CouponAdapter.CouponHolder target;

  /**
   * Must run on the UI thread; source is the inflated row root. Every lookup is a required one, so
   * a row layout that lacks any of these ids, or holds a view of another class there, fails here
   * with an exception carrying the quoted field string.
   */
  @UiThread
  public CouponAdapter$CouponHolder_ViewBinding(CouponAdapter.CouponHolder target, View source) {
    this.target = target;

    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_coupon_out_ll, "field 'mOutLl'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_title_tv, "field 'mTitleTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_status_tv, "field 'mStatusTv'", TextView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.item_coupon_title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_coupon_image_iv, "field 'mImageIv'", ImageView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_type_tv, "field 'mTypeTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_time_tv, "field 'mTimeTv'", TextView.class);
    target.mTotalNum = Utils.findRequiredViewAsType(source, R.id.item_coupon_total_num, "field 'mTotalNum'", TextView.class);
    target.mUserNum = Utils.findRequiredViewAsType(source, R.id.item_coupon_user_num, "field 'mUserNum'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mIsBroke = Utils.findRequiredViewAsType(source, R.id.item_coupon_is_broke, "field 'mIsBroke'", TextView.class);
    target.mGoneTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_gone_tv, "field 'mGoneTv'", TextView.class);
    target.mGoneDis = Utils.findRequiredViewAsType(source, R.id.item_coupon_gone_dis, "field 'mGoneDis'", TextView.class);
    target.mComposeTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_compose_tv, "field 'mComposeTv'", TextView.class);
    target.mSendTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_send_tv, "field 'mSendTv'", TextView.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_detail_tv, "field 'mDetailTv'", TextView.class);
    // Looked up without a class argument because the holder declares mLeftV as a plain View.
    target.mLeftV = Utils.findRequiredView(source, R.id.item_coupon_left_v, "field 'mLeftV'");
  }

  /**
   * Releases the holder's view references so the row views are no longer reachable through it; an
   * override must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    CouponAdapter.CouponHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder first, together with the check above, makes the binding single-use.
    this.target = null;

    target.mOutLl = null;
    target.mTitleTv = null;
    target.mStatusTv = null;
    target.mTitleLl = null;
    target.mImageIv = null;
    target.mTypeTv = null;
    target.mTimeTv = null;
    target.mTotalNum = null;
    target.mUserNum = null;
    target.mSpecTv = null;
    target.mIsBroke = null;
    target.mGoneTv = null;
    target.mGoneDis = null;
    target.mComposeTv = null;
    target.mSendTv = null;
    target.mDetailTv = null;
    target.mLeftV = null;
  }
}
