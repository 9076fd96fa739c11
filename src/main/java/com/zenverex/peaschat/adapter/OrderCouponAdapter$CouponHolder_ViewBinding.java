/*
 * Finds the six views of a coupon row and stores them on an OrderCouponAdapter.CouponHolder,
 * checking the type of each typed field. They are the coupon title and spec texts, the user's
 * round photo and nickname, a plain view, and the tappable user area. unbind sets them all back to
 * null and allows only one call.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderCouponAdapter$CouponHolder_ViewBinding implements Unbinder {
  private OrderCouponAdapter.CouponHolder target;

  @UiThread
  public OrderCouponAdapter$CouponHolder_ViewBinding(OrderCouponAdapter.CouponHolder target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_order_title_tv, "field 'mTitleTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_order_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_order_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_order_name_tv, "field 'mNameTv'", TextView.class);
    // mLeftV is declared as a plain View, so only the presence of the id is required and no type
    // is checked.
    target.mLeftV = Utils.findRequiredView(source, R.id.item_order_left_v, "field 'mLeftV'");
    target.mUserLl = Utils.findRequiredViewAsType(source, R.id.item_order_user_ll, "field 'mUserLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderCouponAdapter.CouponHolder target = this.target;
    // Clearing target before the fields makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mSpecTv = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mLeftV = null;
    target.mUserLl = null;
  }
}
