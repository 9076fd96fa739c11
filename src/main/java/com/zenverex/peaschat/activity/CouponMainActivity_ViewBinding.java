/*
 * Binds CouponMainActivity's image, title, expiry and code-list fields to views found in a source
 * view, and clears them again on unbind. The one-argument constructor searches the activity's
 * window decor view. The ids and types must match the @BindView fields in the activity.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class CouponMainActivity_ViewBinding implements Unbinder {
  private CouponMainActivity target;

  public CouponMainActivity_ViewBinding(CouponMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponMainActivity_ViewBinding(CouponMainActivity target, View source) {
    this.target = target;

    // Each view is required: a missing id or a wrong type fails during binding instead of leaving
    // a null field.
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.ay_coupon_image_iv, "field 'mImageIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.ay_coupon_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.ay_coupon_time_tv, "field 'mTimeTv'", TextView.class);
    target.mCodeLv = Utils.findRequiredViewAsType(source, R.id.ay_coupon_code_lv, "field 'mCodeLv'", ListView.class);
  }

  @Override
  public void unbind() {
    CouponMainActivity target = this.target;
    // Only one unbind is allowed; the target is cleared before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree after unbind.
    target.mImageIv = null;
    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mCodeLv = null;
  }
}
