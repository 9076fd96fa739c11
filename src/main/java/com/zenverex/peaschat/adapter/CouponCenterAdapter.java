/*
 * Lists coupons in RecyclerView rows built from item_ay_coupon_center and reports taps on a row's
 * chat button or on the whole row. The list is kept by reference, replaced through notifyForChange
 * with a full redraw, and counted as empty when null. onBindViewHolder fills shop name, status,
 * image, name, quantity and expiry, and shows a combine hint only for types other than 1 and 2.
 * Both callbacks receive the whole UserCouponBean rather than selected fields.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.UserCouponBean;

import java.util.List;

public class CouponCenterAdapter extends RecyclerView.Adapter<CouponCenterAdapter.CouponHolder> {
    /**
     * Taken from the parent in onCreateViewHolder, so it is null before the first row is created.
     */
    private Context mContext;
    private List<UserCouponBean> couponBeans;
    private OnCouponItemListener itemListener;

    public CouponCenterAdapter(List<UserCouponBean> couponBeans) {
        this.couponBeans = couponBeans;
    }

    /**
     * Swaps in the new list without copying it and rebinds every visible row.
     */
    public void notifyForChange(List<UserCouponBean> couponBeans) {
        this.couponBeans = couponBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_coupon_center, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        UserCouponBean couponBean = couponBeans.get(position);
        holder.mTitleTv.setText(couponBean.getShop_name());
        // Status 1 shows "未失效" (not expired), anything else "已失效" (expired).
        holder.mStatusTv.setText((couponBean.getStatus() == 1) ? "未失效" : "已失效");
        GlideUtils.glide(couponBean.getCoupon_image(), holder.mImageIv);
        // Types 1 and 2 are handled the same way, hiding the hint and the broke label while
        // keeping their space.
        switch (couponBean.getType()) {
            case 2: {
                holder.mSpecTv.setVisibility(View.INVISIBLE);
                holder.mIsBroke.setVisibility(View.INVISIBLE);
            }
            break;
            case 1: {
                holder.mIsBroke.setVisibility(View.INVISIBLE);
                holder.mSpecTv.setVisibility(View.INVISIBLE);
            }
            break;
            default: {
                // compose_num 10, for example, shows 满10张可合成; mIsBroke ends up INVISIBLE for every
                // type in this adapter.
                holder.mSpecTv.setText("满" + couponBean.getCompose_num() + "张可合成");
                holder.mSpecTv.setVisibility(View.VISIBLE);
                holder.mIsBroke.setVisibility(View.INVISIBLE);
            }
        }
        holder.mTypeTv.setText(couponBean.getName());
        holder.mTotalNum.setText(String.valueOf(couponBean.getQty()));
        // Shows the raw expire_time, whereas CouponAdapter shows expire_time_str.
        holder.mTimeTv.setText("有效期至：" + couponBean.getExpire_time());
        // Listeners are reattached on each bind and capture this bean and position, so a recycled
        // row reports its current coupon.
        holder.mChatTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onChatCheck(v, couponBean, position);
                }
            }
        });
        holder.mOutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onOutCheck(v, couponBean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return couponBeans == null ? 0 : couponBeans.size();
    }

    static class CouponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_coupon_out_rl)
        RelativeLayout mOutRl;
        @BindView(R.id.item_coupon_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_coupon_status_tv)
        TextView mStatusTv;
        @BindView(R.id.item_coupon_title_ll)
        LinearLayout mTitleLl;
        @BindView(R.id.item_coupon_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_coupon_type_tv)
        TextView mTypeTv;
        @BindView(R.id.item_coupon_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_coupon_total_num)
        TextView mTotalNum;
        @BindView(R.id.item_coupon_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_coupon_is_broke)
        TextView mIsBroke;
        @BindView(R.id.item_coupon_chat_tv)
        TextView mChatTv;

        CouponHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemManageListener(OnCouponItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Both callbacks pass the bound bean and its adapter position captured at bind time.
     */
    public interface OnCouponItemListener {
        void onChatCheck(View view, UserCouponBean bean, int position);

        void onOutCheck(View view, UserCouponBean bean, int position);
    }
}
