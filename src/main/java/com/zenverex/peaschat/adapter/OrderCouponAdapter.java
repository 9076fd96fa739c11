/*
 * Lists the coupons attached to an order in a RecyclerView, one row per coupon. Each row shows the
 * coupon's name and short description plus the owning user's photo and nickname. The caller
 * supplies the list up front and replaces it with notifyForChange, which redraws every row.
 * Tapping the user area sends that user's id and the row position to the OnCouponItemListener, if
 * one is set.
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
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.OrderDetailBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrderCouponAdapter extends RecyclerView.Adapter<OrderCouponAdapter.CouponHolder>{

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    private Context mContext;

    private List<OrderDetailBean.CouponsBean> couponBeans;

    private OnCouponItemListener itemListener;

    public OrderCouponAdapter(List<OrderDetailBean.CouponsBean> couponBeans) {
        this.couponBeans = couponBeans;
    }

    public void notifyForChange(List<OrderDetailBean.CouponsBean> couponBeans) {
        // Only the reference is swapped. A null list is accepted and shows no rows, because
        // getItemCount treats it as empty.
        this.couponBeans = couponBeans;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_order_coupon, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        // Each entry must have non-null coupon and user objects, because their fields are read
        // here without checks.
        OrderDetailBean.CouponsBean couponsBean = couponBeans.get(position);
        holder.mTitleTv.setText(couponsBean.getCoupon().getName());
        holder.mSpecTv.setText(couponsBean.getCoupon().getShort_desc());
        GlideUtils.glide(couponsBean.getUser().getPhoto(), holder.mHeadIv);
        holder.mNameTv.setText(couponsBean.getUser().getNickname());
        //点击事件
        holder.mUserLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up at tap time, while position and the user id come from
                // the values captured when this row was bound.
                if (itemListener != null) {
                    itemListener.onUserDetailCheck(v, couponsBean.getUser().getUser_id(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null is counted as zero rows, so onBindViewHolder is never reached with a null list.
        return couponBeans == null?0:couponBeans.size();
    }

    public void setItemManageListener(OnCouponItemListener listener) {
        this.itemListener = listener;
    }

    static class CouponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_order_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_order_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_order_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_order_left_v)
        View mLeftV;
        @BindView(R.id.item_order_user_ll)
        LinearLayout mUserLl;

        CouponHolder(View view) {
            super(view);
            // Binds the annotated fields to this row's views, so they are filled before
            // onBindViewHolder touches them.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCouponItemListener {
        void onUserDetailCheck(View view, String userId, int position);
    }
}
