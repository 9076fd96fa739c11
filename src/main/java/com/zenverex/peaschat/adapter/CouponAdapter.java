/*
 * Shows a user's coupons as RecyclerView rows and forwards taps on each row to one
 * OnCouponItemListener. The list is held by reference and swapped wholesale through
 * notifyForChange, which triggers a full redraw, and getItemCount treats a null list as empty.
 * onCreateViewHolder inflates the item_ft_my_coupon row and CouponHolder binds its views through
 * ButterKnife. onBindViewHolder then fills text and image and sets the action buttons' visibility
 * from the coupon's type, remaining num and visible flag. Each click handler looks up the listener
 * at tap time, so setItemManageListener works whether it is called before or after rows are bound.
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
import com.zenverex.peaschat.utils.CouponTypeUtil;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder> {
    /**
     * Set from the parent in onCreateViewHolder, so it is null until the first row is created.
     */
    private Context mContext;
    /**
     * Held by reference; changes made to this list outside the adapter appear only after a notify
     * call.
     */
    private List<UserCouponBean> couponBeans;
    /**
     * May stay null, in which case taps on a row do nothing.
     */
    private OnCouponItemListener itemListener;

    public CouponAdapter(List<UserCouponBean> couponBeans) {
        this.couponBeans = couponBeans;
    }

    /**
     * Replaces the whole list and asks RecyclerView to rebind every visible row, so even a
     * one-item change redraws all rows.
     */
    public void notifyForChange(List<UserCouponBean> couponBeans) {
        this.couponBeans = couponBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CouponAdapter.CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ft_my_coupon, parent, false);
        return new CouponHolder(view);
    }

    /**
     * The holder may be recycled from another coupon, so every view whose visibility depends on
     * the coupon is set again on each call.
     */
    @Override
    public void onBindViewHolder(@NonNull CouponAdapter.CouponHolder holder, int position) {
        UserCouponBean couponBean = couponBeans.get(position);
        holder.mTitleTv.setText(couponBean.getShop_name());
        // Status 1 reads "未失效" (not expired) and any other value "已失效" (expired); the view is then
        // hidden while still taking its space.
        holder.mStatusTv.setText((couponBean.getStatus() == 1) ? "未失效" : "已失效");
        holder.mStatusTv.setVisibility(View.INVISIBLE);
        GlideUtils.glide(couponBean.getCoupon_image(), holder.mImageIv);
        // Types 1 and 2 show the detail button and hide compose; any other type shows the "满N张可合成"
        // hint built from compose_num and the compose button, and hides detail.
        switch (couponBean.getType()) {
            case 1: {
                holder.mIsBroke.setVisibility(View.INVISIBLE);
                holder.mComposeTv.setVisibility(View.GONE);
                holder.mDetailTv.setVisibility(View.VISIBLE);
                holder.mSpecTv.setVisibility(View.INVISIBLE);
                // With num 0 or below, both detail and send are hidden.
                if (couponBean.getNum() <= 0) {
                    holder.mDetailTv.setVisibility(View.GONE);
                    holder.mSendTv.setVisibility(View.GONE);
                } else {
                    holder.mSendTv.setVisibility((couponBean.getNum() > 0) ? View.VISIBLE : View.GONE);
                }
            }
            break;
            case 2: {
                // Type 2 is labelled "已合成" (combined) and never shows send, even when num is
                // positive.
                holder.mSpecTv.setText("已合成");
                holder.mSpecTv.setVisibility(View.VISIBLE);
                holder.mIsBroke.setVisibility(View.INVISIBLE);
                holder.mComposeTv.setVisibility(View.GONE);
                holder.mDetailTv.setVisibility(View.VISIBLE);
                if (couponBean.getNum() <= 0) {
                    holder.mDetailTv.setVisibility(View.GONE);
                    holder.mSendTv.setVisibility(View.GONE);
                } else {
                    holder.mSendTv.setVisibility(View.GONE);
                }
            }
            break;
            default: {
                // For example, compose_num 5 gives the text 满5张可合成.
                holder.mSpecTv.setText("满" + couponBean.getCompose_num() + "张可合成");
                holder.mSpecTv.setVisibility(View.VISIBLE);
                holder.mIsBroke.setVisibility(View.VISIBLE);
                holder.mComposeTv.setVisibility(View.VISIBLE);
                holder.mDetailTv.setVisibility(View.GONE);
                // Detail is already GONE in this branch, so only send changes: with num 3 it
                // shows, with num 0 it is hidden.
                if (couponBean.getNum() <= 0) {
                    holder.mDetailTv.setVisibility(View.GONE);
                    holder.mSendTv.setVisibility(View.GONE);
                } else {
                    holder.mSendTv.setVisibility((couponBean.getNum() > 0) ? View.VISIBLE : View.GONE);
                }
            }
        }
        holder.mTypeTv.setText(couponBean.getName());
        // The two toggles exclude each other: visible true shows mGoneTv and hides mGoneDis, false
        // does the reverse, and both report to onVisibleCheck.
        holder.mGoneTv.setVisibility(couponBean.isVisible() ? View.VISIBLE : View.GONE);
        holder.mGoneDis.setVisibility(couponBean.isVisible() ? View.GONE : View.VISIBLE);
        // qty fills the total count and shelve_num the second count; String.valueOf keeps the ints
        // from being taken as string resource ids by setText.
        holder.mTotalNum.setText(String.valueOf(couponBean.getQty()));
        holder.mUserNum.setText(String.valueOf(couponBean.getShelve_num()));
        holder.mTimeTv.setText("有效期至：" + couponBean.getExpire_time_str());
        // The left strip's look depends on the coupon type and is handed to CouponTypeUtil.
        CouponTypeUtil.setCouponType(holder.mLeftV, couponBean.getType());
        // Each listener captures this bean and the bind-time position, and a rebind replaces it,
        // so a recycled row reports its current coupon.
        holder.mSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onSendCheck(v, couponBean.getCoupon_id(), couponBean.getShop_name(), couponBean.getName(), couponBean.getCoupon_image(), position);
                }
            }
        });
        holder.mGoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onVisibleCheck(v, couponBean.getCoupon_id(), position);
                }
            }
        });
        holder.mGoneDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onVisibleCheck(v, couponBean.getCoupon_id(), position);
                }
            }
        });
        holder.mComposeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onComposeCheck(v, couponBean.getCoupon_id(), position, couponBean.getNum(), couponBean.getCompose_num());
                }
            }
        });
        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onCouponDetailCheck(v, couponBean.getCoupon_id(), position);
                }
            }
        });
        holder.mDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onDetailCheck(v, couponBean.getCoupon_image(), couponBean.getShop_name(), couponBean.getExpire_time(), couponBean.getCoupon_id(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return couponBeans == null ? 0 : couponBeans.size();
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the annotated fields by id.
     */
    static class CouponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_coupon_out_ll)
        RelativeLayout mOutLl;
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
        @BindView(R.id.item_coupon_user_num)
        TextView mUserNum;
        @BindView(R.id.item_coupon_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_coupon_is_broke)
        TextView mIsBroke;
        @BindView(R.id.item_coupon_gone_tv)
        TextView mGoneTv;
        @BindView(R.id.item_coupon_gone_dis)
        TextView mGoneDis;
        @BindView(R.id.item_coupon_compose_tv)
        TextView mComposeTv;
        @BindView(R.id.item_coupon_send_tv)
        TextView mSendTv;
        @BindView(R.id.item_coupon_detail_tv)
        TextView mDetailTv;
        @BindView(R.id.item_coupon_left_v)
        View mLeftV;

        CouponHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setItemManageListener(OnCouponItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Row tap callbacks; code carries the coupon's coupon_id and position the adapter index
     * captured at bind time.
     */
    public interface OnCouponItemListener {
        void onVisibleCheck(View view, String code, int position);

        /**
         * num and compose_num pass the coupon's current count and the count needed to combine, for
         * example 3 and 5.
         */
        void onComposeCheck(View view, String code, int position, int num, int compose_num);

        /**
         * type receives the coupon's name, not its numeric type.
         */
        void onSendCheck(View view, String code, String shopName, String type, String img, int position);

        /**
         * time is the raw expire_time, not the expire_time_str shown in the row.
         */
        void onDetailCheck(View view, String img, String name, String time, String code, int position);

        void onCouponDetailCheck(View view, String code, int position);
    }
}
