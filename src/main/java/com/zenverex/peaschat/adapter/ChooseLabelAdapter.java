/*
 * Shows user labels as clickable text rows and reports each tap, with the row position, to an
 * optional listener. The constructor and notifyChanged both treat a null list as zero rows.
 * padData reads the current list by position and attaches a new click handler on every bind.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.UserLabelBean;

import java.util.List;

public class ChooseLabelAdapter extends AbstractAdapter {

    private List<UserLabelBean> labels;
    /**
     * Optional: taps are ignored while it is null, and it can be set or replaced at any time
     * because the handler reads the field when the click happens.
     */
    private OnLabelCheckListener checkListener;

    public ChooseLabelAdapter(List<UserLabelBean> labels) {
        super(labels == null ? 0 : labels.size(), R.layout.item_choose_label);

        this.labels = labels;
    }

    public void notifyChanged(List<UserLabelBean> labels) {
        this.labels = labels;
        notifyDataSetChanged(this.labels == null ? 0 : this.labels.size());
    }

    @Override
    public Object newHolder(View parent) {
        return new LabelHolder(parent);
    }

    @Override
    public void padData(final int position, Object mHolder) {
        LabelHolder holder = (LabelHolder) mHolder;
        final UserLabelBean bean = labels.get(position);

        holder.mNameTv.setText(bean.getLabel_name());
        // Each bind replaces the previous handler, so a reused row reports the position it was
        // most recently bound to.
        holder.mNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onLabelCheck(view, position);
                }
            }
        });
    }

    public void setItemCheckListener(OnLabelCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    static class LabelHolder extends BaseViewHolder {

        @BindView(R.id.item_choose_name_tv)
        TextView mNameTv;

        LabelHolder(View view) {
            super(view);
        }
    }

    public interface OnLabelCheckListener {
        void onLabelCheck(View view, int position);
    }
}
