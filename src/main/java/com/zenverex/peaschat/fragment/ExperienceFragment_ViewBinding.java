/*
 * Links ExperienceFragment's refresh layout and list fields to the views with those ids under the
 * given root view, and sets both fields back to null when unbound.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class ExperienceFragment_ViewBinding implements Unbinder {
  private ExperienceFragment target;

  public ExperienceFragment_ViewBinding(ExperienceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view is of
    // another type.
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_experience_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_experience_list_lv, "field 'mListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    ExperienceFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mListLv = null;
  }
}
