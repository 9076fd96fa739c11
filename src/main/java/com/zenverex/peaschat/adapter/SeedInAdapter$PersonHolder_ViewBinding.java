/*
 * Fills the seven view fields of a SeedInAdapter.PersonHolder by looking each id up in the row
 * view and checking its type, and unbind sets them back to null. The holder's constructor triggers
 * this through ButterKnife.bind, so a missing or mistyped id in item_ay_seed_in fails when the
 * holder is created. After unbind the holder's views are null, and a second unbind throws
 * IllegalStateException.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class SeedInAdapter$PersonHolder_ViewBinding implements Unbinder {
  private SeedInAdapter.PersonHolder target;

  public SeedInAdapter$PersonHolder_ViewBinding(SeedInAdapter.PersonHolder target, View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_seed_img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_seed_name_tv, "field 'mNameTv'", TextView.class);
    target.mStockTv = Utils.findRequiredViewAsType(source, R.id.item_seed_stock_tv, "field 'mStockTv'", TextView.class);
    target.mPutTv = Utils.findRequiredViewAsType(source, R.id.item_seed_put_tv, "field 'mPutTv'", TextView.class);
    target.mPutIv = Utils.findRequiredViewAsType(source, R.id.item_seed_put_iv, "field 'mPutIv'", ImageView.class);
    target.mPutLl = Utils.findRequiredViewAsType(source, R.id.item_seed_put_ll, "field 'mPutLl'", LinearLayout.class);
    // The outer row container is bound here even though SeedInAdapter's shown binding code never
    // reads it.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_seed_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeedInAdapter.PersonHolder target = this.target;
    // Nulling target before clearing the fields means any later call fails fast instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mStockTv = null;
    target.mPutTv = null;
    target.mPutIv = null;
    target.mPutLl = null;
    target.mOutLl = null;
  }
}
