/*
 * Links the title text and gift grid of a gift-category holder to their views under source, and
 * nulls them on unbind. A missing id fails with the quoted field name, and a second unbind throws
 * because the target is already null.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;

public class GiftOutAdapter$GiftOutHolder_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, which is how a repeated call is detected.
   */
  private GiftOutAdapter.GiftOutHolder target;

  public GiftOutAdapter$GiftOutHolder_ViewBinding(GiftOutAdapter.GiftOutHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_out_title_tv, "field 'mTitleTv'", TextView.class);
    target.mGiftGv = Utils.findRequiredViewAsType(source, R.id.item_out_gift_gv, "field 'mGiftGv'", NoScrollGridView.class);
  }

  @Override
  public void unbind() {
    GiftOutAdapter.GiftOutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mGiftGv = null;
  }
}
