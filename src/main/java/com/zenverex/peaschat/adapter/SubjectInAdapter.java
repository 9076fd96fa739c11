/*
 * Fills a grid of answer options for one question, marking at most one option as chosen and
 * reporting taps with the option's position, score and text. The item count and row layout go to
 * the AbstractAdapter base, which calls newHolder and padData. notifyChanged swaps the options and
 * the chosen index together and passes the new count to the base.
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
import com.zenverex.peaschat.bean.OptionsBean;

import java.util.List;

public class SubjectInAdapter extends AbstractAdapter {

    private List<OptionsBean> options;
    private int chooseIndex;
    private OnCheckClick click;

    public SubjectInAdapter(List<OptionsBean> options, int chooseIndex) {
        // options.size() runs before anything else, so a null list throws here.
        super(options.size(), R.layout.item_ay_subject_in);
        this.options = options;
        this.chooseIndex = chooseIndex;
    }

    public void notifyChanged(List<OptionsBean> options, int chooseIndex) {
        this.options = options;
        this.chooseIndex = chooseIndex;
        this.notifyDataSetChanged(this.options.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new ExperienceHolder(convertView);
    }

    @Override
    public void padData(final int position, Object holder) {
        ExperienceHolder holderView = (ExperienceHolder) holder;

        final OptionsBean bean = options.get(position);

        holderView.mNameTv.setText(bean.getContent());

        // chooseIndex is 1-based; 0 means nothing chosen
        int chooseIndex = this.chooseIndex;
        // The check works on a local copy, so the decrement does not change the field for later
        // rows. Example: chooseIndex 3 becomes 2, so only position 2 gets the chosen icon, while 0
        // or less leaves every row with the normal icon.
        if(chooseIndex > 0){
            if(--chooseIndex == position){
                holderView.mCheckIv.setImageResource(R.mipmap.icon_subject_choose);
            }else {
                holderView.mCheckIv.setImageResource(R.mipmap.icon_subject_normal);
            }
        }else {
            holderView.mCheckIv.setImageResource(R.mipmap.icon_subject_normal);
        }

        // The tap only reports. chooseIndex is not changed here, so the caller must call
        // notifyChanged to move the mark.
        holderView.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(click != null){
                    click.onChooseBack(v, position, bean.getScore(), bean.getContent());
                }
            }
        });
    }

    static class ExperienceHolder extends BaseViewHolder {
        @BindView(R.id.item_subject_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_subject_check_iv)
        ImageView mCheckIv;
        @BindView(R.id.item_subject_name_tv)
        TextView mNameTv;

        ExperienceHolder(View view) {
            super(view);
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public SubjectInAdapter setOnCheckClick(OnCheckClick click){
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onChooseBack(View view, int optionPosition, int score, String content);
    }
}
