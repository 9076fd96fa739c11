/*
 * Lists questions, each row showing a numbered title and a grid of its options driven by a nested
 * SubjectInAdapter. Each holder keeps its own inner adapter, created on first bind and given new
 * options when the holder is reused. Option taps flow from the inner adapter's callback to this
 * adapter's listener with the question position added.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.QuestionsBean;

import java.util.List;

public class SubjectOutAdapter extends AbstractAdapter {

    private List<QuestionsBean> questionsBeans;
    private OnCheckClick click;

    public SubjectOutAdapter(List<QuestionsBean> questionsBeans) {
        super(questionsBeans.size(), R.layout.item_ay_subject_out);
        this.questionsBeans = questionsBeans;
    }

    public void notifyChanged(List<QuestionsBean> questionsBeans) {
        this.questionsBeans = questionsBeans;
        this.notifyDataSetChanged(this.questionsBeans.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new ExperienceHolder(convertView);
    }

    @Override
    public void padData(final int position, Object holder) {
        ExperienceHolder holderView = (ExperienceHolder) holder;

        QuestionsBean bean = questionsBeans.get(position);

        // Titles are numbered from 1, so position 0 with content "Age?" shows "1.Age?".
        holderView.mTitleTv.setText((position + 1) + "." + bean.getContent());

        // The grid's column count comes from each question's getNum_of_lines.
        holderView.mGridGv.setNumColumns(bean.getNum_of_lines());

        // The inner adapter is created once per holder and reused, rather than setting a new
        // adapter on the grid at every bind.
        if(holderView.inAdapter == null){
            holderView.inAdapter = new SubjectInAdapter(bean.getOptions(), bean.getChooseIndex());
            holderView.mGridGv.setAdapter(holderView.inAdapter);
        }else {
            holderView.inAdapter.notifyChanged(bean.getOptions(), bean.getChooseIndex());
        }

        // The inner listener is replaced on every bind, so a reused holder reports the position of
        // the question it now shows rather than an earlier one. click itself is read at tap time.
        holderView.inAdapter.setOnCheckClick(new SubjectInAdapter.OnCheckClick() {
            @Override
            public void onChooseBack(View view, int optionPosition, int score, String content) {
                if(click != null){
                    click.onQuestionBack(view, position, optionPosition, score, content);
                }
            }
        });
    }

    static class ExperienceHolder extends BaseViewHolder {
        @BindView(R.id.item_subject_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_subject_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_subject_grid_gv)
        NoScrollGridView mGridGv;

        /**
         * Stays null until the first padData call for this holder.
         */
        private SubjectInAdapter inAdapter;

        ExperienceHolder(View view) {
            super(view);
        }
    }

    public SubjectOutAdapter setOnCheckClick(OnCheckClick click){
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onQuestionBack(View view, int questionPosition, int optionPosition, int score, String content);
    }
}
