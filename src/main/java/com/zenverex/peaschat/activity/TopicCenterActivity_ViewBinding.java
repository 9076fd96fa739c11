/*
 * Connects TopicCenterActivity's annotated fields (banner, texts, tab layout, pager, toolbar, app
 * bar and join area) to views looked up by id in a source view. It also sends debounced clicks on
 * the join area to onViewClicked. unbind nulls every field and removes the listener, and it can
 * run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenverex.peaschat.R;

public class TopicCenterActivity_ViewBinding implements Unbinder {
  private TopicCenterActivity target;

  private View view7f0902e9;

  public TopicCenterActivity_ViewBinding(TopicCenterActivity target) {
    // With no source given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TopicCenterActivity_ViewBinding(final TopicCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or the view has another
    // type.
    target.mBannerIv = Utils.findRequiredViewAsType(source, R.id.ay_topic_banner_iv, "field 'mBannerIv'", ImageView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_topic_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.ay_topic_number_tv, "field 'mNumberTv'", TextView.class);
    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.ay_topic_tab_layout, "field 'mTabTl'", CommonTabLayout.class);
    target.mViewVp = Utils.findRequiredViewAsType(source, R.id.ay_topic_view_vp, "field 'mViewVp'", ViewPager.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.ay_topic_tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mCollTollLayout = Utils.findRequiredViewAsType(source, R.id.ay_topic_coll_toll_layout, "field 'mCollTollLayout'", CollapsingToolbarLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ay_topic_app_barLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    // One view serves as both the mJoinLl field and the click source, so it is looked up once and
    // then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ay_topic_join_ll, "field 'mJoinLl' and method 'onViewClicked'");
    target.mJoinLl = Utils.castView(view, R.id.ay_topic_join_ll, "field 'mJoinLl'", LinearLayout.class);
    // Kept so that unbind can remove the click listener from this same view.
    view7f0902e9 = view;
    // Clicks that come faster than the debounce allows are dropped before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TopicCenterActivity target = this.target;
    // target is cleared just below, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer references its views after unbind.
    target.mBannerIv = null;
    target.mSpecTv = null;
    target.mNumberTv = null;
    target.mTabTl = null;
    target.mViewVp = null;
    target.mToolBar = null;
    target.mCollTollLayout = null;
    target.mAppBarLayout = null;
    target.mJoinLl = null;

    // The listener is removed from the stored view, which also holds a reference to the target.
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
  }
}
