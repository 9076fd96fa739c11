/*
 * Connects TestMoneyActivity's annotated view fields to views looked up by id in a source view,
 * and sends clicks on ay_test_cash_tv to onViewClicked. unbind reverses both steps exactly once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class TestMoneyActivity_ViewBinding implements Unbinder {
  private TestMoneyActivity target;

  private View view7f0902d9;

  public TestMoneyActivity_ViewBinding(TestMoneyActivity target) {
    // With no source given, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public TestMoneyActivity_ViewBinding(final TestMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the view has another type, so a
    // layout without these ids stops binding here.
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_test_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_test_list_lv, "field 'mListLv'", ListView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.ay_test_total_money, "field 'mTotalMoney'", TextView.class);
    target.mTodayMoney = Utils.findRequiredViewAsType(source, R.id.ay_test_today_money, "field 'mTodayMoney'", TextView.class);
    target.mAllMoney = Utils.findRequiredViewAsType(source, R.id.ay_test_all_money, "field 'mAllMoney'", TextView.class);
    target.mHeMoney = Utils.findRequiredViewAsType(source, R.id.ay_test_he_money, "field 'mHeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_test_cash_tv, "method 'onViewClicked'");
    // Kept so that unbind can remove the click listener later.
    view7f0902d9 = view;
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
    TestMoneyActivity target = this.target;
    // target is cleared below, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding references to its views after unbind.
    target.mRefreshRl = null;
    target.mListLv = null;
    target.mTotalMoney = null;
    target.mTodayMoney = null;
    target.mAllMoney = null;
    target.mHeMoney = null;

    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
  }
}
