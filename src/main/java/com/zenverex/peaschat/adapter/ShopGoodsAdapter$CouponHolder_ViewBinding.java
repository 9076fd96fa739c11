/*
 * Connects a ShopGoodsAdapter.CouponHolder to the five views of its row and later disconnects it.
 * The constructor looks each view up by id inside source and stores it in the matching holder
 * field, and unbind clears those fields along with the target.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ShopGoodsAdapter$CouponHolder_ViewBinding implements Unbinder {
  private ShopGoodsAdapter.CouponHolder target;

  public ShopGoodsAdapter$CouponHolder_ViewBinding(ShopGoodsAdapter.CouponHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view is not of
    // the stated class, so a layout mismatch surfaces when the holder is created.
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_shop_image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_shop_name_tv, "field 'mNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_shop_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mMoneyTips = Utils.findRequiredViewAsType(source, R.id.item_shop_money_tips, "field 'mMoneyTips'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_shop_money_tv, "field 'mMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopGoodsAdapter.CouponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the null check above and throw.
    this.target = null;

    target.mImageIv = null;
    target.mNameTv = null;
    target.mSpecTv = null;
    target.mMoneyTips = null;
    target.mMoneyTv = null;
  }
}
