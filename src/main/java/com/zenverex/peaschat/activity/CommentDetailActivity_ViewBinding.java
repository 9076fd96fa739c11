/*
 * Wires CommentDetailActivity's bound fields and its click handler to views in the layout. The
 * constructor fills the ten view fields. It also attaches debounced listeners to four views, and
 * all four forward to onViewClicked. Three of those views are also fields, while
 * ay_comment_detail_ll is only a click target. The four clickable views are kept here, and
 * unbind() uses them to remove the listeners after clearing every field.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zenverex.peaschat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  /**
   * These four references exist only so that unbind() can detach the click listeners.
   */
  private View headIvView;

  private View zanTvView;

  private View applyTvView;

  private View detailLlView;

  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_comment_refresh_rl, "field 'mRefreshRl'", RefreshLayout.class);
    target.mListRv = Utils.findRequiredViewAsType(source, R.id.ay_comment_list_rv, "field 'mListRv'", RecyclerView.class);
    View view;
    // A view that is both a field and a click target is found once and then cast. The cast fails
    // if the layout uses a type other than CircleImageView.
    view = Utils.findRequiredView(source, R.id.ay_comment_head_iv, "field 'mHeadIv' and method 'onViewClicked'");
    target.mHeadIv = Utils.castView(view, R.id.ay_comment_head_iv, "field 'mHeadIv'", CircleImageView.class);
    headIvView = view;
    // The debounced listener ignores taps that arrive too quickly after one another, so a single
    // tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_comment_name_tv, "field 'mNameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.ay_comment_age_tv, "field 'mAgeTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.ay_comment_time_tv, "field 'mTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_comment_zan_tv, "field 'mZanTv' and method 'onViewClicked'");
    target.mZanTv = Utils.castView(view, R.id.ay_comment_zan_tv, "field 'mZanTv'", TextView.class);
    zanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.ay_comment_content_tv, "field 'mContentTv'", TextView.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.ay_comment_content_et, "field 'mContentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ay_comment_apply_tv, "field 'mApplyTv' and method 'onViewClicked'");
    target.mApplyTv = Utils.castView(view, R.id.ay_comment_apply_tv, "field 'mApplyTv'", TextView.class);
    applyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ay_comment_detail_ll has no field, so it is looked up only for its listener.
    view = Utils.findRequiredView(source, R.id.ay_comment_detail_ll, "method 'onViewClicked'");
    detailLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentDetailActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they cannot be used
    // after unbinding.
    target.mRefreshRl = null;
    target.mListRv = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mAgeTv = null;
    target.mTimeTv = null;
    target.mZanTv = null;
    target.mContentTv = null;
    target.mContentEt = null;
    target.mApplyTv = null;

    // Each stored view has its listener removed before the reference is dropped.
    headIvView.setOnClickListener(null);
    headIvView = null;
    zanTvView.setOnClickListener(null);
    zanTvView = null;
    applyTvView.setOnClickListener(null);
    applyTvView = null;
    detailLlView.setOnClickListener(null);
    detailLlView = null;
  }
}
