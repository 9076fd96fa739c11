/*
 * Binds an ExamFailActivity's count label, restart button and wrong-question list from a root
 * view. Restart clicks go to onViewClicked through a debouncing listener. unbind nulls those
 * fields and detaches the listener, and it may run only once.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class ExamFailActivity_ViewBinding implements Unbinder {
  private ExamFailActivity target;

  /**
   * Holds the restart view so unbind can still remove its listener after the activity's fields are
   * nulled.
   */
  private View view2131296565;

  public ExamFailActivity_ViewBinding(ExamFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamFailActivity_ViewBinding(final ExamFailActivity target, View source) {
    this.target = target;

    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.ay_exam_num_tv, "field 'mNumTv'", TextView.class);
    View view;
    // Fetched as a plain View first so one reference serves the typed field, the listener and the
    // saved view.
    view = Utils.findRequiredView(source, R.id.ay_exam_restart_tv, "field 'mRestartTv' and method 'onViewClicked'");
    target.mRestartTv = Utils.castView(view, R.id.ay_exam_restart_tv, "field 'mRestartTv'", TextView.class);
    view2131296565 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start the
    // quiz twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_exam_list_lv, "field 'mListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    ExamFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumTv = null;
    target.mRestartTv = null;
    target.mListLv = null;

    // The listener is cleared through the saved view because target.mRestartTv was nulled above.
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
  }
}
