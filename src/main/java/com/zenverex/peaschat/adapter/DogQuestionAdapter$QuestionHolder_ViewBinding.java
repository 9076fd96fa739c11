/*
 * Connects the three view fields of a question-option row holder to views found by id in the row
 * layout, and clears them on unbind. The holder is kept in target until unbind, which may run only
 * once.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class DogQuestionAdapter$QuestionHolder_ViewBinding implements Unbinder {
  private DogQuestionAdapter.QuestionHolder target;

  public DogQuestionAdapter$QuestionHolder_ViewBinding(DogQuestionAdapter.QuestionHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or the view is of another class.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_question_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.item_question_image_iv, "field 'mImageIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_question_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DogQuestionAdapter.QuestionHolder target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutLl = null;
    target.mImageIv = null;
    target.mNameTv = null;
  }
}
