/*
 * Binds SquareFragment to its layout. Four views are stored in mRefreshRl, mTopRl, mListRv and
 * mTopicRv, and three clickable views get debounced listeners that all pass the tapped view to
 * onViewClicked(View), which switches on its id. unbind clears the fields and listeners and may
 * run only once.
 */
package com.zenverex.peaschat.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  /**
   * Each of the three view fields keeps one clickable view so unbind can detach its listener,
   * which holds the fragment.
   */
  private View view7f0900e7;

  private View view7f0900e5;

  private View view7f0900e6;

  public SquareFragment_ViewBinding(final SquareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view has another class, so the
    // layout must contain all four ids with these types.
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_square_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mTopRl = Utils.findRequiredViewAsType(source, R.id.ft_square_top_rl, "field 'mTopRl'", RelativeLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ft_square_list_rv, "field 'mListRv'", RecyclerView.class);
    target.mTopicRv = Utils.findRequiredViewAsType(source, R.id.ft_square_topic_rv, "field 'mTopicRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ft_square_more_ll, "method 'onViewClicked'");
    view7f0900e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on lets one handler tell the three sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_square_search_ll, "method 'onViewClicked'");
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_square_release_iv, "method 'onViewClicked'");
    view7f0900e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SquareFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of calling
    // setOnClickListener on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mTopRl = null;
    target.mListRv = null;
    target.mTopicRv = null;

    view7f0900e7.setOnClickListener(null);
    view7f0900e7 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900e6.setOnClickListener(null);
    view7f0900e6 = null;
  }
}
