/*
 * Finds the coupon row's nine views inside a source view and assigns them to a
 * BusinessCouponAdapter.CouponHolder. unbind later sets every one of those fields back to null.
 * The holder's constructor starts this through ButterKnife.bind, so these ids must match the
 * holder's @BindView annotations and the row layout.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class BusinessCouponAdapter$CouponHolder_ViewBinding implements Unbinder {
  private BusinessCouponAdapter.CouponHolder target;

  public BusinessCouponAdapter$CouponHolder_ViewBinding(BusinessCouponAdapter.CouponHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view has the wrong
    // class, and the quoted field name appears in the message.
    target.mOutRl = Utils.findRequiredViewAsType(source, R.id.item_business_out_rl, "field 'mOutRl'", RelativeLayout.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_business_name_tv, "field 'mNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_business_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mIsTime = Utils.findRequiredViewAsType(source, R.id.item_business_is_time, "field 'mIsTime'", TextView.class);
    target.mIsFree = Utils.findRequiredViewAsType(source, R.id.item_business_is_free, "field 'mIsFree'", TextView.class);
    target.mIsVip = Utils.findRequiredViewAsType(source, R.id.item_business_is_vip, "field 'mIsVip'", TextView.class);
    target.mGetTv = Utils.findRequiredViewAsType(source, R.id.item_business_get_tv, "field 'mGetTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.item_business_count_tv, "field 'mCountTv'", TextView.class);
    // mLeftV is looked up as a plain View with no type check, which matches its declared type.
    target.mLeftV = Utils.findRequiredView(source, R.id.item_business_left_v, "field 'mLeftV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCouponAdapter.CouponHolder target = this.target;
    // Calling unbind twice throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutRl = null;
    target.mNameTv = null;
    target.mSpecTv = null;
    target.mIsTime = null;
    target.mIsFree = null;
    target.mIsVip = null;
    target.mGetTv = null;
    target.mCountTv = null;
    target.mLeftV = null;
  }
}
