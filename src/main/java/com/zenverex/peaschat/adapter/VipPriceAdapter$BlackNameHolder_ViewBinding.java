/*
 * Finds the four views a VipPriceAdapter.BlackNameHolder needs in a row view, stores them on it,
 * and nulls them again in unbind. It works like the VipMainAdapter binding, but without the hot
 * label or the RelativeLayout.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class VipPriceAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  private VipPriceAdapter.BlackNameHolder target;

  public VipPriceAdapter$BlackNameHolder_ViewBinding(VipPriceAdapter.BlackNameHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws, naming the quoted field, if the id is absent or the view is of a
    // different class.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_price_name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_price_tv, "field 'mPriceTv'", TextView.class);
    target.mDayPrice = Utils.findRequiredViewAsType(source, R.id.item_price_day_price, "field 'mDayPrice'", TextView.class);
    target.mBgLl = Utils.findRequiredViewAsType(source, R.id.item_price_bg_ll, "field 'mBgLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipPriceAdapter.BlackNameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws at the check above instead of nulling
    // the fields twice.
    this.target = null;

    target.mNameTv = null;
    target.mPriceTv = null;
    target.mDayPrice = null;
    target.mBgLl = null;
  }
}
