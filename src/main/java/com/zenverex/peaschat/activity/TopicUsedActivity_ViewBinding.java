/*
 * Connects TopicUsedActivity's view fields to views found by id under a root view, routes clicks
 * on the join area to onViewClicked, and undoes both in unbind. The one-argument constructor
 * searches the window's decor view, while the two-argument one accepts any root. Each lookup
 * requires the view to exist with the stated type, so the layout and the field types must stay in
 * step.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenverex.peaschat.R;

public class TopicUsedActivity_ViewBinding implements Unbinder {
  private TopicUsedActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View view7f0902e9;

  public TopicUsedActivity_ViewBinding(TopicUsedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicUsedActivity_ViewBinding(final TopicUsedActivity target, View source) {
    this.target = target;

    View view;
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ay_topic_top_ll, "field 'mTopLl'", LinearLayout.class);
    target.mBackIv = Utils.findRequiredViewAsType(source, R.id.ay_topic_back_iv, "field 'mBackIv'", ImageView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.ay_topic_image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_topic_name_tv, "field 'mNameTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.ay_topic_number_tv, "field 'mNumberTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_topic_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ay_topic_list_rv, "field 'mListRv'", RecyclerView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_topic_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    // The description string names the method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.ay_topic_join_ll, "method 'onViewClicked'");
    view7f0902e9 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TopicUsedActivity target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLl = null;
    target.mBackIv = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mNumberTv = null;
    target.mSpecTv = null;
    target.mListRv = null;
    target.mRefreshRl = null;

    // Removes the listener so the view no longer holds a path back to the activity.
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
  }
}
