/*
 * Shows gift categories as a vertical list in which each row has a coloured title and its own
 * nested list of gifts backed by a PackageGiftAdapter. onCreateViewHolder inflates a row and keeps
 * the parent's context, which onBindViewHolder then needs to build the nested layout manager, so a
 * row must be created before it is bound. Plant, exchange and give clicks inside a nested list are
 * passed up to the one OnPackageItemListener. Each call carries the inner gift position and the
 * outer category position, and exchanges also carry outType.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.BackGiftBean;
import com.zenverex.peaschat.bean.BackGiftsBean;

import java.util.List;

/**
 * 背包类型Adapter
 */
public class PackageTypeAdapter extends RecyclerView.Adapter<PackageTypeAdapter.GiftTypeHolder> {

    /**
     * Set on each onCreateViewHolder call, so it holds the context of the last parent seen;
     * onBindViewHolder reads it for the nested layout manager.
     */
    private Context mContext;

    //数据源
    private List<BackGiftBean> giftBeans;

    private OnPackageItemListener itemListener;
    /**
     * Fixed at construction and handed to every nested PackageGiftAdapter, and also passed through
     * on exchange clicks.
     */
    private int outType;

    public PackageTypeAdapter(List<BackGiftBean> giftBeans, int outType) {
        this.giftBeans = giftBeans;
        this.outType = outType;
    }

    /**
     * Swaps the list reference rather than copying it, then redraws every row; a null list shows
     * zero rows through getItemCount.
     */
    public void notifyForChange(List<BackGiftBean> giftBeans) {
        this.giftBeans = giftBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GiftTypeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        mContext = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_ft_gift_type, viewGroup, false);
        return new GiftTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftTypeHolder holder, final int position) {
        BackGiftBean backGiftBean = giftBeans.get(position);

        holder.mTitleTv.setText(backGiftBean.getName());
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
        // each category's colour must be in a form such as "#RRGGBB".
        holder.mTitleTv.setTextColor(Color.parseColor(backGiftBean.getColor()));
        // A new layout manager and nested adapter are built on every bind, so a recycled holder
        // drops the previous category's gifts instead of showing them again.
        holder.layoutManager = new LinearLayoutManager(mContext);

        holder.mGiftRv.setLayoutManager(holder.layoutManager);

        holder.giftAdapter = new PackageGiftAdapter(backGiftBean.getGifts(), outType);
        holder.mGiftRv.setAdapter(holder.giftAdapter);

        if (outType == 1) {
            backGiftBean.getType();
        }

        // The listener is set after the nested adapter is attached and captures this row's
        // position, so for example a give click on gift 2 in category 0 reaches onGaveCheck with
        // position 2 and type 0.
        holder.giftAdapter.setItemManageListener(new PackageGiftAdapter.OnItemCheckListener() {
            @Override
            public void onPlantCheck(View view, BackGiftsBean backGiftsBean, int outPosition) {
                if (itemListener != null) {
                    itemListener.onPlantCheck(view, backGiftsBean, outPosition, position);
                }
            }

            @Override
            public void onExchangeCheck(View view, BackGiftsBean backGiftsBean, int outPosition) {
                if (itemListener != null) {
                    itemListener.onExchangeCheck(view, backGiftsBean, outPosition, position, outType);
                }
            }

            @Override
            public void onGaveCheck(View view, BackGiftsBean backGiftsBean, int outPosition) {
                if (itemListener != null) {
                    itemListener.onGaveCheck(view, backGiftsBean, outPosition, position);
                }
            }
        });
    }

    /**
     * 获取数据源数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind runs before data arrives.
        return giftBeans == null ? 0 : giftBeans.size();
    }

    public void setItemManageListener(OnPackageItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * In each callback the parameter named position receives the gift's index inside its category,
     * and the parameter named type receives the category's row position.
     */
    public interface OnPackageItemListener {
        //种植
        void onPlantCheck(View view, BackGiftsBean backGiftsBean, int position, int type);

        //兑换
        void onExchangeCheck(View view, BackGiftsBean backGiftsBean, int position, int type, int outType);

        //赠送
        void onGaveCheck(View view, BackGiftsBean backGiftsBean, int position, int type);
    }

    /**
     * Fields are filled by ButterKnife in the constructor; giftAdapter and layoutManager are
     * replaced on every bind.
     */
    static class GiftTypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_type_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_type_gift_rv)
        RecyclerView mGiftRv;

        private PackageGiftAdapter giftAdapter;
        private LinearLayoutManager layoutManager;

        GiftTypeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
