/*
 * Lists backpack gifts in a RecyclerView, showing each gift's picture, name and quantity plus up
 * to three action buttons: plant, give and exchange. The outType chosen at construction and each
 * gift's type decide which buttons appear, where type 1 is treated as a decoration and anything
 * else as a tree seed. Every button forwards the tapped gift and its position to a single
 * OnItemCheckListener. The list can be replaced later through notifyForChange.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.widget.EtcImageView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.BackGiftsBean;

import java.util.List;

public class PackageGiftAdapter extends RecyclerView.Adapter<PackageGiftAdapter.GiftHolder>{

    private Context mContext;

    private List<BackGiftsBean> giftsBeans;

    /**
     * Picks the button rules for all rows. Values 1 and 2 have their own branches, and every other
     * value falls into the last branch of onBindViewHolder. It cannot change after construction.
     */
    private int outType;

    private OnItemCheckListener checkListener;

    public PackageGiftAdapter(List<BackGiftsBean> giftsBeans, int outType) {
        this.giftsBeans = giftsBeans;
        this.outType = outType;
    }

    public void notifyForChange(List<BackGiftsBean> giftsBeans) {
        // Only the reference is swapped. A null list is allowed and shows nothing, because
        // getItemCount returns 0 for it.
        this.giftsBeans = giftsBeans;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ft_harvest_gift, parent, false);
        return new GiftHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftHolder holder, int position) {
        BackGiftsBean giftsBean = giftsBeans.get(position);
        GlideUtils.glideWebp(giftsBean.getImg(), holder.mImageIv);
        holder.mNameTv.setText(giftsBean.getName());
        // Shows the count after a fixed prefix, so a num of 3 displays as 数量：3.
        holder.mNumberTv.setText("数量："+giftsBean.getNum());
        // Every branch sets all three visibilities, so a row's buttons depend only on outType and
        // gift type and never on its earlier content. With outType 1, decorations show only
        // exchange, while seeds show plant and exchange.
        if (outType == 1) {
            if (giftsBean.getType() == 1) {
                //装饰品
                holder.mPlantTv.setVisibility(View.GONE);
                holder.mGiveTv.setVisibility(View.GONE);
                holder.mChangeTv.setVisibility(View.VISIBLE);
            } else {
                //树种
                holder.mPlantTv.setVisibility(View.VISIBLE);
                holder.mGiveTv.setVisibility(View.GONE);
                holder.mChangeTv.setVisibility(View.VISIBLE);
            }
        } else if (outType == 2) {
            if (giftsBean.getType() == 1) {
                //装饰品
                holder.mPlantTv.setVisibility(View.GONE);
                holder.mGiveTv.setVisibility(View.VISIBLE);
                holder.mChangeTv.setVisibility(View.GONE);
            } else {
                //树种
                holder.mPlantTv.setVisibility(View.VISIBLE);
                holder.mGiveTv.setVisibility(View.GONE);
                holder.mChangeTv.setVisibility(View.GONE);
            }
        } else {
            // For any other outType, decorations show only give, while seeds show plant and
            // exchange. For example, outType 0 with a type 2 gift shows plant and exchange.
            if (giftsBean.getType() == 1) {
                //装饰品
                holder.mPlantTv.setVisibility(View.GONE);
                holder.mGiveTv.setVisibility(View.VISIBLE);
                holder.mChangeTv.setVisibility(View.GONE);
            } else {
                //树种
                holder.mPlantTv.setVisibility(View.VISIBLE);
                holder.mGiveTv.setVisibility(View.GONE);
                holder.mChangeTv.setVisibility(View.VISIBLE);
            }
        }
        //点击事件
        holder.mPlantTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // checkListener is read at tap time, while giftsBean and position are the ones
                    // captured at bind time.
                    checkListener.onPlantCheck(v, giftsBean, position);
                }
            }
        });
        holder.mGiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onGaveCheck(v, giftsBean, position);
                }
            }
        });
        holder.mChangeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onExchangeCheck(v, giftsBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null counts as zero rows, which keeps onBindViewHolder from indexing a null list.
        return giftsBeans == null?0:giftsBeans.size();
    }

    public void setItemManageListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }

    class GiftHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_gift_image_iv)
        EtcImageView mImageIv;
        @BindView(R.id.item_gift_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_gift_number_tv)
        TextView mNumberTv;
        @BindView(R.id.item_gift_plant_tv)
        TextView mPlantTv;
        @BindView(R.id.item_gift_give_tv)
        TextView mGiveTv;
        @BindView(R.id.item_gift_change_tv)
        TextView mChangeTv;
        @BindView(R.id.item_gift_out_ll)
        LinearLayout mOutLl;

        GiftHolder(View view) {
            super(view);
            // Fills the annotated fields from this row's views before any bind uses them.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemCheckListener {
        void onPlantCheck(View view, BackGiftsBean giftsBean, int position);
        void onGaveCheck(View view, BackGiftsBean giftsBean, int position);
        void onExchangeCheck(View view, BackGiftsBean giftsBean, int position);
    }
}
