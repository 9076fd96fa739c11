/*
 * Binds CreateMeetFragment's list, refresh layout and no-data container by id from the inflated
 * layout; each must exist with the given type, or the lookup throws. unbind sets all three fields
 * and the target to null, so the fragment must not use these views afterwards, and a second unbind
 * throws IllegalStateException.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class CreateMeetFragment_ViewBinding implements Unbinder {
  private CreateMeetFragment target;

  @UiThread
  public CreateMeetFragment_ViewBinding(CreateMeetFragment target, View source) {
    this.target = target;

    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_create_list_lv, "field 'mListLv'", RecyclerView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_create_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mNoDate = Utils.findRequiredViewAsType(source, R.id.ft_create_no_date, "field 'mNoDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateMeetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mRefreshRl = null;
    target.mNoDate = null;
  }
}
