/*
 * Finds the order row's container, shop image, time and two amount views inside a source view and
 * stores them on a BusinessOrderAdapter.CouponHolder. unbind sets the same five fields back to
 * null. The holder's constructor triggers this with ButterKnife.bind, so these ids must stay in
 * step with its @BindView annotations.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class BusinessOrderAdapter$CouponHolder_ViewBinding implements Unbinder {
  private BusinessOrderAdapter.CouponHolder target;

  public BusinessOrderAdapter$CouponHolder_ViewBinding(BusinessOrderAdapter.CouponHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.mOutRl = Utils.findRequiredViewAsType(source, R.id.item_business_out_rl, "field 'mOutRl'", RelativeLayout.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_business_image_iv, "field 'mImageIv'", ImageView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_business_time_tv, "field 'mTimeTv'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.item_business_total_money, "field 'mTotalMoney'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.item_business_pay_money, "field 'mPayMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessOrderAdapter.CouponHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutRl = null;
    target.mImageIv = null;
    target.mTimeTv = null;
    target.mTotalMoney = null;
    target.mPayMoney = null;
  }
}
