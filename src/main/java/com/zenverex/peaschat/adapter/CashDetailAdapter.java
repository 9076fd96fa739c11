/*
 * Adapts a list of CashDetailBean entries to cash-detail rows on AbstractAdapter. The count goes
 * to the base class at construction and on notifyChanged, and newHolder wraps each row in a
 * TestMoneyHolder. padData copies the type label, money, comment, status label and update time
 * from the bean at that position into the row's text views.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.CashDetailBean;

import java.util.List;

public class CashDetailAdapter extends AbstractAdapter {

    private List<CashDetailBean> detailBeans;

    public CashDetailAdapter(List<CashDetailBean> detailBeans) {
        // A null list throws here, because its size is read before anything else.
        super(detailBeans.size(), R.layout.item_ay_cash_detail);
        this.detailBeans = detailBeans;
    }

    /**
     * Replaces the list and passes its new size on. padData reads from whichever list was set
     * last.
     */
    public void notifyChanged(List<CashDetailBean> detailBeans) {
        this.detailBeans = detailBeans;
        notifyDataSetChanged(this.detailBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new TestMoneyHolder(view);
    }

    @Override
    public void padData(int position, Object viewHolder) {
        TestMoneyHolder holder = (TestMoneyHolder) viewHolder;
        CashDetailBean bean = detailBeans.get(position);
        holder.mTitleTv.setText(bean.getType_dic());
        holder.mMoneyTv.setText(bean.getMoney());
        holder.mReasonTv.setText(bean.getComment());
        holder.mResultTv.setText(bean.getStatus_dic());
        holder.mTimeTv.setText(bean.getUpdate_time());
    }

    static class TestMoneyHolder extends BaseViewHolder {

        @BindView(R.id.item_detail_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_detail_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_detail_reason_tv)
        TextView mReasonTv;
        @BindView(R.id.item_detail_result_tv)
        TextView mResultTv;
        @BindView(R.id.item_detail_time_tv)
        TextView mTimeTv;

        TestMoneyHolder(View view) {
            super(view);
        }
    }
}
