/*
 * Connects DogActiveFragment to its inflated layout. The constructor looks up each view by id and
 * assigns it to the matching field, and unbind sets those fields back to null. Two of the views
 * also get click listeners that forward to onViewClicked, wrapped in ButterKnife's
 * DebouncingOnClickListener so that a rapid repeat click is dropped. Those two clicked views are
 * kept in fields so unbind can detach their listeners.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class DogActiveFragment_ViewBinding implements Unbinder {
  private DogActiveFragment target;

  private View noTvClickView;
  private View wayTvClickView;

  public DogActiveFragment_ViewBinding(final DogActiveFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so a mismatched layout fails at bind time.
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_active_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_active_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.ft_active_tip_tv, "field 'mTipTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ft_active_no_tv, "field 'mNoTv' and method 'onViewClicked'");
    target.mNoTv = Utils.castView(view, R.id.ft_active_no_tv, "field 'mNoTv'", TextView.class);
    noTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_active_way_tv, "field 'mWayTv' and method 'onViewClicked'");
    target.mWayTv = Utils.castView(view, R.id.ft_active_way_tv, "field 'mWayTv'", TextView.class);
    wayTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoDate = Utils.findRequiredViewAsType(source, R.id.ft_active_no_date, "field 'mNoDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DogActiveFragment target = this.target;
    // unbind works once per binding. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mRefreshRl = null;
    target.mTipTv = null;
    target.mNoTv = null;
    target.mWayTv = null;
    target.mNoDate = null;

    noTvClickView.setOnClickListener(null);
    noTvClickView = null;
    wayTvClickView.setOnClickListener(null);
    wayTvClickView = null;
  }
}
