/*
 * Finds SayHiActivity's tab layout, centre RelativeLayout and ViewPager by id, casts each to its
 * type and stores it in the activity's fields. The one-argument constructor searches the window's
 * decor view.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenverex.peaschat.R;

public class SayHiActivity_ViewBinding implements Unbinder {
  private SayHiActivity target;

  public SayHiActivity_ViewBinding(SayHiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SayHiActivity_ViewBinding(SayHiActivity target, View source) {
    this.target = target;

    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.ay_say_tab_tl, "field 'mTabTl'", CommonTabLayout.class);
    target.mCenterRl = Utils.findRequiredViewAsType(source, R.id.ay_say_center_rl, "field 'mCenterRl'", RelativeLayout.class);
    target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ay_say_pager_vp, "field 'mPagerVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SayHiActivity target = this.target;
    // Guards against a second unbind, since the target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three view fields are released along with the target.
    target.mTabTl = null;
    target.mCenterRl = null;
    target.mPagerVp = null;
  }
}
