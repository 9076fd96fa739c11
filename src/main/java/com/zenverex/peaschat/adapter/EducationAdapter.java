/*
 * Shows a list of text choices, one per row, and highlights the row whose position matches the
 * chosen index. The superclass receives the row count and layout; padData fills each row's text
 * and background. A tap is only reported through an optional OnLabelCheckListener, with the
 * position and the text.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;

import java.util.List;

/**
 * 用户填充标签
 */
public class EducationAdapter extends AbstractAdapter {

    private List<String> configBeans;
    private OnLabelCheckListener checkListener;
    private int chooseEducationIndex;//选中下标

    public EducationAdapter(List<String> beans, int chooseEducationIndex) {
        super(beans == null ? 0 : beans.size(), R.layout.item_ay_user_config);
        this.configBeans = beans;
        this.chooseEducationIndex = chooseEducationIndex;
    }

    /**
     * The list and the chosen index are replaced together and then redrawn. A tap does not move
     * the highlight by itself; the host must call this with the new index.
     */
    public void notifyChanged(List<String> beans, int chooseEducationIndex) {
        this.configBeans = beans;
        this.chooseEducationIndex = chooseEducationIndex;
        // A null list again yields zero rows.
        notifyDataSetChanged(configBeans == null ? 0 : configBeans.size());
    }

    @Override
    public Object newHolder(View v) {
        return new LabelHolder(v);
    }

    @Override
    public void padData(final int position, Object holder) {
        LabelHolder viewHolder = (LabelHolder) holder;
        final String bean = configBeans.get(position);
        viewHolder.mNameTv.setText(bean);
        // Both backgrounds are set explicitly so that a reused row drops an old highlight. An
        // index matching no position, such as -1, leaves every row normal.
        if (position == chooseEducationIndex) {
            viewHolder.mNameTv.setBackgroundResource(R.drawable.four_user_config_choose);
        } else {
            viewHolder.mNameTv.setBackgroundResource(R.drawable.four_user_config_normal);
        }
        // The listener captures this row's position and text, and is checked at tap time.
        viewHolder.mNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onLabelCheck(view, position, bean);
                }
            }
        });
    }

    static class LabelHolder extends BaseViewHolder {
        @BindView(R.id.item_user_name_tv)
        TextView mNameTv;

        LabelHolder(View v) {
            super(v);
        }
    }

    //监听事件
    public interface OnLabelCheckListener {
        void onLabelCheck(View view, int position, String label);
    }

    /**
     * A later call replaces the listener, and null stops reports.
     */
    public void setItemCheckListener(OnLabelCheckListener listener) {
        this.checkListener = listener;
    }
}
