/*
 * Lists wallet records in a RecyclerView, one row per bean, showing the type, time and amount
 * strings that each bean provides. notifyForChange swaps the whole list reference and redraws
 * every row. The amount's color depends on the record type and uses the context saved when rows
 * are created.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.WalletListBean;

import java.util.List;

/**
 * 钱包适配器
 */
public class ConsumeDetailAdapter extends RecyclerView.Adapter<ConsumeDetailAdapter.WalletHolder>{

    /**
     * Saved in onCreateViewHolder and read in onBindViewHolder to resolve colors, so a row has to
     * be created before it is bound.
     */
    private Context mContext;
    private OnItemCheckListener checkListener;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<WalletListBean> listBeans;

    public ConsumeDetailAdapter(List<WalletListBean> listBeans) {
        this.listBeans = listBeans;
    }

    public void notifyForChange(List<WalletListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public WalletHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_wallet_detail, parent, false);

        return new WalletHolder(view);
    }

    @Override
    public void onBindViewHolder(final WalletHolder holder, final int position) {
        final WalletListBean listBean = listBeans.get(position);

        holder.mNameTv.setText(listBean.getType_str());
        holder.mTimeTv.setText(listBean.getAdd_time_str());
        holder.mMoneyTv.setText(listBean.getBean_str());
        // Type 1 gets third_dynamic_color and every other type gets price_color; both branches set
        // a color, so a recycled row never keeps the color of its previous record.
        if (listBean.getType() == 1){
            holder.mMoneyTv.setTextColor(mContext.getResources().getColor(R.color.third_dynamic_color));
        }else {
            holder.mMoneyTv.setTextColor(mContext.getResources().getColor(R.color.price_color));
        }

    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Row views are filled by ButterKnife.bind in the constructor, using the ids in the
     * annotations.
     */
    class WalletHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_wallet_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_wallet_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_wallet_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_wallet_out_ll)
        LinearLayout mOutLl;

        WalletHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    public void setItemManageListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnItemCheckListener {
        void onDetailShow(View view, int position);

    }

}
