/*
 * Connects a CouponInitUserAdapter.HistoryHolder to the avatar, name and row container views of
 * its item, and clears those fields again on unbind. The constructor must run before the holder's
 * fields are read, and unbind is allowed once per binding.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CouponInitUserAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private CouponInitUserAdapter.HistoryHolder target;

  public CouponInitUserAdapter$HistoryHolder_ViewBinding(CouponInitUserAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row view or the view has another
    // type; the quoted field name labels that error.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_coupon_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_coupon_name_tv, "field 'mNameTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_coupon_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponInitUserAdapter.HistoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind reach the exception above.
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mOutLl = null;
  }
}
