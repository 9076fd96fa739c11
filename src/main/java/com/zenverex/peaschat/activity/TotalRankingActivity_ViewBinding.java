/*
 * Binds TotalRankingActivity's tab layout and pager fields to views found by id, either under the
 * window's decor view or under a given root. There are no click bindings, so unbind only clears
 * the two fields, and a second unbind throws.
 */
package com.zenverex.peaschat.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenverex.peaschat.R;

public class TotalRankingActivity_ViewBinding implements Unbinder {
  private TotalRankingActivity target;

  public TotalRankingActivity_ViewBinding(TotalRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalRankingActivity_ViewBinding(TotalRankingActivity target, View source) {
    this.target = target;

    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.ay_total_tab_tl, "field 'mTabTl'", CommonTabLayout.class);
    target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ay_total_pager_vp, "field 'mPagerVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TotalRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabTl = null;
    target.mPagerVp = null;
  }
}
