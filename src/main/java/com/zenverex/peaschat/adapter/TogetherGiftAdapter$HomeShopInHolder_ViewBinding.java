/*
 * Assigns the five view fields of a TogetherGiftAdapter.HomeShopInHolder from its row view and
 * clears them on unbind. The holder's constructor calls ButterKnife.bind, which locates this class
 * by name and runs its constructor; unbind reverses that once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class TogetherGiftAdapter$HomeShopInHolder_ViewBinding implements Unbinder {
  private TogetherGiftAdapter.HomeShopInHolder target;

  public TogetherGiftAdapter$HomeShopInHolder_ViewBinding(
      TogetherGiftAdapter.HomeShopInHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an IllegalStateException naming the quoted field.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_gift_name_tv, "field 'mNameTv'", TextView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_gift_image_iv, "field 'mImageIv'", ImageView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_gift_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mBuyRl = Utils.findRequiredViewAsType(source, R.id.item_gift_buy_rl, "field 'mBuyRl'", RelativeLayout.class);
    // Looked up as a LinearLayout to match the holder field's type, so item_gift_out_rl in the
    // layout must be a LinearLayout.
    target.mOutRl = Utils.findRequiredViewAsType(source, R.id.item_gift_out_rl, "field 'mOutRl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TogetherGiftAdapter.HomeShopInHolder target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mImageIv = null;
    target.mMoneyTv = null;
    target.mBuyRl = null;
    target.mOutRl = null;
  }
}
