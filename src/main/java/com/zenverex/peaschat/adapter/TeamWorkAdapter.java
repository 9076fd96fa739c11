/*
 * Shows a team's work items in a RecyclerView, one row per TeamWorkBean, in one of three states
 * chosen from group_user_skill_id: unlocked, locked or waiting. Each bind resets the visibility of
 * the state-dependent views and rebinds click listeners that capture that row's bean and position.
 * Taps go to the OnItemCheckListener set with setItemManageListener, if any.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TeamWorkBean;

import java.util.List;

public class TeamWorkAdapter extends RecyclerView.Adapter<TeamWorkAdapter.JobHolder>
{

    private List<TeamWorkBean> workBeans;
    private OnItemCheckListener checkListener;
    private Context mContext;

    public TeamWorkAdapter(List<TeamWorkBean> workBeans)
    {
        this.workBeans = workBeans;
    }

    /**
     * Replaces the list and redraws every row. A null list shows zero rows, as getItemCount allows
     * for it.
     */
    public void notifyForChange(List<TeamWorkBean> workBeans)
    {
        this.workBeans = workBeans;
        notifyDataSetChanged();
    }

    @Override
    public JobHolder onCreateViewHolder(ViewGroup parent, int pos)
    {
        // Kept from the parent so later inflation and loading share the RecyclerView's context.
        mContext = parent.getContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_team_work, parent,
                false);

        return new JobHolder(view);
    }

    @Override
    public void onBindViewHolder(JobHolder holder, int pos)
    {
        final int position = pos;
        final TeamWorkBean bean = workBeans.get(position);

        // group_user_skill_id picks the state. Any positive id, such as 12, shows the unlocked row
        // with the bottom bar and hides the lock and wait views. Exactly -1001 shows only the wait
        // view. Any other value, such as 0 or -5, shows the locked row.
        if (bean.getGroup_user_skill_id() > 0)
        {
            holder.mBottomRl.setVisibility(View.VISIBLE);
            holder.mLockLl.setVisibility(View.GONE);
            holder.mWaitLock.setVisibility(View.GONE);

            holder.mNameTv.setText(bean.getName());
            GlideUtils.glide(bean.getThumbnail(), holder.mImageIv);
            // Each line is a fixed label followed by the value. An income of 30, for example,
            // shows the income label followed by 30.
            holder.mGetMoney.setText("收益汗水：" + bean.getIncome());
            holder.mTimeTv.setText("需要时长：" + bean.getTime());
            holder.mNeedTv.setText("消耗体力：" + bean.getEnergy());

            holder.mInfoLl.setVisibility(View.VISIBLE);
            holder.mInfoLl.setBackgroundResource(R.drawable.four_team_index_list);

        }
        else if (bean.getGroup_user_skill_id() == -1001)
        {
            // The waiting state hides the info block and the bottom bar and shows only the wait
            // view. No text or image is loaded for it.
            holder.mBottomRl.setVisibility(View.GONE);
            holder.mWaitLock.setVisibility(View.VISIBLE);
            holder.mInfoLl.setVisibility(View.GONE);

        }
        else
        {
            // The locked state shows the same details as the unlocked one, but with the lock view
            // visible and a different background on the info block.
            holder.mBottomRl.setVisibility(View.VISIBLE);
            holder.mLockLl.setVisibility(View.VISIBLE);
            holder.mWaitLock.setVisibility(View.GONE);

            holder.mNameTv.setText(bean.getName());
            GlideUtils.glide(bean.getThumbnail(), holder.mImageIv);
            holder.mGetMoney.setText("收益汗水：" + bean.getIncome());
            holder.mTimeTv.setText("需要时长：" + bean.getTime());
            holder.mNeedTv.setText("消耗体力：" + bean.getEnergy());

            holder.mInfoLl.setVisibility(View.VISIBLE);
            holder.mInfoLl.setBackgroundResource(R.drawable.third_home_work_unlock);

        }

        // Set in every state, so a recycled holder never keeps the previous row's receive marker.
        int visible = bean.isCan_receive() ? View.VISIBLE : View.GONE;
        holder.mMoneyHave.setVisibility(visible);

        // Listeners are set again on every bind, so taps report the bean and position of the row
        // as last bound. checkListener is read when the tap happens.
        holder.mLockLl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (checkListener != null)
                    checkListener.onUnLockCheck(v, bean.getSkill_id(), bean, position);
            }
        });

        holder.mWaitLock.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (checkListener != null)
                    checkListener.onWaitOpen(v, position);
            }
        });

        // group_user_skill_id is passed as is, so a tap on the info block of a locked row delivers
        // 0 or a negative id.
        holder.mInfoLl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (checkListener != null)
                    checkListener.onAlreadyUnlockCheck(v, bean.getSkill_id(),
                            bean.getGroup_user_skill_id(), position);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // Returns zero for a null list, so a null passed to the constructor or to notifyForChange
        // shows an empty list instead of failing.
        return workBeans == null ? 0 : workBeans.size();
    }

    public void setItemManageListener(OnItemCheckListener listener)
    {
        this.checkListener = listener;
    }

    public interface OnItemCheckListener
    {
        void onAlreadyUnlockCheck(View v, String skill_id, int group_skill_id, int position);

        void onUnLockCheck(View v, String skill_id, TeamWorkBean workBean, int position);

        void onWaitOpen(View v, int position);
    }

    static class JobHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.item_work_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_work_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_work_get_money)
        TextView mGetMoney;
        @BindView(R.id.item_work_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_work_need_tv)
        TextView mNeedTv;
        @BindView(R.id.item_work_info_ll)
        LinearLayout mInfoLl;
        @BindView(R.id.item_work_wait_lock)
        LinearLayout mWaitLock;
        @BindView(R.id.item_work_lock_icon)
        TextView mLockIcon;
        @BindView(R.id.item_work_lock_ll)
        LinearLayout mLockLl;
        @BindView(R.id.item_work_bottom_rl)
        RelativeLayout mBottomRl;
        @BindView(R.id.item_work_out_ll)
        RelativeLayout mOutLl;
        @BindView(R.id.item_work_money_have)
        View mMoneyHave;


        JobHolder(View view)
        {
            super(view);
            // Fills the @BindView fields from the row view; they can be used once the constructor
            // returns.
            ButterKnife.bind(this, view);
        }
    }

}
