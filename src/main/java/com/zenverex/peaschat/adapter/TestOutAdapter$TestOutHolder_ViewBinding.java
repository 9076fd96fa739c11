/*
 * Connects a TestOutHolder's seven fields, including a countdown view and a nested list, to the
 * views with matching ids in an outer task row, and clears them again. Every lookup is required
 * and typed, so a missing id or a mismatched widget class fails at binding. unbind releases the
 * holder first and may be called once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;

public class TestOutAdapter$TestOutHolder_ViewBinding implements Unbinder {
  private TestOutAdapter.TestOutHolder target;

  public TestOutAdapter$TestOutHolder_ViewBinding(TestOutAdapter.TestOutHolder target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_out_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTestNumber = Utils.findRequiredViewAsType(source, R.id.item_out_test_number, "field 'mTestNumber'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_out_spec_tv, "field 'mSpecTv'", TextView.class);
    // The view under this id must be a CountdownView from the countdown library, or the typed
    // lookup fails.
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.item_out_end_time, "field 'mEndTime'", CountdownView.class);
    target.mEndLl = Utils.findRequiredViewAsType(source, R.id.item_out_end_ll, "field 'mEndLl'", LinearLayout.class);
    target.mButTv = Utils.findRequiredViewAsType(source, R.id.item_out_but_tv, "field 'mButTv'", TextView.class);
    // The nested list must be a NoScrollListView; TestOutAdapter later puts a TestInAdapter into
    // it.
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.item_out_list_lv, "field 'mListLv'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    TestOutAdapter.TestOutHolder target = this.target;
    // A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mTestNumber = null;
    target.mSpecTv = null;
    target.mEndTime = null;
    target.mEndLl = null;
    target.mButTv = null;
    target.mListLv = null;
  }
}
