/*
 * Lists business orders in a RecyclerView. Each row inflated in onCreateViewHolder is bound by its
 * holder. onBindViewHolder fills the row from the BusinessOrderBean at that position: shop icon
 * through GlideUtils, usage time, total spent and amount actually paid, plus a click on the row
 * container that hands the order id to the listener. notifyForChange swaps the list and redraws
 * all rows.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.BusinessOrderBean;

import java.util.List;

public class BusinessOrderAdapter extends RecyclerView.Adapter<BusinessOrderAdapter.CouponHolder> {

    private List<BusinessOrderBean> orderBeans;
    private Context mContext;
    private OnOrderItemListener itemListener;

    public BusinessOrderAdapter(List<BusinessOrderBean> orderBeans) {
        this.orderBeans = orderBeans;
    }

    public void notifyForChange(List<BusinessOrderBean> orderBeans) {
        this.orderBeans = orderBeans;
        notifyDataSetChanged();
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Passing false for attachToRoot lets RecyclerView add the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_business_order, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, final int position) {
        final BusinessOrderBean bean = orderBeans.get(position);
        GlideUtils.glide(bean.getShop_icon(),holder.mImageIv);
        holder.mTimeTv.setText("使用时间：" + bean.getAdd_time());
        holder.mTotalMoney.setText("消费：\u00A5" + bean.getOrder_total());
        holder.mPayMoney.setText("实付：\u00A5" + bean.getGrand_total());
        // The handler is replaced on each bind and captures this bean and position, so a recycled
        // row reports its current order. Nothing happens until setItemManageListener sets a
        // listener.
        holder.mOutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onDetailCheck(v, bean.getOrder_id(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than throwing.
        return orderBeans == null ? 0 : orderBeans.size();
    }

    public void setItemManageListener(OnOrderItemListener listener) {
        this.itemListener = listener;
    }


    public interface OnOrderItemListener {
        void onDetailCheck(View view, String business_id, int pos);
    }

    static class CouponHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_business_out_rl)
        RelativeLayout mOutRl;
        @BindView(R.id.item_business_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_business_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_business_total_money)
        TextView mTotalMoney;
        @BindView(R.id.item_business_pay_money)
        TextView mPayMoney;

        CouponHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
