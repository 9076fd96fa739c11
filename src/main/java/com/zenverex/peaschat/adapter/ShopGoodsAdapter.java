/*
 * Renders a list of GoodsBean as RecyclerView rows showing a photo, a name, a description and an
 * optional price, and reports taps on the photo to a listener. The list is kept by reference and
 * replaced whole by notifyForChange, which redraws every row. onCreateViewHolder inflates a row
 * and CouponHolder binds its views, then onBindViewHolder fills them for each position.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.GoodsBean;

import java.util.List;

/**
 *
 * Describe: 商品 -- 商品 -- 列表
 *
 */
public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.CouponHolder> {

    /**
     * May be null, and getItemCount then reports zero rows, so onBindViewHolder never reads from
     * it.
     */
    private List<GoodsBean> goodsBeans;
    private Context mContext;
    private OnPackageItemListener itemListener;

    public ShopGoodsAdapter(List<GoodsBean> couponBeans){
        this.goodsBeans = couponBeans;
    }

    public void notifyForChange(List<GoodsBean> couponBeans) {
        this.goodsBeans = couponBeans;
        this.notifyDataSetChanged();
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ft_shop_goods, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(CouponHolder holder, int position) {
        final GoodsBean bean = goodsBeans.get(position);

        GlideUtils.glide(bean.getPhoto(), holder.mImageIv);

        holder.mNameTv.setText(bean.getName());

        holder.mSpecTv.setText(bean.getDesc());

        // Both branches set visibility because holders are recycled, so a row that once hid its
        // price must show it again. INVISIBLE keeps the space, so rows with and without a price
        // keep the same layout. Example: price "" hides the label and the amount, while price
        // "9.9" shows both with "9.9".
        if (TextUtils.isEmpty(bean.getPrice())){
            holder.mMoneyTips.setVisibility(View.INVISIBLE);
            holder.mMoneyTv.setVisibility(View.INVISIBLE);
        }else {
            holder.mMoneyTips.setVisibility(View.VISIBLE);
            holder.mMoneyTv.setVisibility(View.VISIBLE);
            holder.mMoneyTv.setText(bean.getPrice());
        }

        // itemListener is read at tap time, so a listener set after binding still receives taps,
        // and with none set the tap is ignored.
        holder.mImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemListener != null){
                    itemListener.onImageCheck(v, bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsBeans == null ? 0 : goodsBeans.size();
    }

    static class CouponHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_shop_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_shop_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_shop_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_shop_money_tips)
        TextView mMoneyTips;
        @BindView(R.id.item_shop_money_tv)
        TextView mMoneyTv;

        CouponHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnPackageItemListener {
        void onImageCheck(View view, GoodsBean bean, int position);
    }

    public void setItemManageListener(OnPackageItemListener l){
        this.itemListener = l;
    }
}
