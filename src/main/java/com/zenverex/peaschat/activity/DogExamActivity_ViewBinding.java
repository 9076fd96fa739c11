/*
 * Connects DogExamActivity to its layout. The constructor looks up the title, the list and both
 * buttons by id, stores them in the activity's fields and routes clicks on both buttons to
 * onViewClicked; unbind undoes all of this.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class DogExamActivity_ViewBinding implements Unbinder {
  private DogExamActivity target;

  private View view7f090103;

  private View view7f090104;

  public DogExamActivity_ViewBinding(DogExamActivity target) {
    // The one-argument form uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DogExamActivity_ViewBinding(final DogExamActivity target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.ay_dog_test_title, "field 'mTextTitle'", TextView.class);
    target.mQuestionLv = Utils.findRequiredViewAsType(source, R.id.ay_dog_question_lv, "field 'mQuestionLv'", ListView.class);
    // The button views are also kept in view7f090103 and view7f090104 so unbind can detach their
    // click listeners.
    view = Utils.findRequiredView(source, R.id.ay_dog_last_tv, "field 'mLastTv' and method 'onViewClicked'");
    target.mLastTv = Utils.castView(view, R.id.ay_dog_last_tv, "field 'mLastTv'", TextView.class);
    view7f090103 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap on a button is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_dog_next_tv, "field 'mNextTv' and method 'onViewClicked'");
    target.mNextTv = Utils.castView(view, R.id.ay_dog_next_tv, "field 'mNextTv'", TextView.class);
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DogExamActivity target = this.target;
    // A second unbind call throws instead of working on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mQuestionLv = null;
    target.mLastTv = null;
    target.mNextTv = null;

    view7f090103.setOnClickListener(null);
    view7f090103 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
  }
}
