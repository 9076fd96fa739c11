/*
 * Shows play gifts as an endless list that repeats the data in order. getItemCount reports
 * Integer.MAX_VALUE whenever the list has items, and onBindViewHolder maps each adapter position
 * back into the list with a modulo. A tap on a row's outer layout reports the raw adapter position
 * to the registered OnItemCheckListener.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.PlayGiftBean;

import java.util.List;

/**
 * 玩法送礼Adapter
 */
public class PlayGetGiftAdapter extends RecyclerView.Adapter<PlayGetGiftAdapter.JobHolder> {

    private Context mContext;

    //数据
    private List<PlayGiftBean> giftBeans;
    private OnItemCheckListener checkListener;

    public PlayGetGiftAdapter(List<PlayGiftBean> giftBeans) {
        this.giftBeans = giftBeans;
    }

    /**
     * Keeps the new list reference and redraws; an empty or null list drops the count to zero.
     */
    public void notifyForChange(List<PlayGiftBean> data) {
        this.giftBeans = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public JobHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_ay_play_gifts, viewGroup, false);
        return new JobHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JobHolder holder, final int position) {
        // The modulo wraps positions over the data: with 3 gifts, position 7 shows gift 7 % 3 = 1.
        // Since getItemCount is zero for an empty list, this is never reached with a size of zero.
        final PlayGiftBean giftBean = giftBeans.get(position % giftBeans.size());
        holder.mNameTv.setText(giftBean.getMsg1());
        GlideUtils.glide(giftBean.getThumbnail(), holder.mImageIv);

        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // The unwrapped position is reported, so with 3 gifts a tap on position 7
                    // sends 7, and the receiver must apply the same modulo to find gift 1.
                    checkListener.onOutCheck(v, position);
                }
            }
        });
    }

    /**
     * 循环显示，有数据时数量取最大值
     */
    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows so the modulo in onBindViewHolder never divides by
        // zero.
        if (giftBeans == null || giftBeans.isEmpty()) {
            return 0;
        }
        // Integer.MAX_VALUE lets the list scroll almost without end, cycling through the data.
        return Integer.MAX_VALUE;
    }

    public void setItemManageListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnItemCheckListener {
        void onOutCheck(View view, int position);
    }

    static class JobHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_gift_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_gift_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_gift_out_ll)
        LinearLayout mOutLl;

        JobHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
