/*
 * Shows a row of goods tiles that can be bought, in a RecyclerView. Each tile shows an image, a
 * price badge while the item is not yet bought, and a highlighted frame when it is selected. A tap
 * anywhere on the tile goes to an optional OnItemCheckListener with the tile's position and its
 * ShopGearBean. notifyForChange swaps the list, and a null list simply gives no tiles.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ShopGearBean;

import java.util.List;

public class HomeShopInAdapter extends RecyclerView.Adapter<HomeShopInAdapter.HomeShopInHolder> {

    private List<ShopGearBean> gearBeans;
    private Context mContext;
    private OnItemCheckListener checkListener;

    public HomeShopInAdapter(List<ShopGearBean> gearBeans) {
        this.gearBeans = gearBeans;
    }

    public void notifyForChange(List<ShopGearBean> commentBeans) {
        this.gearBeans = commentBeans;
        notifyDataSetChanged();
    }

    @Override
    public HomeShopInHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent on each call, so mContext stays null until the
        // first holder is created.
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_dialog_shop_in, parent, false);
        return new HomeShopInHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeShopInHolder holder, final int position) {
        final ShopGearBean bean = gearBeans.get(position);
        GlideUtils.glide(bean.getImg(), holder.mImageIv);
        // Bought items hide the whole buy badge. The price text is written only when the badge is
        // shown, so a hidden badge may still hold an older price.
        if (bean.isIs_buy()) {
            holder.mBuyRl.setVisibility(View.GONE);
        } else {
            holder.mBuyRl.setVisibility(View.VISIBLE);
            holder.mMoneyTv.setText(String.valueOf(bean.getPrice()));
        }
        // Both branches set the overlay and the background together, so a reused holder never
        // mixes the selected frame of one item with the normal frame of another.
        if (bean.isIs_selected()) {
            holder.mChooseLl.setVisibility(View.VISIBLE);
            holder.mBgLl.setBackgroundResource(R.drawable.third_home_shop_goods_choose);
        } else {
            holder.mChooseLl.setVisibility(View.GONE);
            holder.mBgLl.setBackgroundResource(R.drawable.third_home_shop_goods_normal);
        }
        holder.mOutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so a listener set after binding still receives
                // taps.
                if (checkListener != null) {
                    checkListener.onGearCheck(v, position, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return gearBeans == null ? 0 : gearBeans.size();
    }


    static class HomeShopInHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_image_iv)
        RoundedImageView mImageIv;
        @BindView(R.id.item_goods_choose_ll)
        LinearLayout mChooseLl;
        @BindView(R.id.item_goods_bg_ll)
        LinearLayout mBgLl;
        @BindView(R.id.item_goods_buy_rl)
        RelativeLayout mBuyRl;
        @BindView(R.id.item_goods_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_goods_out_rl)
        RelativeLayout mOutRl;

        HomeShopInHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemCheckListener {
        void onGearCheck(View v, int position, ShopGearBean bean);
    }

    public void setItemManageListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }
}
