/*
 * Binds the fragment's two view fields to their views in the inflated layout and clears them again
 * on unbind.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class TotalDogRankFragment_ViewBinding implements Unbinder {
  private TotalDogRankFragment target;

  public TotalDogRankFragment_ViewBinding(TotalDogRankFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_total_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_total_list_lv, "field 'mListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    TotalDogRankFragment target = this.target;
    // A second unbind is refused, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mListLv = null;
  }
}
