/*
 * Binds the fragment's list, refresh layout and empty-state view from the inflated layout, then
 * sets these fields back to null on unbind.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class FootMeetFragment_ViewBinding implements Unbinder {
  private FootMeetFragment target;

  public FootMeetFragment_ViewBinding(FootMeetFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so layout
    // ids and field types must match.
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_foot_list_lv, "field 'mListLv'", RecyclerView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_foot_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mNoDate = Utils.findRequiredViewAsType(source, R.id.ft_foot_no_date, "field 'mNoDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FootMeetFragment target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mRefreshRl = null;
    target.mNoDate = null;
  }
}
