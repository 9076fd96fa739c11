/*
 * Shows a list of FlowBean money records, one row each, with two titles, an amount and a time. The
 * superclass gets the row count and layout. padData fills a row and colours the amount by whether
 * its text holds a minus sign. notifyChanged replaces the list and reports its new size.
 */
package com.zenverex.peaschat.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.FlowBean;

import java.util.List;

/**
 * TestMoneyAdapter 适配器
 */
public class TestMoneyAdapter extends AbstractAdapter {

    private List<FlowBean> flowBeans;

    public TestMoneyAdapter(List<FlowBean> flowBeans) {
        // The list must be non-null, because its size is read first.
        super(flowBeans.size(), R.layout.item_ay_test_money);
        this.flowBeans = flowBeans;
    }

    public void notifyChanged(List<FlowBean> flowBeans){
        this.flowBeans = flowBeans;
        notifyDataSetChanged(this.flowBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new TestMoneyHolder(view);
    }

    @Override
    public void padData(int position, Object viewHolder) {
        TestMoneyHolder holder = (TestMoneyHolder) viewHolder;
        // position must be within flowBeans, otherwise get throws.
        FlowBean bean = flowBeans.get(position);

        holder.mTitleTv.setText(bean.getTitle1());
        holder.mMoneyTv.setText(bean.getValue());

        holder.mSpecTv.setText(bean.getTitle2());
        holder.mTimeTv.setText(bean.getTime_str());

        // getValue must not be null. A "-" anywhere marks the amount, so "-5.00" gets the first
        // colour and "5.00" the second. The colour is set on both branches, so a reused row never
        // keeps its previous colour.
        if (bean.getValue().contains("-")){
            holder.mMoneyTv.setTextColor(Color.parseColor("#31BC65"));
        } else {
            holder.mMoneyTv.setTextColor(Color.parseColor("#FE5201"));
        }
    }

    static class TestMoneyHolder extends BaseViewHolder{
        @BindView(R.id.item_test_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_test_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_test_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_test_time_tv)
        TextView mTimeTv;

        TestMoneyHolder(View view){
            super(view);
        }
    }
}
