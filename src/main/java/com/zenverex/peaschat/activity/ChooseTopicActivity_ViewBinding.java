/*
 * Binds ChooseTopicActivity's refresh layout and list view into its fields and sets them to null
 * on unbind. A second unbind throws IllegalStateException because the target has already been
 * cleared.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class ChooseTopicActivity_ViewBinding implements Unbinder {
  private ChooseTopicActivity target;

  public ChooseTopicActivity_ViewBinding(ChooseTopicActivity target) {
    // Finds views from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTopicActivity_ViewBinding(ChooseTopicActivity target, View source) {
    this.target = target;

    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_choose_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_choose_list_lv, "field 'mListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    ChooseTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeat unbind fail.
    this.target = null;

    target.mRefreshRl = null;
    target.mListLv = null;
  }
}
