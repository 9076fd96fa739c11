/*
 * Copies the five row views that a SeedAdapter.BlackNameHolder needs out of the inflated row into
 * the holder's fields, and unbind nulls them again. Each lookup throws if the id is missing from
 * the layout or belongs to a view of another type. A binding can be cleared only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class SeedAdapter$BlackNameHolder_ViewBinding implements Unbinder {
  private SeedAdapter.BlackNameHolder target;

  /**
   * Every field is assigned before the constructor returns, so a holder built through this class
   * never has a null view while it is bound.
   */
  public SeedAdapter$BlackNameHolder_ViewBinding(SeedAdapter.BlackNameHolder target, View source) {
    this.target = target;

    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_seed_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_seed_img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_seed_name_tv, "field 'mNameTv'", TextView.class);
    target.mStockTv = Utils.findRequiredViewAsType(source, R.id.item_seed_stock_tv, "field 'mStockTv'", TextView.class);
    target.mPutTv = Utils.findRequiredViewAsType(source, R.id.item_seed_put_tv, "field 'mPutTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SeedAdapter.BlackNameHolder target = this.target;
    // Taking target and nulling it first makes a second unbind throw, instead of silently clearing
    // fields that may belong to a reused holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mImgIv = null;
    target.mNameTv = null;
    target.mStockTv = null;
    target.mPutTv = null;
  }
}
