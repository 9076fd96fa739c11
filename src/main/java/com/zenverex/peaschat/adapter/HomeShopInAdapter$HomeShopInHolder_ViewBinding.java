/*
 * Connects a goods item holder to its views. The constructor looks up six child views of the
 * item's root view by id and stores each one in the matching holder field, and unbind nulls those
 * fields and the stored target.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenverex.peaschat.R;

public class HomeShopInAdapter$HomeShopInHolder_ViewBinding implements Unbinder {
  private HomeShopInAdapter.HomeShopInHolder target;

  @UiThread
  public HomeShopInAdapter$HomeShopInHolder_ViewBinding(HomeShopInAdapter.HomeShopInHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes this lookup throw an IllegalStateException
    // naming the field.
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_goods_image_iv, "field 'mImageIv'", RoundedImageView.class);
    target.mChooseLl = Utils.findRequiredViewAsType(source, R.id.item_goods_choose_ll, "field 'mChooseLl'", LinearLayout.class);
    target.mBgLl = Utils.findRequiredViewAsType(source, R.id.item_goods_bg_ll, "field 'mBgLl'", LinearLayout.class);
    target.mBuyRl = Utils.findRequiredViewAsType(source, R.id.item_goods_buy_rl, "field 'mBuyRl'", RelativeLayout.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_goods_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mOutRl = Utils.findRequiredViewAsType(source, R.id.item_goods_out_rl, "field 'mOutRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeShopInAdapter.HomeShopInHolder target = this.target;
    // The target is cleared before the fields, so a second call to unbind always reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mChooseLl = null;
    target.mBgLl = null;
    target.mBuyRl = null;
    target.mMoneyTv = null;
    target.mOutRl = null;
  }
}
