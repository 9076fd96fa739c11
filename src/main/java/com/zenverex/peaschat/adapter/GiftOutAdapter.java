/*
 * Lists gift categories, where each row is a colored title over a grid of that category's gifts.
 * padData colors the title background from the category's color string and builds a new
 * GiftMallAdapter for the grid. That inner adapter's taps are passed upward with the outer row
 * position added, so the listener learns both the category and the gift index.
 */
package com.zenverex.peaschat.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.GiftListBean;
import com.zenverex.peaschat.bean.GiftsBean;

import java.util.List;

public class GiftOutAdapter extends AbstractAdapter {

    private List<GiftListBean> listBeans;
    private OnGiftOutListener checkListener;

    public GiftOutAdapter(List<GiftListBean> beans) {
        // beans must be non-null, since its size sets the first category count.
        super(beans.size(), R.layout.item_ay_gift_out);
        listBeans = beans;
    }

    public void notifyChanged(List<GiftListBean> beans) {
        listBeans = beans;
        notifyDataSetChanged(listBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new GiftOutHolder(view);
    }

    @Override
    public void padData(final int position, Object holder) {
        GiftOutHolder mHolder = (GiftOutHolder) holder;
        GiftListBean bean = listBeans.get(position);
        mHolder.mTitleTv.setText(bean.getName());
        ((GradientDrawable) mHolder.mTitleTv.getBackground().mutate()).setColor(Color.parseColor(bean.getColor()));
        // A fresh inner adapter on each bind keeps the grid tied to the current category when the
        // holder is reused.
        mHolder.mallAdapter = new GiftMallAdapter(bean.getGifts());
        mHolder.mGiftGv.setAdapter(mHolder.mallAdapter);
        mHolder.mallAdapter.setGiftItemListener(new GiftMallAdapter.OnItemCheckListener() {
            @Override
            public void onGiftCheck(View v, int childPosition, GiftsBean bean, String giftId) {
                if (checkListener != null) {
                    // position is this category's row, and childPosition is the gift's index
                    // within that category's grid.
                    checkListener.onGiftChoose(v, position, childPosition, bean, giftId);
                }
            }
        });
    }

    static class GiftOutHolder extends BaseViewHolder {
        @BindView(R.id.item_out_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_out_gift_gv)
        NoScrollGridView mGiftGv;
        /**
         * Kept on the holder, so the row owns the adapter that its grid shows.
         */
        private GiftMallAdapter mallAdapter;

        GiftOutHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnGiftOutListener {
        void onGiftChoose(View v, int position, int childPosition, GiftsBean bean, String giftId);
    }

    public void setGiftChooseListener(OnGiftOutListener listener) {
        checkListener = listener;
    }
}
