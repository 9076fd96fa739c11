/*
 * Connects a TestMoneyHolder's four text fields to the views with matching ids in a money-record
 * row, and clears them again. Each lookup requires the id to exist under the source view as a
 * TextView. unbind can run only once, because it drops its holder reference before nulling the
 * fields.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class TestMoneyAdapter$TestMoneyHolder_ViewBinding implements Unbinder {
  private TestMoneyAdapter.TestMoneyHolder target;

  public TestMoneyAdapter$TestMoneyHolder_ViewBinding(TestMoneyAdapter.TestMoneyHolder target,
      View source) {
    // Kept only so unbind can find the holder it must clear.
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_test_title_tv, "field 'mTitleTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_test_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_test_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_test_time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TestMoneyAdapter.TestMoneyHolder target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mMoneyTv = null;
    target.mSpecTv = null;
    target.mTimeTv = null;
  }
}
