/*
 * Finds the tab layout, centre layout and pager in MyCouponActivity's layout and assigns them to
 * its fields; unbind nulls the three again. Any missing or wrongly typed view makes its lookup
 * throw with the field's name.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenverex.peaschat.R;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    this.target = target;

    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.ay_my_tab_tl, "field 'mTabTl'", CommonTabLayout.class);
    target.mCenterRl = Utils.findRequiredViewAsType(source, R.id.ay_my_center_rl, "field 'mCenterRl'", RelativeLayout.class);
    target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ay_my_pager_vp, "field 'mPagerVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    // target is nulled before the fields, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabTl = null;
    target.mCenterRl = null;
    target.mPagerVp = null;
  }
}
