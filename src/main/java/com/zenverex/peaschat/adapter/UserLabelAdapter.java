/*
 * Shows at most eight user labels through the AbstractAdapter base. padData writes each
 * UserLabelBean's name into a LabelHolder and forwards taps, with the row position, to the
 * listener given to setItemCheckListener.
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

public class UserLabelAdapter extends AbstractAdapter {

    private List<UserLabelBean> labels;
    private OnLabelCheckListener checkListener;

    public UserLabelAdapter(List<UserLabelBean> mData) {
        // The row count is the list size capped at 8; for example, 12 labels give 8 rows and 5
        // labels give 5, and labels past the eighth are not shown. The list must not be null.
        super(mData.size() <= 8 ? mData.size() : 8, R.layout.item_ay_user_label);
        labels = mData;
    }

    public void notifyChanged(List<UserLabelBean> mData) {
        labels = mData;
        notifyDataSetChanged(labels.size() <= 8 ? labels.size() : 8);
    }

    @Override
    public Object newHolder(View itemView) {
        return new LabelHolder(itemView);
    }

    @Override
    public void padData(final int position, Object o) {

        final LabelHolder holder = (LabelHolder) o;

        final UserLabelBean bean = labels.get(position);

        holder.mNameTv.setText(bean.getLabel_name());

        holder.mNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // Reports only the position captured at fill time, so the listener must look
                    // up the label itself.
                    checkListener.onLabelCheck(v, position);
                }
            }
        });

    }

    static class LabelHolder extends BaseViewHolder {

        @BindView(R.id.item_user_name_tv)
        TextView mNameTv;

        LabelHolder(View itemView) {
            super(itemView);
        }
    }

    public void setItemCheckListener(OnLabelCheckListener listener) {
        checkListener = listener;
    }

    public interface OnLabelCheckListener {
        void onLabelCheck(View v, int position);
    }

}
