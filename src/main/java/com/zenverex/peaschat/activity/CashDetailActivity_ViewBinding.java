/*
 * Binds CashDetailActivity's refresh layout and list view by id into its fields, and clears them
 * again once in unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class CashDetailActivity_ViewBinding implements Unbinder {
  private CashDetailActivity target;

  public CashDetailActivity_ViewBinding(CashDetailActivity target) {
    // Uses the activity's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CashDetailActivity_ViewBinding(CashDetailActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup throw with the quoted field name.
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_detail_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_detail_list_lv, "field 'mListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    CashDetailActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mListLv = null;
  }
}
