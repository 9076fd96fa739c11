/*
 * Lists meeting places in a RecyclerView: each row shows the banner image, the name set between #
 * marks, the description, and a business badge only for type 2. notifyForChange replaces the whole
 * list and redraws, and tapping a row's outer container sends position, type and id to the
 * OnItemCheckListener when one is set.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.MeetAddressBean;

import java.util.List;

/**
* 描述:查看更多的地点
 */
public class MoreAddressTopAdapter extends RecyclerView.Adapter<MoreAddressTopAdapter.PersonHolder> {


	private Context mContext;
	private List<MeetAddressBean> addressBeans;//地点实体

	public MoreAddressTopAdapter(List<MeetAddressBean> addressBeans) {
		this.addressBeans = addressBeans;
	}

	public void notifyForChange(List<MeetAddressBean> addressBeans) {
		this.addressBeans = addressBeans;
		notifyDataSetChanged();
	}

	@Override
	public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		mContext = parent.getContext();
		// attachToRoot is false because RecyclerView adds the row itself; the parent is still
		// passed so the row's layout params are kept.
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_more_address_top, parent, false);
		return new PersonHolder(view);
	}

	@Override
	public void onBindViewHolder(PersonHolder holder, final int position) {
		final MeetAddressBean bean = addressBeans.get(position);
		// getImages() must be non-null for every bean, or binding this row throws.
		GlideUtils.glide(bean.getImages().getBanner(), holder.mImageIv);
		// A name Park is shown as #Park#.
		holder.mNameTv.setText("#" + bean.getName() + "#");
		holder.mSpecTv.setText(bean.getDesc());
		// Both cases set visibility so a recycled row keeps no badge from an earlier type-2 item.
		holder.mBusinessIv.setVisibility(bean.getType() == 2 ? View.VISIBLE : View.GONE);
		holder.mOutLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (checkListener != null)
					checkListener.onOutCheck(view, position, bean.getType(),bean.getId());
			}
		});
	}

	@Override
	public int getItemCount() {
		// A null list reports zero rows rather than throwing.
		return addressBeans == null ? 0 : addressBeans.size();
	}

	static class PersonHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_more_image_iv)
		com.github.siyamed.shapeimageview.RoundedImageView mImageIv;//图标
		@BindView(R.id.item_more_name_tv)
		TextView mNameTv;//名称
		@BindView(R.id.item_more_spec_tv)
		TextView mSpecTv;//地点描述
		@BindView(R.id.item_more_business_iv)
		RoundedImageView mBusinessIv;//商家
		@BindView(R.id.item_more_out_ll)
		RelativeLayout mOutLl;//外面的容器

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
		void onOutCheck(View view, int position, int type,String id);
	}
	//endregion

}
