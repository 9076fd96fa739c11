/*
 * Binds MyPackageActivity's tab strip and pager fields to their views by id and clears those
 * fields again on unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenverex.peaschat.R;

public class MyPackageActivity_ViewBinding implements Unbinder {
  private MyPackageActivity target;

  public MyPackageActivity_ViewBinding(MyPackageActivity target) {
    // With no source view given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyPackageActivity_ViewBinding(MyPackageActivity target, View source) {
    this.target = target;

    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.ay_gift_tab_tl, "field 'mTabTl'", CommonTabLayout.class);
    target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ay_gift_pager_vp, "field 'mPagerVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyPackageActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabTl = null;
    target.mPagerVp = null;
  }
}
