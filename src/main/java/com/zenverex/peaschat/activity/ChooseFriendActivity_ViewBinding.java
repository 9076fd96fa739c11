/*
 * Binds ChooseFriendActivity's edit text, list view and refresh layout from its layout into the
 * activity's fields, and clears them again on unbind. The binding holds the activity as its target
 * until unbind, which may be called only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class ChooseFriendActivity_ViewBinding implements Unbinder {
  private ChooseFriendActivity target;

  /**
   * Looks views up from the window's decor view, so the activity's content must already be set
   * when this runs.
   */
  public ChooseFriendActivity_ViewBinding(ChooseFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseFriendActivity_ViewBinding(ChooseFriendActivity target, View source) {
    this.target = target;

    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.ay_choose_content_et, "field 'mContentEt'", EditText.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_choose_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_choose_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChooseFriendActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEt = null;
    target.mListLv = null;
    target.mRefreshRl = null;
  }
}
