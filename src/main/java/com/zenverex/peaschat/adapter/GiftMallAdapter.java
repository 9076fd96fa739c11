/*
 * Fills a grid of gift cells from GiftsBean data: image, name, normal price and VIP price, each
 * price followed by a currency label. The adapter keeps the caller's list and indexes it by
 * position in padData. Taps on a cell go to OnItemCheckListener with the position, the bean and
 * its gift id.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.widget.EtcImageView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.GiftsBean;

import java.util.List;

public class GiftMallAdapter extends AbstractAdapter {

    private List<GiftsBean> giftsBeans;
    private OnItemCheckListener checkListener;

    /**
     * beans must be non-null, because its size sets the first cell count.
     */
    public GiftMallAdapter(List<GiftsBean> beans) {
        super(beans.size(), R.layout.item_ay_gift_mall);
        giftsBeans = beans;
    }

    public void notifyChanged(List<GiftsBean> beans) {
        giftsBeans = beans;
        notifyDataSetChanged(giftsBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new GiftMallHolder(view);
    }

    @Override
    public void padData(final int position, Object holder) {
        GiftMallHolder mHolder = (GiftMallHolder) holder;
        final GiftsBean bean = giftsBeans.get(position);
        // Loaded through the helper's WebP call, not the plain glide call the other adapters use
        // for photos.
        GlideUtils.glideWebp(bean.getImg(), mHolder.mImageIv);
        mHolder.mNameTv.setText(bean.getName());
        // Prices are joined as text, so a price of 10 shows as 10 followed by the label, and the
        // VIP line adds a VIP prefix in front.
        mHolder.mPriceTv.setText(bean.getGift_price() + " i豆币");
        mHolder.mVipPrice.setText("VIP " + bean.getGift_vip_price() + " i豆币");
        // Set again on each bind, so a reused cell reports the gift it now shows.
        mHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // Passes the bean as well as its id, so the listener needs no lookup in the
                    // list.
                    checkListener.onGiftCheck(v, position, bean, bean.getGift_id());
                }
            }
        });
    }

    static class GiftMallHolder extends BaseViewHolder {
        @BindView(R.id.item_gift_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_gift_image_iv)
        EtcImageView mImageIv;
        @BindView(R.id.item_gift_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_gift_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_gift_vip_price)
        TextView mVipPrice;

        GiftMallHolder(View itemView) {
            super(itemView);
        }
    }

    public void setGiftItemListener(OnItemCheckListener listener) {
        checkListener = listener;
    }

    public interface OnItemCheckListener {
        void onGiftCheck(View v, int position, GiftsBean bean, String giftId);
    }
}
