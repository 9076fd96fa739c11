/*
 * Shows label categories, one row per category, each with a title and a NoScrollGridView of labels
 * driven by its own NewLabelInAdapter. A tap in a row's grid reaches that inner adapter's
 * listener. This adapter wraps that listener to add the row's position before calling its own
 * OnLabelCheckListener. The caller gives the list to the constructor and swaps it through
 * notifyChanged, which passes the new size on to the base adapter.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.LabelOutBean;

import java.util.List;

public class NewLabelAdapter extends AbstractAdapter{

    //新增的标签列表
    private List<LabelOutBean> outBeans;

    //checkListeners
    private OnLabelCheckListener checkListener;

    public NewLabelAdapter(List<LabelOutBean> outBeans) {
        // The list must be non-null, and its size at this moment goes to the base adapter together
        // with the row layout.
        super(outBeans.size(), R.layout.item_ay_new_label);
        this.outBeans = outBeans;
    }

    public void notifyChanged(List<LabelOutBean> outBeans) {
        this.outBeans = outBeans;
        // A null list fails here when its size is read, and nothing is replaced visually until the
        // base adapter redraws.
        notifyDataSetChanged(this.outBeans.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new LabelHolder(convertView);
    }

    @Override
    public void padData(int position, Object holder) {
        LabelHolder labelHolder = (LabelHolder) holder;
        LabelOutBean outBean = outBeans.get(position);
        labelHolder.mTitleTv.setText(outBean.getCat_name());
        // A fresh inner adapter is built on every bind, so the grid always shows this category's
        // current labels list.
        labelHolder.inAdapter = new NewLabelInAdapter(outBean.getLabels());
        labelHolder.mLabelGv.setAdapter(labelHolder.inAdapter);
        //设置点击事件
        labelHolder.inAdapter.setItemCheckListener(new NewLabelInAdapter.OnLabelCheckListener() {
            @Override
            public void onLabelCheck(View view, int inPosition, boolean isCheck) {
                // The field is read at tap time, so a listener set after rows were bound still
                // receives events. For example, a tap on label 2 in category 0 reports outPosition
                // 0 and inPosition 2.
                if (checkListener != null) {
                    checkListener.onLabelCheck(view, position, inPosition, isCheck);
                }
            }
        });
    }

    public void setItemCheckListener(OnLabelCheckListener listener) {
        this.checkListener = listener;
    }

    static class LabelHolder extends BaseViewHolder {
        @BindView(R.id.item_new_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_new_label_gv)
        NoScrollGridView mLabelGv;

        private NewLabelInAdapter inAdapter;

        LabelHolder(View view) {
            super(view);
        }
    }

    public interface OnLabelCheckListener {
        void onLabelCheck(View view, int outPosition,int inPosition,boolean isCheck);
    }
}
