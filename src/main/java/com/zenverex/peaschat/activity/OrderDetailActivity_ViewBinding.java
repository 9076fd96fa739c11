/*
 * Binds the order detail views — image, time, two amount labels and the coupon list — to
 * OrderDetailActivity's fields, and nulls them on unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong class, so layout mismatches
   * surface when binding.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.ay_order_image_iv, "field 'mImageIv'", ImageView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.ay_order_time_tv, "field 'mTimeTv'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.ay_order_total_money, "field 'mTotalMoney'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.ay_order_pay_money, "field 'mPayMoney'", TextView.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ay_order_list_rv, "field 'mListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // unbind may run once per binding; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIv = null;
    target.mTimeTv = null;
    target.mTotalMoney = null;
    target.mPayMoney = null;
    target.mListRv = null;
  }
}
