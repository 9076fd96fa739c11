/*
 * Fills HelloFragment's list and refresh-layout fields with views found by id under the given root
 * view, and sets them back to null on unbind. findRequiredViewAsType fails when a view is missing
 * or has the wrong type.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class HelloFragment_ViewBinding implements Unbinder {
  private HelloFragment target;

  public HelloFragment_ViewBinding(HelloFragment target, View source) {
    this.target = target;

    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_hello_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_hello_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HelloFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mRefreshRl = null;
  }
}
