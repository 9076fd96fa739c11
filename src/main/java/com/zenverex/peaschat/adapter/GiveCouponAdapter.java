/*
 * Shows the user's coupons one row each, and reports a tap on a row's action button to a listener.
 * The list and a display mode come in through the constructor or notifyChanged. padData fills the
 * holder that the base adapter hands it for a position, using the bean at that position. It also
 * hooks the button to the listener set through setItemManageListener.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.UserCouponBean;

import java.util.List;

public class GiveCouponAdapter extends AbstractAdapter {

    private List<UserCouponBean> couponBeans;
    private OnCouponItemChoose checkListener;
    //状态显示
    private int showType;//0-显示赠送 其他-显示上架

    public GiveCouponAdapter(List<UserCouponBean> couponBeans, int showType) {
        // The row count given to the base class comes from the list right away, so a null list
        // throws NullPointerException here.
        super(couponBeans.size(), R.layout.item_dialog_give_coupon);
        this.couponBeans = couponBeans;
        this.showType = showType;
    }

    public void notifyChanged(List<UserCouponBean> couponBeans, int showType) {
        this.couponBeans = couponBeans;
        this.showType = showType;
        // The new size is passed along so that the base adapter's count matches the list that
        // padData indexes by position.
        notifyDataSetChanged(couponBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new BlackNameHolder(view);
    }

    @Override
    public void padData(int position, Object o) {
        BlackNameHolder holder = (BlackNameHolder) o;
        UserCouponBean bean = couponBeans.get(position);
        GlideUtils.glide(bean.getCoupon_image(), holder.mImageIv);
        holder.mNameTv.setText(bean.getShop_name());
        holder.mSpecTv.setText(bean.getName());
        holder.mNumTv.setText("数量：" + bean.getNum());
        // A showType of 0 labels the button 赠送 (give); any other value, for example 1, labels it
        // 上架 (put on shelf).
        holder.mGiveTv.setText(showType == 0 ? "赠送" : "上架");

        // The listener is replaced on every bind, so a tap reports the bean and position of the
        // latest bind. If no listener is set, the tap does nothing.
        holder.mGiveTv.setOnClickListener(v -> {
            if (checkListener != null) {
                checkListener.onGiveCheck(v, bean.getNum(), bean.getCoupon_image(), bean.getName(), bean.getCoupon_id(), position);
            }
        });
    }

    public void setItemManageListener(OnCouponItemChoose checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnCouponItemChoose {
        void onGiveCheck(View view, int num, String img, String name, String couponId, int position);
    }

    static class BlackNameHolder extends BaseViewHolder {
        @BindView(R.id.item_coupon_image_iv)
        ImageView mImageIv;//图片
        @BindView(R.id.item_coupon_name_tv)
        TextView mNameTv;//名字
        @BindView(R.id.item_coupon_spec_tv)
        TextView mSpecTv;//规格
        @BindView(R.id.item_coupon_num_tv)
        TextView mNumTv;//数量
        @BindView(R.id.item_coupon_give_tv)
        TextView mGiveTv;//赠送/上架按钮

        BlackNameHolder(View itemView) {
            super(itemView);
        }
    }
}
