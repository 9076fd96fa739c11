/*
 * Lists answer options as rows whose text is each AnswerBean's content, coloring the chosen option
 * blue and the rest with the main text color. The base AbstractAdapter gets the row count and
 * layout, builds ExperienceHolder rows through newHolder and fills them through padData, and
 * notifyChanged swaps both the list and the chosen index. A tap on a row reports its 0-based
 * position and content to the OnCheckClick listener, if one is set.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.AnswerBean;

import java.util.List;

public class KnowQuestionAdapter extends AbstractAdapter {

    private List<AnswerBean> answerBeans;
    private OnCheckClick click;
    private int chooseIndex;
    private Context mContext;

    public KnowQuestionAdapter(List<AnswerBean> answerBeans, int chooseIndex, Context context) {
        super(answerBeans.size(), R.layout.item_ay_know_question);
        this.answerBeans = answerBeans;
        this.chooseIndex = chooseIndex;
        this.mContext = context;
    }

    public void notifyChanged(List<AnswerBean> answerBeans, int chooseIndex) {
        this.answerBeans = answerBeans;
        this.chooseIndex = chooseIndex;
        notifyDataSetChanged(this.answerBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ExperienceHolder(view);
    }

    @Override
    public void padData(final int position, Object holder) {
        ExperienceHolder expHolder = (ExperienceHolder) holder;
        final AnswerBean bean = answerBeans.get(position);
        expHolder.mNameTv.setText(bean.getContent());
        // chooseIndex is 1-based; 0 or less means nothing is chosen
        if (chooseIndex > 0) {
            // With chooseIndex 2, only position 1 is blue. Because onChooseBack reports the
            // 0-based position, passing position + 1 back through notifyChanged highlights the
            // tapped row.
            if (chooseIndex-1 == position) {
                expHolder.mNameTv.setTextColor(mContext.getResources().getColor(R.color.blue_color));
            }else {
                expHolder.mNameTv.setTextColor(mContext.getResources().getColor(R.color.main_text));
            }
        } else {
            // Both else branches set a color explicitly, so the text never keeps blue from an
            // earlier call on the same holder.
            expHolder.mNameTv.setTextColor(mContext.getResources().getColor(R.color.main_text));
        }

        expHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onChooseBack(v, position, bean.getContent());
                }
            }
        });
    }

    public KnowQuestionAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    static class ExperienceHolder extends BaseViewHolder {

        @BindView(R.id.item_know_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_know_name_tv)
        TextView mNameTv;

        ExperienceHolder(View v) {
            super(v);
        }
    }

    public interface OnCheckClick {

        void onChooseBack(View v, int position, String content);

    }

}
