/*
 * Lists recharge options from PearPriceBean entries and marks one of them as selected. Each row
 * shows the amount and a price prefixed with a currency sign. A row's outer layout gets a
 * highlighted background when its position equals currentIndex. The selection is held only in
 * currentIndex, so moving it means calling notifyChanged with the list and the new index, which
 * rebinds the rows.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.PearPriceBean;

import java.util.ArrayList;

public class RechargeListAdapter extends AbstractAdapter {

    private ArrayList<PearPriceBean> pearPriceBeans;
    /**
     * Position of the highlighted option. A value outside the list range leaves every row with the
     * normal background.
     */
    private int currentIndex;

    /**
     * The list must be non-null, since its size is read immediately.
     */
    public RechargeListAdapter(ArrayList<PearPriceBean> pearPriceBeans, int currentIndex) {
        super(pearPriceBeans.size(), R.layout.item_dialog_recharge);
        this.pearPriceBeans = pearPriceBeans;
        this.currentIndex = currentIndex;
    }

    /**
     * Replaces both the list and the selected index, then passes the new size to the base adapter.
     */
    public void notifyChanged(ArrayList<PearPriceBean> pearPriceBeans, int currentIndex) {
        this.pearPriceBeans = pearPriceBeans;
        this.currentIndex = currentIndex;
        notifyDataSetChanged(this.pearPriceBeans.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new RechargeHolder(convertView);
    }

    @Override
    public void padData(int position, Object o) {
        RechargeHolder mHolder = (RechargeHolder) o;
        PearPriceBean priceBean = pearPriceBeans.get(position);
        mHolder.mGoldNum.setText(priceBean.getNum());
        mHolder.mPriceTv.setText("¥ " + priceBean.getPrice());
        // Both branches set a background, so a recycled row that was selected loses its highlight.
        // Example: with currentIndex 2, row 2 gets bg_choose_recharge and rows 0, 1 and 3 get
        // bg_normal_recharge.
        if (position == currentIndex) {
            mHolder.mOutRl.setBackgroundResource(R.drawable.bg_choose_recharge);
        } else {
            mHolder.mOutRl.setBackgroundResource(R.drawable.bg_normal_recharge);
        }
    }

    static class RechargeHolder extends com.xg.xroot.adapter.BaseViewHolder {
        @BindView(R.id.item_recharge_gold_num)
        TextView mGoldNum;
        @BindView(R.id.item_recharge_old_price)
        TextView mOldPrice;
        @BindView(R.id.item_recharge_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_recharge_discount_tv)
        TextView mDiscountTv;
        @BindView(R.id.item_recharge_out_rl)
        RelativeLayout mOutRl;

        RechargeHolder(View view) {
            super(view);
        }
    }
}
