/*
 * Finds the name text view and the outer layout of a question row by id in the root view and
 * stores them in KnowQuestionAdapter.ExperienceHolder. Unbind nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class KnowQuestionAdapter$ExperienceHolder_ViewBinding implements Unbinder {
  private KnowQuestionAdapter.ExperienceHolder target;

  public KnowQuestionAdapter$ExperienceHolder_ViewBinding(KnowQuestionAdapter.ExperienceHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_know_name_tv, "field 'mNameTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_know_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KnowQuestionAdapter.ExperienceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mOutLl = null;
  }
}
