/*
 * Binds three views of GroupTabActivity's layout (a CommonTabLayout, a RelativeLayout and a
 * ViewPager) into the activity's fields and clears them again on unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenverex.peaschat.R;

public class GroupTabActivity_ViewBinding implements Unbinder {
  private GroupTabActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups fail.
   */
  public GroupTabActivity_ViewBinding(GroupTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupTabActivity_ViewBinding(GroupTabActivity target, View source) {
    this.target = target;

    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.ay_group_tab_tl, "field 'mTabTl'", CommonTabLayout.class);
    target.mCenterRl = Utils.findRequiredViewAsType(source, R.id.ay_group_center_rl, "field 'mCenterRl'", RelativeLayout.class);
    target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ay_group_pager_vp, "field 'mPagerVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GroupTabActivity target = this.target;
    // A second unbind fails here; this.target is cleared before the fields, so every later call
    // reaches this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabTl = null;
    target.mCenterRl = null;
    target.mPagerVp = null;
  }
}
