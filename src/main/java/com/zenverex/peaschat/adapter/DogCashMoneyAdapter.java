/*
 * Shows a list of CashConfigBean amounts as AbstractAdapter rows and highlights the single row
 * whose index equals chooseIndex. The constructor and notifyChanged pass the list size to the base
 * adapter and store the highlighted index, and padData reads both when it fills each row. To move
 * the highlight, callers pass the same or a new list to notifyChanged with the new index.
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

public class DogCashMoneyAdapter extends AbstractAdapter {
    
    private List<CashConfigBean> configBeans;
    /**
     * Index of the highlighted row; any value outside the list, such as -1, leaves every row
     * plain.
     */
    private int chooseIndex;
    private OnLabelCheckListener checkListener;
    
    public DogCashMoneyAdapter(List<CashConfigBean> configBeans, int chooseIndex) {
        super(configBeans.size(), R.layout.item_dog_cash_money);
        this.configBeans = configBeans;
        this.chooseIndex = chooseIndex;
    }

    /**
     * Replaces both the list and the highlighted index, then passes the size to the base adapter;
     * the list must be non-null.
     */
    public void notifyChanged(List<CashConfigBean> configBeans,int chooseIndex){
        this.configBeans = configBeans;
        this.chooseIndex = chooseIndex;
        notifyDataSetChanged(this.configBeans.size());
    }
    
    @Override
    public Object newHolder(View view) {
        return new MoneyHolder(view);
    }

    @Override
    public void padData(final int position, Object holder) {
        MoneyHolder moneyHolder = ((MoneyHolder) holder);
        CashConfigBean configBean = configBeans.get(position);
        
        // The value is shown in its plain String.valueOf form, with no unit or formatting.
        moneyHolder.mMoneyTv.setText(String.valueOf(configBean.getValue()));
        // Both visibility states are set, so a reused row never keeps the first-time marker from
        // an earlier record.
        moneyHolder.mIsFirst.setVisibility((configBean.isShow_first() ? View.VISIBLE : View.GONE));
        
        // For example, with chooseIndex 2, row 2 gets the chosen background and white text, and
        // rows 0, 1 and 3 get the normal background and grey text. Both branches set all three
        // properties because row views are reused.
        if(chooseIndex == position){
            moneyHolder.mOutLl.setBackgroundResource(R.drawable.bg_dog_cash_choose);
            moneyHolder.mMoneyTv.setTextColor(Color.parseColor("#FFFFFF"));
            moneyHolder.mTipsTv.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            moneyHolder.mOutLl.setBackgroundResource(R.drawable.bg_cash_normal);
            moneyHolder.mMoneyTv.setTextColor(Color.parseColor("#5B5B5B"));
            moneyHolder.mTipsTv.setTextColor(Color.parseColor("#5B5B5B"));
        }
    }

    public void setItemCheckListener(OnLabelCheckListener checkListener){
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
        
        MoneyHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnLabelCheckListener{
        void onLabelCheck(View view, int position);
    }
}
