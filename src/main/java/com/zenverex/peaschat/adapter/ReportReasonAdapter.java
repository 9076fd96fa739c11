/*
 * Lists report reasons as plain text rows, one row per string in the list. The base adapter is
 * given the list size and the row layout. padData writes the string at each position into that
 * row's text view, and notifyChanged replaces the list and passes on its new size.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;

import java.util.List;

public class ReportReasonAdapter extends AbstractAdapter {

    private List<String> reasonList;

    /**
     * The list must be non-null, since its size is read immediately.
     */
    public ReportReasonAdapter(List<String> reasonList) {
        super(reasonList.size(), R.layout.item_ay_report_reason);
        this.reasonList = reasonList;
    }

    /**
     * Replaces the list without copying it. A null list throws here when its size is read.
     */
    public void notifyChanged(List<String> reasonList) {
        this.reasonList = reasonList;
        notifyDataSetChanged(this.reasonList.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new ReasonHolder(convertView);
    }

    @Override
    public void padData(int position, Object o) {
        ReasonHolder mHolder = (ReasonHolder) o;
        // The position must lie within the list the adapter was last given.
        mHolder.mName.setText(reasonList.get(position));
    }


    static class ReasonHolder extends com.xg.xroot.adapter.BaseViewHolder {
        @BindView(R.id.item_report_name_tv)
        TextView mName;

        ReasonHolder(View view) {
            super(view);
        }
    }
}
