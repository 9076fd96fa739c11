/*
 * Connects DogInviteListFragment to its layout by looking up the refresh layout, the list and the
 * empty-text view by id and assigning them to the fragment's fields. unbind sets those fields back
 * to null. No click listeners are attached here.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class DogInviteListFragment_ViewBinding implements Unbinder {
  private DogInviteListFragment target;

  public DogInviteListFragment_ViewBinding(DogInviteListFragment target, View source) {
    this.target = target;

    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_dog_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_dog_list_lv, "field 'mListLv'", ListView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.ft_dog_empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DogInviteListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mListLv = null;
    target.mEmptyTv = null;
  }
}
