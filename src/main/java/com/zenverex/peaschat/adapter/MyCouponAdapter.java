/*
 * Lists coupons in a RecyclerView with shop name, image, coupon name and expiry, while one
 * adapter-wide showType picks the status of every row: 1 marks all as used and hides the expiry,
 * anything else marks all as expired and shows it. notifyForChange swaps the list and showType
 * together, and tapping a row's outer container passes the coupon id and position to the
 * OnCouponItemListener when one is set.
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
import com.zenverex.peaschat.bean.SelfCouponBean;

import java.util.List;

/**
* 描述:优惠券
 */
public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.CouponHolder> {


	private Context mContext;
	private List<SelfCouponBean> couponBeans;//优惠券实体
	private int showType;//1-已使用,其他-已过期

	/**
	 * headType becomes showType, so one adapter instance shows a single status for all its rows.
	 */
	public MyCouponAdapter(List<SelfCouponBean> couponBeans, int headType) {
		this.showType = headType;
		this.couponBeans = couponBeans;
	}

	public void notifyForChange(List<SelfCouponBean> couponBeans, int headType) {
		this.showType = headType;
		this.couponBeans = couponBeans;
		notifyDataSetChanged();
	}

	@Override
	public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		mContext = parent.getContext();
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_my_coupon, parent, false);
		return new CouponHolder(view);
	}

	@Override
	public void onBindViewHolder(CouponHolder holder, final int position) {
		final SelfCouponBean bean = couponBeans.get(position);
		holder.mTitleTv.setText(bean.getShop_name());
		GlideUtils.glide(bean.getCoupon_image(), holder.mImageIv);
		holder.mNameTv.setText(bean.getName());
		// Only coupon type 0 shows this label; INVISIBLE keeps its space so the row layout does
		// not shift.
		holder.mIsBroke.setVisibility(bean.getType() == 0 ? View.VISIBLE : View.INVISIBLE);
		// The expiry text is filled for every row; the branch below only decides whether it is
		// seen.
		holder.mTimeTv.setText("有效期至：" + bean.getExpire_time());
		if (showType == 1) {
			holder.mStatusIv.setImageResource(R.mipmap.icon_already_used);
			holder.mStatusTv.setText("已使用");
			// INVISIBLE rather than GONE keeps the layout space of the hidden expiry line.
			holder.mTimeTv.setVisibility(View.INVISIBLE);
		} else {
			holder.mStatusIv.setImageResource(R.mipmap.icon_already_time);
			holder.mStatusTv.setText("已过期");
			holder.mTimeTv.setVisibility(View.VISIBLE);
		}
		holder.mOutRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener is checked at tap time, so taps before registration are ignored.
				if (itemListener != null)
					itemListener.onCouponCheck(view, bean.getCoupon_id(), position);
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list reports zero rows.
		return couponBeans == null ? 0 : couponBeans.size();
	}

	static class CouponHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_coupon_out_rl)
		RelativeLayout mOutRl;//外部容器
		@BindView(R.id.item_coupon_title_tv)
		TextView mTitleTv;//标题
		@BindView(R.id.item_coupon_status_tv)
		TextView mStatusTv;//状态
		@BindView(R.id.item_coupon_image_iv)
		ImageView mImageIv;//店铺图片
		@BindView(R.id.item_coupon_name_tv)
		TextView mNameTv;//优惠券名称
		@BindView(R.id.item_coupon_time_tv)
		TextView mTimeTv;//过期时间
		@BindView(R.id.item_coupon_is_broke)
		TextView mIsBroke;//满减还是折扣
		@BindView(R.id.item_coupon_status_iv)
		ImageView mStatusIv;//状态图标
		@BindView(R.id.item_coupon_left_v)
		View mLeftV;//左侧白点

		CouponHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	//region checkListener
	private OnCouponItemListener itemListener;

	public void setItemManageListener(OnCouponItemListener itemListener){
		this.itemListener = itemListener;
	}

	public interface OnCouponItemListener {
		void onCouponCheck(View view, String id, int position);
	}
	//endregion

}
