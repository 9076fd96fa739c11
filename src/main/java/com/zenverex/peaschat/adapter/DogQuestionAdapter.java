/*
 * Shows a list of answer options as text rows, marking one chosen index with a different icon. The
 * constructor and notifyChanged store the options and the chosen index and pass the option count
 * to the AbstractAdapter base. padData sets each row's text, icon and click handler.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;

import java.util.List;

/**
 * 答题
 */
public class DogQuestionAdapter extends AbstractAdapter {

  private List<String> questions;
  /**
   * The chosen index is only changed by the constructor and notifyChanged. A value outside 0 to
   * size-1, such as -1, marks no row.
   */
  private int currentChooseIndex;
  private OnCheckClick click;

  public DogQuestionAdapter(List<String> questions, int index) {
    super(questions.size(), R.layout.item_ay_dog_question);
    this.questions = questions;
    this.currentChooseIndex = index;
  }

  public void notifyChanged(List<String> questions, int index) {
    this.questions = questions;
    this.currentChooseIndex = index;
    notifyDataSetChanged(this.questions.size());
  }

  @Override public Object newHolder(View view) {
    return new QuestionHolder(view);
  }

  @Override public void padData(int position, Object holder) {
    QuestionHolder h = (QuestionHolder) holder;
    h.mNameTv.setText(questions.get(position));

    // Exactly one of two icons is set per row. With index 2, row 2 gets the chosen icon and every
    // other row gets the normal one.
    if (currentChooseIndex == position){
      h.mImageIv.setImageResource(R.mipmap.icon_dog_test_choose);
    }else {
      h.mImageIv.setImageResource(R.mipmap.icon_dog_test_normal);
    }

    // A click only reports the row position to the listener. The mark moves only when the caller
    // passes the new index back through notifyChanged.
    h.mOutLl.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (click != null) {
          click.onOutCheck(v, position);
        }
      }
    });

  }

  static class QuestionHolder extends BaseViewHolder {
    @BindView(R.id.item_question_out_ll) LinearLayout mOutLl;
    @BindView(R.id.item_question_image_iv) ImageView mImageIv;
    @BindView(R.id.item_question_name_tv) TextView mNameTv;

    QuestionHolder(View view) {
      super(view);
    }
  }

  public DogQuestionAdapter setOnCheckClick(OnCheckClick click) {
    this.click = click;
    return this;
  }

  public interface OnCheckClick {
    void onOutCheck(View view,int position);
  }
}
