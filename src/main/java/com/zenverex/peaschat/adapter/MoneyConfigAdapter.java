/*
 * Lists money amount options from ConfigsBean entries on top of the xroot AbstractAdapter, which
 * receives the item count and the row layout. newHolder wraps each row view and padData fills it
 * for a position. The chosen option is drawn with bg_cash_choose and white text, the others with
 * bg_cash_normal and grey text. Taps report the option's lock state to an OnConfigCheckListener,
 * and the adapter itself does not block locked options.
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
import com.zenverex.peaschat.bean.ConfigsBean;

import java.util.List;

public class MoneyConfigAdapter extends AbstractAdapter {

    private List<ConfigsBean> configBeans;
    private int chooseIndex;
    private String adCode;
    private OnConfigCheckListener checkListener;

    public MoneyConfigAdapter(List<ConfigsBean> configBeans, int chooseIndex, String adCode) {
        // configBeans must be non-null because its size is read first. The count given to the
        // superclass stays fixed until notifyChanged passes a new one.
        super(configBeans.size(), R.layout.item_ft_money_config);
        this.configBeans = configBeans;
        this.chooseIndex = chooseIndex;
        this.adCode = adCode;
    }

    public void notifyChanged(List<ConfigsBean> configBeans, int chooseIndex, String adCode) {
        this.configBeans = configBeans;
        this.chooseIndex = chooseIndex;
        this.adCode = adCode;
        // Passes the new size so the superclass's count matches the replaced list.
        notifyDataSetChanged(configBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new MoneyHolder(view);
    }

    @Override
    public void padData(int position, Object o) {
        MoneyHolder holder = (MoneyHolder) o;
        ConfigsBean bean = configBeans.get(position);
        holder.mMoneyTv.setText(String.valueOf(bean.getValue()));
        // is_lock 0 hides the lock label, and any other value shows it.
        holder.mIsLock.setVisibility(bean.getIs_lock() == 0 ? View.GONE : View.VISIBLE);
        if (chooseIndex == position) {
            holder.mOutLl.setBackgroundResource(R.drawable.bg_cash_choose);
            holder.mMoneyTv.setTextColor(Color.parseColor("#FFFFFF"));
            holder.mTipsTv.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.mOutLl.setBackgroundResource(R.drawable.bg_cash_normal);
            holder.mMoneyTv.setTextColor(Color.parseColor("#5B5B5B"));
            holder.mTipsTv.setTextColor(Color.parseColor("#5B5B5B"));
        }
        // The listener gets is_lock and lock_msg and decides how to treat locked options. Nothing
        // is sent while no listener is set.
        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onMoneyCheck(view, bean.getIs_lock(), bean.getLock_msg(), position);
                }
            }
        });
    }

    static class MoneyHolder extends BaseViewHolder {
        @BindView(R.id.item_cash_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_cash_tip_tv)
        TextView mTipsTv;
        @BindView(R.id.item_cash_is_lock)
        TextView mIsLock;
        @BindView(R.id.item_cash_out_ll)
        RelativeLayout mOutLl;

        MoneyHolder(View view) {
            super(view);
        }
    }

    public void setItemCheckListener(OnConfigCheckListener l) {
        this.checkListener = l;
    }

    public interface OnConfigCheckListener {
        void onMoneyCheck(View view, int isLock, String lockMsg, int position);
    }
}
