/*
 * Connects SubjectResultActivity to its layout: the constructor looks up the result image into the
 * activity's field and wires a debounced click on the share text to onViewClicked, and unbind
 * undoes both.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

/**
 * Binds the result image of SubjectResultActivity; the share text calls onViewClicked.
 */
public class SubjectResultActivity_ViewBinding implements Unbinder {
  private SubjectResultActivity target;

  private View viewSubjectShareTv;

  /**
   * Looks the views up in the window's decor view, so the activity's layout must already be set
   * when this runs.
   */
  public SubjectResultActivity_ViewBinding(SubjectResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectResultActivity_ViewBinding(final SubjectResultActivity target, View source) {
    this.target = target;

    View view;
    target.mResultIv = Utils.findRequiredViewAsType(source, R.id.ay_subject_result_iv, "field 'mResultIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ay_subject_share_tv, "method 'onViewClicked'");
    viewSubjectShareTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectResultActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultIv = null;

    // The share view is kept only so its listener can be removed here.
    viewSubjectShareTv.setOnClickListener(null);
    viewSubjectShareTv = null;
  }
}
