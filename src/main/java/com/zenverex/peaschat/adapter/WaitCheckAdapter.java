/*
 * Shows coupons in a RecyclerView. Each row has a use code, shop name, name, short description and
 * a left marker styled by the coupon type. Tapping the delete icon on a row passes its position to
 * the OnCouponItemListener set through setItemManageListener. The adapter removes nothing itself,
 * so the caller must change the list and call notifyForChange to update what is shown.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.CouponInfoBean;
import com.zenverex.peaschat.utils.CouponTypeUtil;

import java.util.List;

public class WaitCheckAdapter extends RecyclerView.Adapter<WaitCheckAdapter.CouponHolder> {
    /**
     * Set from the parent in onCreateViewHolder, so it is null until the first row is created.
     */
    private Context mContext;
    private List<CouponInfoBean> infoBeans;

    private OnCouponItemListener itemListener;

    public WaitCheckAdapter(List<CouponInfoBean> infoBeans) {
        // A null list is accepted; getItemCount then reports zero rows.
        this.infoBeans = infoBeans;
    }

    public void notifyForChange(List<CouponInfoBean> infoBeans) {
        this.infoBeans = infoBeans;
        // Rebinding every row also refreshes the positions captured by the delete listeners.
        notifyDataSetChanged();
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_ay_wait_check, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, final int position) {
        // position must be within the current list, or get throws IndexOutOfBoundsException.
        final CouponInfoBean couponInfoBean = infoBeans.get(position);
        holder.mNumberTv.setText(couponInfoBean.getUse_code());
        holder.mShopName.setText(couponInfoBean.getShop_name());
        holder.mNameTv.setText(couponInfoBean.getName());
        holder.mSpecTv.setText(couponInfoBean.getShort_desc());

        // CouponTypeUtil styles mLeftV from the coupon type; how each type looks is decided in
        // that class.
        CouponTypeUtil.setCouponType(holder.mLeftV, couponInfoBean.getType());

        // The listener is replaced on each bind and captures the position of that bind. Deleting
        // is left to the caller.
        holder.mDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemListener is read at click time, so taps do nothing until a listener is set.
                if (itemListener != null) {
                    itemListener.onDelCheck(v, position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return infoBeans == null ? 0 : infoBeans.size();
    }

    public void setItemManageListener(OnCouponItemListener listener) {
        this.itemListener = listener;
    }

    public interface OnCouponItemListener {
        void onDelCheck(View view, int position);
    }

    static class CouponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_wait_left_v)
        View mLeftV;
        @BindView(R.id.item_wait_number_tv)
        TextView mNumberTv;
        @BindView(R.id.item_wait_shop_name)
        TextView mShopName;
        @BindView(R.id.item_wait_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_wait_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_wait_del_iv)
        ImageView mDelIv;

        CouponHolder(View view) {
            super(view);
            // Runs WaitCheckAdapter$CouponHolder_ViewBinding to fill the fields above. The
            // Unbinder it returns is not stored.
            ButterKnife.bind(this, view);
        }
    }
}
