/*
 * A ButterKnife binder: the constructor finds the four views in source by id and assigns them to
 * the fragment's fields, failing if any is missing or of the wrong type. unbind clears those
 * fields.
 */
package com.zenverex.peaschat.coll;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class UserDynamicFragment_ViewBinding implements Unbinder {
  private UserDynamicFragment target;

  public UserDynamicFragment_ViewBinding(UserDynamicFragment target, View source) {
    this.target = target;

    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_dynamic_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ft_dynamic_list_rv, "field 'mListRv'", RecyclerView.class);
    target.mNoDate = Utils.findRequiredViewAsType(source, R.id.ft_dynamic_no_date, "field 'mNoDate'", LinearLayout.class);
    target.mNoTips = Utils.findRequiredViewAsType(source, R.id.ft_dynamic_no_tips, "field 'mNoTips'", TextView.class);
  }

  @Override
  public void unbind() {
    UserDynamicFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mListRv = null;
    target.mNoDate = null;
    target.mNoTips = null;
  }
}
