/*
 * Binds a MyGroupFragment's views: the constructor finds the top text view and list view in the
 * source view, assigns them to the fragment, and sends debounced clicks on the top layout to
 * onViewClicked. unbind clears those references and the listener, and can run only once.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class MyGroupFragment_ViewBinding implements Unbinder {
  private MyGroupFragment target;

  /**
   * Kept so unbind can remove the click listener installed on it.
   */
  private View topLlView;

  public MyGroupFragment_ViewBinding(final MyGroupFragment target, View source) {
    this.target = target;

    target.mTopTv = Utils.findRequiredViewAsType(source, R.id.ft_my_top_tv, "field 'mTopTv'", TextView.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_my_list_lv, "field 'mListLv'", ListView.class);
    topLlView = Utils.findRequiredView(source, R.id.ft_my_top_ll, "method 'onViewClicked'");
    topLlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MyGroupFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTv = null;
    target.mListLv = null;

    topLlView.setOnClickListener(null);
    topLlView = null;
  }
}
