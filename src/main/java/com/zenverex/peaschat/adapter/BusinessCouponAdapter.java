/*
 * Shows business coupons in a RecyclerView and forwards taps to a listener. onCreateViewHolder
 * inflates a row and the holder binds its views. onBindViewHolder copies a CouponsBean's name,
 * description, remaining count and VIP flag into the row, styles the claim button by whether the
 * coupon can still be received, and attaches two click handlers. notifyForChange swaps the whole
 * list and redraws every row.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.CouponsBean;
import com.zenverex.peaschat.utils.CouponTypeUtil;

import java.util.ArrayList;

public class BusinessCouponAdapter extends RecyclerView.Adapter<BusinessCouponAdapter.CouponHolder> {

    private ArrayList<CouponsBean> couponsBeans;
    private Context mContext;
    private OnCouponItemListener itemListener;

    public BusinessCouponAdapter(ArrayList<CouponsBean> couponsBeans) {
        this.couponsBeans = couponsBeans;
    }

    public void notifyForChange(ArrayList<CouponsBean> couponsBeans) {
        this.couponsBeans = couponsBeans;
        notifyDataSetChanged();
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ft_business_coupon, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, final int position) {
        final CouponsBean bean = couponsBeans.get(position);
        holder.mNameTv.setText(bean.getName());
        holder.mSpecTv.setText(bean.getShort_desc());
        // The count label is built as 还剩 + num + 张, so a num of 5 shows as 还剩5张.
        holder.mCountTv.setText("还剩" + bean.getNum() + "张");
        // The VIP badge is visible only when receive_rule_vip equals 1. Any other value, such as 0
        // or 2, hides it with GONE, so it takes no space.
        holder.mIsVip.setVisibility(bean.getReceive_rule_vip() == 1 ? View.VISIBLE : View.GONE);
        CouponTypeUtil.setCouponType(holder.mLeftV, bean.getType());
        // Both branches set the background and the text colour, because a recycled holder
        // otherwise keeps the style of the row it last showed.
        if (bean.isCan_receive()) {
            holder.mGetTv.setBackgroundResource(R.drawable.third_business_coupon_get);
            holder.mGetTv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.mGetTv.setBackgroundResource(R.drawable.third_business_coupon_not_get);
            holder.mGetTv.setTextColor(Color.parseColor("#9E9E9E"));
        }

        // Listeners are set anew on every bind and capture this bean and position, so a holder
        // reused for another row reports its new item.
        holder.mGetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setItemManageListener has supplied a listener.
                if (itemListener != null) {
                    // The listener gets the can-receive flag and the VIP rule along with both ids,
                    // so it decides what a tap on a coupon that cannot be claimed does.
                    itemListener.onGetCheck(v, bean.isCan_receive(), bean.getReceive_rule_vip(), bean.getCoupon_id(), bean.getFree_coupon_id(), position);
                }
            }
        });
        holder.mOutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onOutCheck(v, bean.getCoupon_id(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return couponsBeans == null ? 0 : couponsBeans.size();
    }

    public void setItemManageListener(OnCouponItemListener listener) {
        this.itemListener = listener;
    }


    public interface OnCouponItemListener {
        void onGetCheck(View view, boolean can_receive, int vip, String vip_id, String business_id, int pos);

        void onOutCheck(View view, String business_id, int pos);
    }

    static class CouponHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_business_out_rl)
        RelativeLayout mOutRl;
        @BindView(R.id.item_business_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_business_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_business_is_time)
        TextView mIsTime;
        @BindView(R.id.item_business_is_free)
        TextView mIsFree;
        @BindView(R.id.item_business_is_vip)
        TextView mIsVip;
        @BindView(R.id.item_business_get_tv)
        TextView mGetTv;
        @BindView(R.id.item_business_count_tv)
        TextView mCountTv;
        @BindView(R.id.item_business_left_v)
        View mLeftV;

        CouponHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
