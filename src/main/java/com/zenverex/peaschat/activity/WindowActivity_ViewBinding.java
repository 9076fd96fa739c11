/*
 * Connects WindowActivity to its layout: the constructor fills the activity's refresh layout,
 * list, empty-state text and grounding text fields, and wires a debounced click on the grounding
 * text to the no-argument onViewClicked; unbind nulls those fields and detaches the listener.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

/**
 * Binds the views of WindowActivity; the grounding text calls onViewClicked.
 */
public class WindowActivity_ViewBinding implements Unbinder {
  private WindowActivity target;

  private View viewGroundingTv;

  /**
   * Uses the window's decor view, so the layout must be set first.
   */
  public WindowActivity_ViewBinding(WindowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or of another type.
   */
  public WindowActivity_ViewBinding(final WindowActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_window_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ay_window_list_rv, "field 'mListRv'", RecyclerView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.ay_window_no_data, "field 'mNoData'", TextView.class);
    // A single lookup feeds both the field and the listener, and the view is saved so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.ay_window_grounding_tv, "field 'mGroundingTv' and method 'onViewClicked'");
    target.mGroundingTv = Utils.castView(view, R.id.ay_window_grounding_tv, "field 'mGroundingTv'", TextView.class);
    viewGroundingTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WindowActivity target = this.target;
    // Throws if unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mListRv = null;
    target.mNoData = null;
    target.mGroundingTv = null;

    viewGroundingTv.setOnClickListener(null);
    viewGroundingTv = null;
  }
}
