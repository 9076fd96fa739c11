/*
 * Connects the three text fields of a shop row holder to views found by id in the row layout, and
 * clears them on unbind. The holder is kept in target until unbind, which may run only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class DogShopAdapter$ShopHolder_ViewBinding implements Unbinder {
  private DogShopAdapter.ShopHolder target;

  public DogShopAdapter$ShopHolder_ViewBinding(DogShopAdapter.ShopHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or the view is not a TextView.
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.item_shop_number_tv, "field 'mNumberTv'", TextView.class);
    target.mDotTv = Utils.findRequiredViewAsType(source, R.id.item_shop_dot_tv, "field 'mDotTv'", TextView.class);
    target.mBuyTv = Utils.findRequiredViewAsType(source, R.id.item_shop_buy_tv, "field 'mBuyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DogShopAdapter.ShopHolder target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumberTv = null;
    target.mDotTv = null;
    target.mBuyTv = null;
  }
}
