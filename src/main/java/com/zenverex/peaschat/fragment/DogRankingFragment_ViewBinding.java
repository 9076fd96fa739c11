/*
 * Connects a DogRankingFragment to its top bar, tab layout and pager, throwing if any id is
 * missing or has another class, and sends clicks on the back view to the fragment's onViewClicked.
 * unbind clears the three fields, removes the back listener and drops the stored view, and it may
 * run only once.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenverex.peaschat.R;

public class DogRankingFragment_ViewBinding implements Unbinder {
  private DogRankingFragment target;

  /**
   * Holds the back view, which has no field in the fragment, so unbind can remove its listener.
   */
  private View view7f0905df;

  public DogRankingFragment_ViewBinding(final DogRankingFragment target, View source) {
    this.target = target;

    View view;
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ft_ranking_top_ll, "field 'mTopLl'", LinearLayout.class);
    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.ft_ranking_tab_tl, "field 'mTabTl'", CommonTabLayout.class);
    target.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ft_ranking_pager_vp, "field 'mPagerVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ft_ranking_back_iv, "method 'onViewClicked'");
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DogRankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLl = null;
    target.mTabTl = null;
    target.mPagerVp = null;

    // The listener captures target, so removing it stops the back view from keeping the fragment
    // reachable after unbind.
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
  }
}
