/*
 * Connects the refresh layout and the list view of a DogMoneyRankFragment to its two fields,
 * throwing if either id is missing or has another class; unbind nulls both fields and may run only
 * once.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class DogMoneyRankFragment_ViewBinding implements Unbinder {
  private DogMoneyRankFragment target;

  public DogMoneyRankFragment_ViewBinding(DogMoneyRankFragment target, View source) {
    this.target = target;

    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_today_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_today_list_lv, "field 'mListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    DogMoneyRankFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mListLv = null;
  }
}
