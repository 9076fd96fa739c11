/*
 * Binds PushLandFragment's list and refresh layout to their views by id, failing at bind time if
 * either is missing or of another type; unbind nulls both fields and throws if the bindings were
 * already cleared.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class PushLandFragment_ViewBinding implements Unbinder {
  private PushLandFragment target;

  public PushLandFragment_ViewBinding(PushLandFragment target, View source) {
    this.target = target;

    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ft_push_list_rv, "field 'mListRv'", RecyclerView.class);
    // The view must be a SmartRefreshLayout because the fragment calls its refresh and load-more
    // methods through this field.
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_push_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PushLandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRv = null;
    target.mRefreshRl = null;
  }
}
