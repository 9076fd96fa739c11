/*
 * Connects TestCenterActivity's refresh layout, income text and list fields to views under a root
 * view, and attaches a click listener to the income area that calls onViewClicked with no
 * arguments. The income area itself is kept only in view7f0902dd so unbind can remove its
 * listener. unbind clears the three fields and that listener, and throws if called a second time.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;

public class TestCenterActivity_ViewBinding implements Unbinder {
  private TestCenterActivity target;

  private View view7f0902dd;

  public TestCenterActivity_ViewBinding(TestCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestCenterActivity_ViewBinding(final TestCenterActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_test_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.ay_test_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_test_list_lv, "field 'mListLv'", NoScrollListView.class);
    // This view has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ay_test_money_ll, "method 'onViewClicked'");
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TestCenterActivity target = this.target;
    // target set to null marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mMoneyTv = null;
    target.mListLv = null;

    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
  }
}
