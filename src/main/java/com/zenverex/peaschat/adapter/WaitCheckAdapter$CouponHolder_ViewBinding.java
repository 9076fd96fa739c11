/*
 * Finds the six views of a coupon row, stores them on a WaitCheckAdapter.CouponHolder, and clears
 * them when unbind runs. The constructor runs when CouponHolder calls ButterKnife.bind. After
 * unbind the binding holds no target, so a second unbind throws.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class WaitCheckAdapter$CouponHolder_ViewBinding implements Unbinder {
  private WaitCheckAdapter.CouponHolder target;

  public WaitCheckAdapter$CouponHolder_ViewBinding(WaitCheckAdapter.CouponHolder target,
      View source) {
    this.target = target;

    // Typed lookups throw with the quoted field name if the id is missing or the view has another
    // class.
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.item_wait_number_tv, "field 'mNumberTv'", TextView.class);
    target.mDelIv = Utils.findRequiredViewAsType(source, R.id.item_wait_del_iv, "field 'mDelIv'", ImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.item_wait_shop_name, "field 'mShopName'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_wait_name_tv, "field 'mNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_wait_spec_tv, "field 'mSpecTv'", TextView.class);
    // mLeftV is a plain View, so findRequiredView only checks that the id exists and makes no
    // class check.
    target.mLeftV = Utils.findRequiredView(source, R.id.item_wait_left_v, "field 'mLeftV'");
  }

  @Override
  public void unbind() {
    WaitCheckAdapter.CouponHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields turns a repeated unbind into the exception
    // above.
    this.target = null;

    target.mNumberTv = null;
    target.mDelIv = null;
    target.mShopName = null;
    target.mNameTv = null;
    target.mSpecTv = null;
    target.mLeftV = null;
  }
}
