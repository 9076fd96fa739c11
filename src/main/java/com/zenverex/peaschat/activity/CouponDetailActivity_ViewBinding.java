/*
 * Binds CouponDetailActivity's tab indicator and ViewPager fields to views found in a source view,
 * and clears those fields on unbind. The one-argument constructor searches the activity's window
 * decor view.
 */
package com.zenverex.peaschat.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponDetailActivity_ViewBinding implements Unbinder {
  private CouponDetailActivity target;

  public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponDetailActivity_ViewBinding(CouponDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here, while
    // binding, rather than leaving a null field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.ay_coupon_tab_layout, "field 'mTabLayout'", MagicIndicator.class);
    target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ay_coupon_view_vp, "field 'mPagerVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CouponDetailActivity target = this.target;
    // Unbind works once; the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mPagerVp = null;
  }
}
