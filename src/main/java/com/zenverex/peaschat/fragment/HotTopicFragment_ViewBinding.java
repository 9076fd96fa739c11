/*
 * Looks up the four views of HotTopicFragment by id when constructed, stores them in its fields,
 * and sets them back to null on unbind.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class HotTopicFragment_ViewBinding implements Unbinder {
  private HotTopicFragment target;

  /**
   * findRequiredViewAsType fails if an id is missing or the view has the wrong type. The quoted
   * field name is used in that error message.
   */
  public HotTopicFragment_ViewBinding(HotTopicFragment target, View source) {
    this.target = target;

    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ft_hot_list_rv, "field 'mListRv'", RecyclerView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_hot_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mNoTips = Utils.findRequiredViewAsType(source, R.id.ft_hot_no_tips, "field 'mNoTips'", TextView.class);
    target.mNoDate = Utils.findRequiredViewAsType(source, R.id.ft_hot_no_date, "field 'mNoDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotTopicFragment target = this.target;
    // Setting target to null first means a second unbind call is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRv = null;
    target.mRefreshRl = null;
    target.mNoTips = null;
    target.mNoDate = null;
  }
}
