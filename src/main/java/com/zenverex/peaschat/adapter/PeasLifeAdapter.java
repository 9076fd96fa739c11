/*
 * Lists life entries, each with a top-rounded image and a name, on top of an AbstractAdapter base
 * that is told the item count and row layout up front. newHolder builds a holder for each row
 * view, and padData fills it for a position from the current list. A tap on a row's outer layout
 * reports that entry's position, URL type and URL to the registered OnItemCheckListener.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.LiftBean;

import java.util.List;

/**
 * 豌豆生活Adapter
 */
public class PeasLifeAdapter extends AbstractAdapter {

    //数据
    private List<LiftBean> liftBeans;
    private OnItemCheckListener checkListener;

    public PeasLifeAdapter(List<LiftBean> liftBeans) {
        // The list size is read before anything is stored, so a null list fails here with
        // NullPointerException.
        super(liftBeans.size(), R.layout.item_ay_peas_life);
        this.liftBeans = liftBeans;
    }

    public void notifyChanged(List<LiftBean> data) {
        this.liftBeans = data;
        // The base adapter is given the new count directly, so it must match the list that padData
        // indexes.
        notifyDataSetChanged(liftBeans.size());
    }

    @Override
    public Object newHolder(View v) {
        return new BlackNameHolder(v);
    }

    @Override
    public void padData(final int position, Object holder) {
        BlackNameHolder nameHolder = (BlackNameHolder) holder;
        final LiftBean liftBean = liftBeans.get(position);

        GlideUtils.glideTopRound(liftBean.getImg(), nameHolder.mImageIv, 30, 0);
        nameHolder.mNameTv.setText(liftBean.getName());

        // Position and entry are captured at bind time, so the click reports the entry that was
        // drawn, for example position 4 and its URL type and URL.
        nameHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (checkListener != null) {
                    checkListener.onOutCheck(v, position, liftBean.getUrl_type(), liftBean.getUrl());
                }
            }
        });
    }

    public void setItemManageListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnItemCheckListener {
        void onOutCheck(View view, int position, int type, String url);
    }

    static class BlackNameHolder extends BaseViewHolder {
        @BindView(R.id.item_peas_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_peas_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_peas_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_peas_detail_tv)
        TextView mDetailTv;

        BlackNameHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
