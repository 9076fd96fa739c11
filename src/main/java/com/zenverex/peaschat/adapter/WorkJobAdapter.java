/*
 * Shows job entries in a RecyclerView and renders each JobBean in one of three states chosen by
 * its user_home_skill_id. A positive id shows the unlocked details: name, image, income, time and
 * energy. An id of -1001 shows a waiting panel. Any other value, such as 0, shows a locked panel
 * with the name, image and unlock price. Clicks on the unlocked, locked, waiting and outer areas
 * go to one OnItemCheckListener, which is read at click time.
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
import com.zenverex.peaschat.bean.JobBean;

import java.util.List;

public class WorkJobAdapter extends RecyclerView.Adapter<WorkJobAdapter.JobHolder> {

	private List<JobBean> jobBeans;
	private Context mContext;
	/**
	 * Receives the four kinds of click; while it is null, clicks do nothing.
	 */
	private OnItemCheckListener checkListener;

	public WorkJobAdapter(List<JobBean> jobBeans) {
		this.jobBeans = jobBeans;
	}

	/**
	 * Replaces the list reference and redraws every row; a null list shows no rows.
	 */
	public void notifyForChange(List<JobBean> jobBeans) {
		this.jobBeans = jobBeans;
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public JobHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		mContext = parent.getContext();
		View view = LayoutInflater.from(mContext)
				.inflate(R.layout.item_ft_work_job, parent, false);
		return new JobHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull JobHolder holder, int position) {
		final JobBean bean = jobBeans.get(position);

		// Example: an id of 12 takes this branch, -1001 takes the next one, and 0 or -5 fall
		// through to the locked branch.
		if (bean.getUser_home_skill_id() > 0) {
			holder.mInfoLl.setVisibility(View.VISIBLE);
			holder.mBottomRl.setVisibility(View.VISIBLE);
			holder.mJobPower.setVisibility(View.VISIBLE);
			holder.mLockLl.setVisibility(View.GONE);
			holder.mWaitLock.setVisibility(View.GONE);
			holder.mLockTips.setVisibility(View.GONE);
			holder.mNameTv.setText(bean.getName());
			GlideUtils.glide(bean.getThumbnail(), holder.mImageIv);
			// Fixed label plus the raw income value; the time and energy lines below use the same
			// pattern.
			holder.mGetMoney.setText("收益金币：" + bean.getIncome());
			holder.mTimeTv.setText("需要时长：" + bean.getTime());
			holder.mJobPower.setText("消耗体力：" + bean.getEnergy());
		} else if (bean.getUser_home_skill_id() == -1001) {
			// Hides the info and bottom areas and leaves only the waiting panel shown.
			holder.mInfoLl.setVisibility(View.GONE);
			holder.mBottomRl.setVisibility(View.GONE);
			holder.mWaitLock.setVisibility(View.VISIBLE);
			holder.mLockTips.setVisibility(View.GONE);
		} else {
			holder.mInfoLl.setVisibility(View.GONE);
			holder.mBottomRl.setVisibility(View.VISIBLE);
			holder.mJobPower.setVisibility(View.GONE);
			holder.mLockLl.setVisibility(View.VISIBLE);
			holder.mWaitLock.setVisibility(View.GONE);
			holder.mLockTips.setVisibility(View.VISIBLE);
			// Locked rows draw the name and thumbnail into the tips views rather than into mNameTv
			// and mImageIv.
			holder.mTipsName.setText(bean.getName());
			GlideUtils.glide(bean.getThumbnail(), holder.mTipsIv);
			// The price followed by a fixed suffix; for example, a price of 50 gives "50" then the
			// suffix.
			holder.mLockIcon.setText(bean.getPrice() + "解锁");
		}
		// Set in every state, independently of the skill id.
		holder.mMoneyHave.setVisibility(bean.isCan_receive() ? View.VISIBLE : View.GONE);
		// Listeners are attached to every area regardless of state. A GONE view takes no taps, so
		// only the visible areas fire. Each listener captures this bind's bean and position.
		holder.mLockLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (checkListener != null) {
					checkListener.onUnLockCheck(view, bean.getSkill_id(), position);
				}
			}
		});
		holder.mWaitLock.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (checkListener != null) {
					checkListener.onWaitOpen(view, position);
				}
			}
		});
		holder.mInfoLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (checkListener != null) {
					checkListener.onAlreadyUnlockCheck(view, bean.getSkill_id(), position);
				}
			}
		});
		holder.mOutLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (checkListener != null) {
					checkListener.onOutCheck(view, position);
				}
			}
		});
	}


	@Override
	public int getItemCount() {
		// A null list counts as zero rows.
		return jobBeans == null ? 0 : jobBeans.size();
	}

	static class JobHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.item_work_name_tv)
		TextView mNameTv;
		@BindView(R.id.item_work_image_iv)
		ImageView mImageIv;
		@BindView(R.id.item_work_get_money)
		TextView mGetMoney;
		@BindView(R.id.item_work_time_tv)
		TextView mTimeTv;
		@BindView(R.id.item_work_info_ll)
		LinearLayout mInfoLl;
		@BindView(R.id.item_work_lock_tips)
		LinearLayout mLockTips;
		@BindView(R.id.item_work_wait_lock)
		LinearLayout mWaitLock;
		@BindView(R.id.item_work_job_power)
		TextView mJobPower;
		@BindView(R.id.item_work_lock_icon)
		TextView mLockIcon;
		@BindView(R.id.item_work_lock_ll)
		LinearLayout mLockLl;
		@BindView(R.id.item_work_bottom_rl)
		RelativeLayout mBottomRl;
		@BindView(R.id.item_work_out_ll)
		RelativeLayout mOutLl;
		@BindView(R.id.item_work_tips_name)
		TextView mTipsName;
		@BindView(R.id.item_work_tips_iv)
		ImageView mTipsIv;
		@BindView(R.id.item_work_money_have)
		View mMoneyHave;

		JobHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Replaces any earlier listener; passing null disables all four callbacks.
	 */
	public void setItemManageListener(OnItemCheckListener checkListener) {
		this.checkListener = checkListener;
	}

	/**
	 * The two unlock callbacks receive the bean's skill_id; the waiting and outer callbacks
	 * receive only the position.
	 */
	public interface OnItemCheckListener {

		void onAlreadyUnlockCheck(View view, String skill_id, int position);

		void onUnLockCheck(View view, String skill_id, int position);

		void onWaitOpen(View view, int position);

		void onOutCheck(View view, int position);
	}
}
