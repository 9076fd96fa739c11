/*
 * Binds the two text fields of a WrongListAdapter.QuestionHolder to the views with matching IDs in
 * a row, and nulls them again on unbind, which may run only once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class WrongListAdapter$QuestionHolder_ViewBinding implements Unbinder {
  private WrongListAdapter.QuestionHolder target;

  @UiThread
  public WrongListAdapter$QuestionHolder_ViewBinding(WrongListAdapter.QuestionHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if either ID is missing or the view is not a TextView.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_wrong_title_tv, "field 'mTitleTv'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.item_wrong_right_tv, "field 'mRightTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongListAdapter.QuestionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mRightTv = null;
  }
}
