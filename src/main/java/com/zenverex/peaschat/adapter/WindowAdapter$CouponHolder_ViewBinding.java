/*
 * Binds the eleven view fields of a WindowAdapter.CouponHolder to the views with matching IDs
 * inside an inflated coupon row, and later clears them. All lookups run in the constructor, so the
 * holder's fields are usable as soon as it returns. unbind nulls the fields again and may run only
 * once per binding.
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

public class WindowAdapter$CouponHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings were already cleared.
   */
  private WindowAdapter.CouponHolder target;

  @UiThread
  public WindowAdapter$CouponHolder_ViewBinding(WindowAdapter.CouponHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is absent from source or the view
    // is not of the requested class, so a layout missing any of these IDs breaks row creation.
    target.mOutRl = Utils.findRequiredViewAsType(source, R.id.item_window_out_rl, "field 'mOutRl'", RelativeLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_window_title_tv, "field 'mTitleTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.item_window_num_tv, "field 'mNumTv'", TextView.class);
    target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.item_window_title_ll, "field 'mTitleLl'", LinearLayout.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_window_image_iv, "field 'mImageIv'", ImageView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.item_window_type_tv, "field 'mTypeTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_window_time_tv, "field 'mTimeTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_window_price_tv, "field 'mPriceTv'", TextView.class);
    target.mEditTv = Utils.findRequiredViewAsType(source, R.id.item_window_edit_tv, "field 'mEditTv'", TextView.class);
    target.mDownTv = Utils.findRequiredViewAsType(source, R.id.item_window_down_tv, "field 'mDownTv'", TextView.class);
    target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.item_window_buy_tv, "field 'mBuyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WindowAdapter.CouponHolder target = this.target;
    // A second call to unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as spent before the fields are cleared; the local copy keeps the
    // holder reachable for the nulling below.
    this.target = null;

    target.mOutRl = null;
    target.mTitleTv = null;
    target.mNumTv = null;
    target.mTitleLl = null;
    target.mImageIv = null;
    target.mTypeTv = null;
    target.mTimeTv = null;
    target.mPriceTv = null;
    target.mEditTv = null;
    target.mDownTv = null;
    target.mBuyTv = null;
  }
}
