/*
 * Wires the gift row's holder fields to the four views found by id in an inflated row, and clears
 * them again on unbind.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class GiveGiftAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  private GiveGiftAdapter.BlackNameHolder target;

  public GiveGiftAdapter$BlackNameHolder_ViewBinding(GiveGiftAdapter.BlackNameHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, so the row layout must
    // provide all four.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_seed_img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_seed_name_tv, "field 'mNameTv'", TextView.class);
    target.mStockTv = Utils.findRequiredViewAsType(source, R.id.item_seed_stock_tv, "field 'mStockTv'", TextView.class);
    target.mPutTv = Utils.findRequiredViewAsType(source, R.id.item_seed_put_tv, "field 'mPutTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GiveGiftAdapter.BlackNameHolder target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw rather
    // than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mStockTv = null;
    target.mPutTv = null;
  }
}
