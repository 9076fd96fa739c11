/*
 * Shows coupon entries in a RecyclerView, one inflated row per WindowBean. The caller supplies the
 * list and an isUserSelf flag, either at construction or through notifyForChange, which swaps both
 * and redraws every row. Each bind fills the row's texts and image, then shows either the edit and
 * down actions or the buy action, depending on isUserSelf. Taps on those actions or on the whole
 * row go to a single OnCouponItemListener. The listener is read at click time, so it can be set
 * before or after binding.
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
import com.zenverex.peaschat.bean.WindowBean;

import java.util.List;

public class WindowAdapter extends RecyclerView.Adapter<WindowAdapter.CouponHolder> {

	private List<WindowBean> windowBeans;
	private Context mContext;
	private OnCouponItemListener itemListener;
	/**
	 * When true, rows show the edit and down controls and hide buy; when false, the reverse.
	 */
	private boolean isUserSelf;

	public WindowAdapter(List<WindowBean> windowBeans, boolean isUserSelf) {
		this.windowBeans = windowBeans;
		this.isUserSelf = isUserSelf;
	}

	/**
	 * Replaces both the list reference and the flag, then redraws all rows; passing a null list
	 * shows no rows.
	 */
	public void notifyForChange(List<WindowBean> windowBeans, boolean isUserSelf) {
		this.windowBeans = windowBeans;
		this.isUserSelf = isUserSelf;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		mContext = parent.getContext();
		View view = LayoutInflater.from(mContext)
				.inflate(R.layout.item_ay_window_coupon, parent, false);
		return new CouponHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
		// position always lies within 0..size-1 because getItemCount bounds it.
		final WindowBean bean = windowBeans.get(position);
		holder.mTitleTv.setText(bean.getShop_name());
		holder.mNumTv.setText(String.valueOf(bean.getShelve_num()));
		GlideUtils.glide(bean.getCoupon_image(), holder.mImageIv);
		holder.mTypeTv.setText(bean.getName());
		holder.mPriceTv.setText(String.valueOf(bean.getBean_price()));
		// Fixed label followed by the expire time exactly as the bean returns it, with no date
		// formatting.
		holder.mTimeTv.setText("有效期至：" + bean.getExpire_time());

		// Both branches set all three visibilities, so a recycled row keeps no visibility left
		// over from an earlier bind.
		if (isUserSelf) {
			holder.mEditTv.setVisibility(View.VISIBLE);
			holder.mDownTv.setVisibility(View.VISIBLE);
			holder.mBuyTv.setVisibility(View.GONE);
		} else {
			holder.mEditTv.setVisibility(View.GONE);
			holder.mDownTv.setVisibility(View.GONE);
			holder.mBuyTv.setVisibility(View.VISIBLE);
		}
		// These listeners replace any left on this recycled row by an earlier bind. Each one
		// captures this bind's bean and position, so an insert or move without a rebind reports
		// the older position.
		holder.mEditTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (itemListener != null) {
					itemListener.onEditCheck(view, bean, position);
				}
			}
		});
		holder.mDownTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (itemListener != null) {
					itemListener.onDownCheck(view, bean, position);
				}
			}
		});
		holder.mBuyTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (itemListener != null) {
					itemListener.onBuyCheck(view, bean, position);
				}
			}
		});
		holder.mOutRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (itemListener != null) {
					itemListener.onOutCheck(view, bean, position);
				}
			}
		});
	}


	@Override
	public int getItemCount() {
		// A null list counts as empty, so onBindViewHolder is never reached with it.
		return windowBeans == null ? 0 : windowBeans.size();
	}

	static class CouponHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.item_window_out_rl)
		RelativeLayout mOutRl;
		@BindView(R.id.item_window_title_tv)
		TextView mTitleTv;
		@BindView(R.id.item_window_num_tv)
		TextView mNumTv;
		@BindView(R.id.item_window_title_ll)
		LinearLayout mTitleLl;
		@BindView(R.id.item_window_image_iv)
		ImageView mImageIv;
		@BindView(R.id.item_window_type_tv)
		TextView mTypeTv;
		@BindView(R.id.item_window_time_tv)
		TextView mTimeTv;
		@BindView(R.id.item_window_price_tv)
		TextView mPriceTv;
		@BindView(R.id.item_window_edit_tv)
		TextView mEditTv;
		@BindView(R.id.item_window_down_tv)
		TextView mDownTv;
		@BindView(R.id.item_window_buy_tv)
		TextView mBuyTv;

		CouponHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * May be called at any time; passing null makes all four callbacks do nothing.
	 */
	public void setItemManageListener(OnCouponItemListener itemListener) {
		this.itemListener = itemListener;
	}

	public interface OnCouponItemListener {

		void onOutCheck(View view, WindowBean windowBean, int position);
		void onEditCheck(View view, WindowBean windowBean, int position);
		void onDownCheck(View view, WindowBean windowBean, int position);
		void onBuyCheck(View view, WindowBean windowBean, int position);
	}
}
