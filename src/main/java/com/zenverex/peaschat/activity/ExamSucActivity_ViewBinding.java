/*
 * Binds an ExamSucActivity's experience label and connects the collect view's clicks to its
 * onViewClicked, then undoes both on unbind.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ExamSucActivity_ViewBinding implements Unbinder {
  private ExamSucActivity target;

  /**
   * The collect view has no field on the activity, so this reference is the only way unbind can
   * reach it to clear its listener.
   */
  private View view2131296512;

  public ExamSucActivity_ViewBinding(ExamSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamSucActivity_ViewBinding(final ExamSucActivity target, View source) {
    this.target = target;

    target.mExpTv = Utils.findRequiredViewAsType(source, R.id.ay_dog_exp_tv, "field 'mExpTv'", TextView.class);
    View view;
    // Required lookup: a layout without this id makes the constructor throw instead of leaving a
    // dead button.
    view = Utils.findRequiredView(source, R.id.ay_dog_get_tv, "method 'onViewClicked'");
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExamSucActivity target = this.target;
    // Prevents a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpTv = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
  }
}
