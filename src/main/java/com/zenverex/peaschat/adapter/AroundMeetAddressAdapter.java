/*
 * Shows nearby places in a RecyclerView, one row each with cover image, name and distance.
 * notifyForChange swaps the list and redraws everything, getItemCount reads the current list, and
 * onBindViewHolder fills a row from the bean at its position. Tapping a row's outer container
 * reports the position and place id to the listener set through setItemManageListener, if any.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.MeetAddressBean;

import java.util.List;

/**
 * 描述:附近的地点（横向列表），封面、名称和距离
 */
public class AroundMeetAddressAdapter extends RecyclerView.Adapter<AroundMeetAddressAdapter.PersonHolder> {

	private Context mContext;
	private List<MeetAddressBean> addressBeans;//地点实体

	public AroundMeetAddressAdapter(List<MeetAddressBean> addressBeans) {
		this.addressBeans = addressBeans;
	}

	public void notifyForChange(List<MeetAddressBean> addressBeans) {
		this.addressBeans = addressBeans;
		notifyDataSetChanged();
	}

	@Override
	public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The context is taken from the parent on each inflation; this adapter uses it only for
		// the inflater.
		mContext = parent.getContext();
		// Inflating with attachToRoot false lets the RecyclerView attach the row itself.
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_around_address, parent, false);
		return new PersonHolder(view);
	}

	@Override
	public void onBindViewHolder(PersonHolder holder, final int position) {
		final MeetAddressBean bean = addressBeans.get(position);
		GlideUtils.glide(bean.getImages().getCover(), holder.mImageIv);
		holder.mNameTv.setText(bean.getName());
		// The distance is printed as given plus a km suffix, e.g. 1.2 becomes 1.2km.
		holder.mDistanceTv.setText(bean.getDistance() + "km");
		holder.mOutLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With no listener set, taps are ignored.
				if (checkListener != null)
					checkListener.onOutCheck(view, position, bean.getId());
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list shows no rows.
		return addressBeans == null ? 0 : addressBeans.size();
	}

	static class PersonHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_around_image_iv)
		RoundedImageView mImageIv;//封面
		@BindView(R.id.item_around_name_tv)
		TextView mNameTv;//名称
		@BindView(R.id.item_around_distance_tv)
		TextView mDistanceTv;//距离
		@BindView(R.id.item_around_out_ll)
		LinearLayout mOutLl;//外面的容器

		PersonHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	//region checkListener
	private OnItemCheckListener checkListener;

	public void setItemManageListener(OnItemCheckListener checkListener){
		this.checkListener = checkListener;
	}

	public interface OnItemCheckListener {
		void onOutCheck(View view, int position, String id);
	}
	//endregion

}
