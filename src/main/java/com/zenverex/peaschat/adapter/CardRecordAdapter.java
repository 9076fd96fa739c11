/*
 * Adapts a list of CardRecordBean entries to record rows on AbstractAdapter. The item count goes
 * to the base class at construction and on notifyChanged, and newHolder wraps each row in a
 * RecordHolder. padData writes the record's type label, time and amount, and colours the amount by
 * record type.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.CardRecordBean;

import java.util.List;

public class CardRecordAdapter extends AbstractAdapter {

    private Context mContext;
    private List<CardRecordBean> recordBeans;

    public CardRecordAdapter(Context mContext, List<CardRecordBean> recordBeans) {
        // The list must be non-null, since its size is read here. mContext is kept for the colour
        // lookups in padData.
        super(recordBeans.size(), R.layout.item_ay_card_record);
        this.recordBeans = recordBeans;
        this.mContext = mContext;
    }

    public void notifyChanged(List<CardRecordBean> recordBeans) {
        this.recordBeans = recordBeans;
        // Swaps the list and passes its new size on, so padData positions stay within the list it
        // reads.
        notifyDataSetChanged(this.recordBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new RecordHolder(view);
    }

    @Override
    public void padData(int position, Object viewHolder) {
        RecordHolder holder = (RecordHolder) viewHolder;
        CardRecordBean bean = recordBeans.get(position);
        holder.mTitleTv.setText(bean.getType_dic());
        holder.mTimeTv.setText(bean.getAdd_time());
        holder.mResultTv.setText(bean.getNum());
        // Type 1 draws the amount in dog_main_color and every other type in main_five_text.
        // Setting the colour in both branches stops a reused row from keeping its previous colour.
        if (bean.getType() == 1) {
            holder.mResultTv.setTextColor(mContext.getResources().getColor(R.color.dog_main_color));
        }else {
            holder.mResultTv.setTextColor(mContext.getResources().getColor(R.color.main_five_text));
        }
    }

    static class RecordHolder extends BaseViewHolder {

        @BindView(R.id.item_record_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_record_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_record_result_tv)
        TextView mResultTv;

        RecordHolder(View view) {
            super(view);
        }
    }
}
