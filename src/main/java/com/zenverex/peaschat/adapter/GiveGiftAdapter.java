/*
 * Lists giftable items with their stock, and reports a tap on each row's button to a listener. The
 * list comes in through the constructor or notifyChanged, and padData binds the bean at a position
 * into the holder. The button's label, its background and the type sent to onChooseGiftBack all
 * follow from the bean's total.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.GiveGiftBean;

import java.util.List;

public class GiveGiftAdapter extends AbstractAdapter {

    private List<GiveGiftBean> seedBeans;
    private OnSeedChoose checkListener;

    public GiveGiftAdapter(List<GiveGiftBean> seedBeans) {
        super(seedBeans.size(), R.layout.item_dialog_give);
        this.seedBeans = seedBeans;
    }

    public void notifyChanged(List<GiveGiftBean> seedBeans) {
        this.seedBeans = seedBeans;
        // The size passed along keeps the base adapter's count in step with the list that padData
        // reads by position.
        notifyDataSetChanged(this.seedBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new BlackNameHolder(view);
    }

    @Override
    public void padData(int position, Object o) {
        BlackNameHolder holder = (BlackNameHolder) o;
        GiveGiftBean bean = seedBeans.get(position);
        GlideUtils.glide(bean.getImg(), holder.mImgIv);
        holder.mNameTv.setText(bean.getName());
        // The stock line is 库存 (stock) followed directly by the total, for example 库存3.
        holder.mStockTv.setText("库存" + bean.getTotal());
        // A total of 3 shows the btn_give background with 赠送 (give). A total of 0 or below shows
        // btn_main with 购买 (buy).
        if (bean.getTotal() > 0) {
            holder.mPutTv.setBackgroundResource(R.drawable.btn_give);
            holder.mPutTv.setText("赠送");
        } else {
            holder.mPutTv.setBackgroundResource(R.drawable.btn_main);
            holder.mPutTv.setText("购买");
        }
        holder.mPutTv.setOnClickListener(v -> {
            if (checkListener != null) {
                // The total is read again when the button is tapped: above 0 sends type 2 (give),
                // otherwise type 1 (buy).
                int type = 1;//1-购买 2-赠送
                if (bean.getTotal() > 0) {
                    type = 2;
                }
                // The gift id goes in as the seedId argument. Nothing happens when no listener is
                // set.
                checkListener.onChooseGiftBack(v, type, bean, bean.getGift_id(), position);
            }
        });
    }

    public void setItemManageListener(OnSeedChoose checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnSeedChoose {
        void onChooseGiftBack(View view, int type, GiveGiftBean bean, String seedId, int position);
    }

    static class BlackNameHolder extends BaseViewHolder {
        @BindView(R.id.item_seed_img_iv)
        ImageView mImgIv;
        @BindView(R.id.item_seed_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_seed_stock_tv)
        TextView mStockTv;
        @BindView(R.id.item_seed_put_tv)
        TextView mPutTv;

        BlackNameHolder(View itemView) {
            super(itemView);
        }
    }
}
