/*
 * Looks up the swipe list and the refresh layout by id, assigns them to BlackNameActivity's
 * fields, and clears them again on unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.xroot.widget.swipemenulistview.SwipeMenuListView;
import com.zenverex.peaschat.R;

public class BlackNameActivity_ViewBinding implements Unbinder {
  private BlackNameActivity target;

  public BlackNameActivity_ViewBinding(BlackNameActivity target) {
    // Uses the window's decor view as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  public BlackNameActivity_ViewBinding(BlackNameActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a SwipeMenuListView, naming the field in the
    // message.
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_black_list_lv, "field 'mListLv'", SwipeMenuListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_black_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BlackNameActivity target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mRefreshRl = null;
  }
}
