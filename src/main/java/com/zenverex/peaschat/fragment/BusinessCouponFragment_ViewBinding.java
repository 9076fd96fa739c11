/*
 * Binds the coupon list RecyclerView to BusinessCouponFragment.mListRv, throwing
 * IllegalStateException if the layout lacks it. unbind clears that field once, and a second call
 * throws because target is already null.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class BusinessCouponFragment_ViewBinding implements Unbinder {
  private BusinessCouponFragment target;

  public BusinessCouponFragment_ViewBinding(BusinessCouponFragment target, View source) {
    this.target = target;

    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ft_business_list_rv, "field 'mListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRv = null;
  }
}
