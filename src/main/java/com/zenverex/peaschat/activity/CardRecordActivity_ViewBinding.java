/*
 * Binds CardRecordActivity's list view and refresh layout by id into its fields, and clears them
 * again once in unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class CardRecordActivity_ViewBinding implements Unbinder {
  private CardRecordActivity target;

  public CardRecordActivity_ViewBinding(CardRecordActivity target) {
    // Uses the activity's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CardRecordActivity_ViewBinding(CardRecordActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup throw with the quoted field name.
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_card_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_card_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CardRecordActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mRefreshRl = null;
  }
}
