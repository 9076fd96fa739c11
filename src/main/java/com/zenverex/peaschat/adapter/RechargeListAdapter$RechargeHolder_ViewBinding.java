/*
 * Connects a RechargeListAdapter.RechargeHolder to the five views of one recharge option row. The
 * constructor fetches each view by id from the row's root view into the holder's fields, and
 * unbind sets each field back to null. Once unbind has run, the holder's fields are null and the
 * row can no longer be filled.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class RechargeListAdapter$RechargeHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private RechargeListAdapter.RechargeHolder target;

  public RechargeListAdapter$RechargeHolder_ViewBinding(RechargeListAdapter.RechargeHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted field name appears in that error.
    target.mGoldNum = Utils.findRequiredViewAsType(source, R.id.item_recharge_gold_num, "field 'mGoldNum'", TextView.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.item_recharge_old_price, "field 'mOldPrice'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_recharge_price_tv, "field 'mPriceTv'", TextView.class);
    target.mDiscountTv = Utils.findRequiredViewAsType(source, R.id.item_recharge_discount_tv, "field 'mDiscountTv'", TextView.class);
    target.mOutRl = Utils.findRequiredViewAsType(source, R.id.item_recharge_out_rl, "field 'mOutRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RechargeListAdapter.RechargeHolder target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoldNum = null;
    target.mOldPrice = null;
    target.mPriceTv = null;
    target.mDiscountTv = null;
    target.mOutRl = null;
  }
}
