/*
 * Connects GroupInfoActivity's list, refresh layout and two text views to their layout ids, and
 * routes clicks on both text views to onViewClicked. The clickable views are also kept in fields
 * of their own, so unbind can remove their listeners after clearing the activity's references.
 * Each lookup throws an exception naming the field when its view is missing from the layout.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class GroupInfoActivity_ViewBinding implements Unbinder {
  private GroupInfoActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewAddTv;

  private View viewExitTv;

  @UiThread
  public GroupInfoActivity_ViewBinding(GroupInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupInfoActivity_ViewBinding(final GroupInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_group_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_group_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ay_group_add_tv, "field 'mAddTv' and method 'onViewClicked'");
    target.mAddTv = Utils.castView(view, R.id.ay_group_add_tv, "field 'mAddTv'", TextView.class);
    viewAddTv = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_group_exit_tv, "field 'mExitTv' and method 'onViewClicked'");
    target.mExitTv = Utils.castView(view, R.id.ay_group_exit_tv, "field 'mExitTv'", TextView.class);
    viewExitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInfoActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mRefreshRl = null;
    target.mAddTv = null;
    target.mExitTv = null;

    // Removing the listeners stops the views holding the anonymous listeners that reference the
    // activity.
    viewAddTv.setOnClickListener(null);
    viewAddTv = null;
    viewExitTv.setOnClickListener(null);
    viewExitTv = null;
  }
}
