/*
 * Looks up each view field of a VipMainAdapter.BlackNameHolder in a row view and stores it on the
 * holder, and later sets those fields back to null. The constructor fills all six fields in one
 * pass. unbind may run only once, because a second call finds no target and throws.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class VipMainAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private VipMainAdapter.BlackNameHolder target;

  public VipMainAdapter$BlackNameHolder_ViewBinding(VipMainAdapter.BlackNameHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field description in its message, if the id
    // is missing from source or the view has a different class.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_price_name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_price_tv, "field 'mPriceTv'", TextView.class);
    target.mDayPrice = Utils.findRequiredViewAsType(source, R.id.item_price_day_price, "field 'mDayPrice'", TextView.class);
    target.mHotTv = Utils.findRequiredViewAsType(source, R.id.item_price_hot_tv, "field 'mHotTv'", TextView.class);
    target.mBgRl = Utils.findRequiredViewAsType(source, R.id.item_price_bg_rl, "field 'mBgRl'", RelativeLayout.class);
    target.mBgLl = Utils.findRequiredViewAsType(source, R.id.item_price_bg_ll, "field 'mBgLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipMainAdapter.BlackNameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is dropped before its fields are cleared, so any later unbind stops at the
    // check above.
    this.target = null;

    target.mNameTv = null;
    target.mPriceTv = null;
    target.mDayPrice = null;
    target.mHotTv = null;
    target.mBgRl = null;
    target.mBgLl = null;
  }
}
