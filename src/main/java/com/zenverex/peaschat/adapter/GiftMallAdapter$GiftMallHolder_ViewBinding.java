/*
 * Links the cell, image, name and two price views of a gift grid holder to the views found under
 * the cell. Each lookup is typed to its field and fails, naming the quoted field, when the id is
 * absent. unbind nulls the target reference and then each field, so a repeated unbind throws
 * rather than clearing twice.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xg.xroot.widget.EtcImageView;
import com.zenverex.peaschat.R;

public class GiftMallAdapter$GiftMallHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, so the clearing step can reach this holder's fields.
   */
  private GiftMallAdapter.GiftMallHolder target;

  public GiftMallAdapter$GiftMallHolder_ViewBinding(GiftMallAdapter.GiftMallHolder target,
      View source) {
    this.target = target;

    // The image view is looked up as EtcImageView, the same type the holder field declares.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_gift_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_gift_image_iv, "field 'mImageIv'", EtcImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_gift_name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_gift_price_tv, "field 'mPriceTv'", TextView.class);
    target.mVipPrice = Utils.findRequiredViewAsType(source, R.id.item_gift_vip_price, "field 'mVipPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftMallAdapter.GiftMallHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mPriceTv = null;
    target.mVipPrice = null;
  }
}
