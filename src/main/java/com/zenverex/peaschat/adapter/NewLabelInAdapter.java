/*
 * Fills each grid cell with one label's name and styles it as chosen or not from the bean's check
 * flag, reporting taps through OnLabelCheckListener. The adapter never changes the flag itself.
 * Styling only changes when padData runs again, for example after a caller updates the beans and
 * calls notifyChanged.
 */
package com.zenverex.peaschat.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.LabelInBean;

import java.util.List;

public class NewLabelInAdapter extends AbstractAdapter {

    //新增的标签列表
    private List<LabelInBean> inBeans;

    //checkListeners
    private OnLabelCheckListener checkListener;

    public NewLabelInAdapter(List<LabelInBean> inBeans) {
        // The list must be non-null. NewLabelAdapter passes a category's getLabels() here, so a
        // category whose labels are null fails when the adapter is built.
        super(inBeans.size(), R.layout.item_new_label_in);
        this.inBeans = inBeans;
    }

    public void notifyChanged(List<LabelInBean> inBeans) {
        this.inBeans = inBeans;
        notifyDataSetChanged(this.inBeans.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new LabelHolder(convertView);
    }

    @Override
    public void padData(int position, Object holder) {
        LabelHolder labelHolder = (LabelHolder) holder;
        LabelInBean inBean = inBeans.get(position);
        labelHolder.mNameTv.setText(inBean.getLabel_name());
        // Each branch sets both the text color and the background, so the cell's look depends only
        // on isCheck and not on what the view showed before. Checked gives white text on
        // bg_label_choose, and unchecked gives grey text on bg_add_label.
        if (inBean.isCheck()) {
            labelHolder.mNameTv.setTextColor(Color.parseColor("#FFFFFF"));
            labelHolder.mNameTv.setBackgroundResource(R.drawable.bg_label_choose);
        } else {
            labelHolder.mNameTv.setTextColor(Color.parseColor("#5B5B5B"));
            labelHolder.mNameTv.setBackgroundResource(R.drawable.bg_add_label);
        }
        labelHolder.mNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // isCheck() is read at tap time, not at bind time. The listener therefore gets
                    // the bean's state at that moment, which is the state before any toggle the
                    // listener itself performs.
                    checkListener.onLabelCheck(v, position, inBean.isCheck());
                }
            }
        });
    }

    public void setItemCheckListener(OnLabelCheckListener listener) {
        this.checkListener = listener;
    }

    static class LabelHolder extends BaseViewHolder {
        @BindView(R.id.item_in_name_tv)
        TextView mNameTv;

        LabelHolder(View view) {
            super(view);
        }
    }

    public interface OnLabelCheckListener {
        void onLabelCheck(View view, int position, boolean isCheck);
    }
}
