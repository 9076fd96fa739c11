/*
 * Finds eleven views in the activity's layout and stores them in its fields, then attaches click
 * listeners to two more views, the toolbar and the create text, and both forward to the activity's
 * onViewClicked. The one-argument constructor searches from the window's decor view, so the
 * activity's layout must already be inflated when it runs. unbind undoes the work: it nulls every
 * field, detaches both listeners, and throws if called a second time.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.zenverex.peaschat.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class MoreMeetAddressActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets this to null and treats null as the sign that bindings were
   * already cleared.
   */
  private MoreMeetAddressActivity target;

  /**
   * Holds the toolbar view so unbind can remove its click listener.
   */
  private View view7f0901d3;

  private View view7f0901ec;

  public MoreMeetAddressActivity_ViewBinding(MoreMeetAddressActivity target) {
    // The decor view contains the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public MoreMeetAddressActivity_ViewBinding(final MoreMeetAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field in its message, if the id is absent or the
    // view has another type, so no field is ever left silently null.
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_more_smart_rh, "field 'mRefreshRl'", SmartRefreshHorizontal.class);
    target.mBusinessRl = Utils.findRequiredViewAsType(source, R.id.ay_more_business_rh, "field 'mBusinessRl'", SmartRefreshHorizontal.class);
    target.mSearchLl = Utils.findRequiredViewAsType(source, R.id.ay_more_search_ll, "field 'mSearchLl'", LinearLayout.class);
    target.mCardSv = Utils.findRequiredViewAsType(source, R.id.ay_more_card_sv, "field 'mCardSv'", DiscreteScrollView.class);
    target.mAroundRv = Utils.findRequiredViewAsType(source, R.id.ay_more_around_rv, "field 'mAroundRv'", RecyclerView.class);
    target.mBusinessRv = Utils.findRequiredViewAsType(source, R.id.ay_more_business_rv, "field 'mBusinessRv'", RecyclerView.class);
    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.ay_more_tab_layout, "field 'mTabTl'", CommonTabLayout.class);
    target.mCollTollLayout = Utils.findRequiredViewAsType(source, R.id.ay_more_coll_toll_layout, "field 'mCollTollLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ay_more_app_barLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mViewVp = Utils.findRequiredViewAsType(source, R.id.ay_more_view_vp, "field 'mViewVp'", ViewPager.class);
    target.mBusinessTv = Utils.findRequiredViewAsType(source, R.id.ay_more_business_tv, "field 'mBusinessTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_meet_tool_bar, "method 'onViewClicked'");
    view7f0901d3 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Shares the toolbar's handler; the activity tells the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ay_more_create_tv, "method 'onViewClicked'");
    view7f0901ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreMeetAddressActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mBusinessRl = null;
    target.mSearchLl = null;
    target.mCardSv = null;
    target.mAroundRv = null;
    target.mBusinessRv = null;
    target.mTabTl = null;
    target.mCollTollLayout = null;
    target.mAppBarLayout = null;
    target.mViewVp = null;
    target.mBusinessTv = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through target.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
  }
}
