/*
 * Shows a list of CashConfigBean amounts, one row per bean, and highlights the row whose position
 * equals chooseIndex. The base adapter gets the row count and layout at construction. newHolder
 * builds a MoneyHolder for each row view, and padData fills it from the bean at the same position.
 * notifyChanged replaces both the list and the chosen index and passes the new count on, so
 * changing the selection means passing the list again as well.
 */
package com.zenverex.peaschat.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.CashConfigBean;

import java.util.List;

public class CashMoneyAdapter extends AbstractAdapter {

    private List<CashConfigBean> configBeans;
    private OnLabelCheckListener checkListener;
    /**
     * Position of the highlighted row; a value outside 0 to size-1, such as -1, highlights no row.
     */
    private int chooseIndex;

    public CashMoneyAdapter(List<CashConfigBean> configBeans, int chooseIndex) {
        // configBeans must be non-null here, because its size is read before the field is
        // assigned.
        super(configBeans.size(), R.layout.item_ay_cash_money);
        this.configBeans = configBeans;
        this.chooseIndex = chooseIndex;
    }

    public void notifyChanged(List<CashConfigBean> configBeans, int chooseIndex) {
        this.configBeans = configBeans;
        this.chooseIndex = chooseIndex;
        notifyDataSetChanged(this.configBeans.size());
    }

    @Override
    public Object newHolder(View parent) {
        return new MoneyHolder(parent);
    }

    @Override
    public void padData(final int position, Object mHolder) {
        MoneyHolder holder = (MoneyHolder) mHolder;
        final CashConfigBean bean = configBeans.get(position);

        holder.mMoneyTv.setText(String.valueOf(bean.getValue()));
        holder.mIsFirst.setVisibility(bean.isShow_first() ? View.VISIBLE : View.GONE);
        // Both branches set the background and both text colours, so a reused row never keeps the
        // highlight of the position it showed before.
        if (chooseIndex == position) {
            holder.mOutLl.setBackgroundResource(R.drawable.bg_cash_choose);
            holder.mMoneyTv.setTextColor(Color.parseColor("#FFFFFF"));
            holder.mTipsTv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.mOutLl.setBackgroundResource(R.drawable.bg_cash_normal);
            holder.mMoneyTv.setTextColor(Color.parseColor("#5B5B5B"));
            holder.mTipsTv.setTextColor(Color.parseColor("#5B5B5B"));
        }
    }

    public void setItemCheckListener(OnLabelCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    static class MoneyHolder extends BaseViewHolder {
        @BindView(R.id.item_cash_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_cash_tip_tv)
        TextView mTipsTv;
        @BindView(R.id.item_cash_is_first)
        TextView mIsFirst;
        @BindView(R.id.item_cash_out_ll)
        RelativeLayout mOutLl;

        MoneyHolder(View view) {
            super(view);
        }
    }

    public interface OnLabelCheckListener {
        void onLabelCheck(View view, int position);
    }
}
