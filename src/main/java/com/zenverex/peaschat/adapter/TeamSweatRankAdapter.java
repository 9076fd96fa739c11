/*
 * Fills sweat-ranking rows from a list of SweatRankBean on top of AbstractAdapter, showing each
 * member's photo, nickname and sweat count. notifyChanged swaps the list and passes its size to
 * the base class, and padData reads the entry for each position from the current list.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.SweatRankBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeamSweatRankAdapter extends AbstractAdapter
{

    private List<SweatRankBean> rankBeans;
    private OnCheckClick click;

    /**
     * The list must not be null, because its size is read immediately as the initial row count.
     */
    public TeamSweatRankAdapter(List<SweatRankBean> rankBeans)
    {
        super(rankBeans.size(), R.layout.item_dialog_team_sweat_rank);
        this.rankBeans = rankBeans;
    }

    /**
     * Swaps the list first, so padData calls after the refresh read the new entries.
     */
    public void notifyChanged(List<SweatRankBean> rankBeans)
    {
        this.rankBeans = rankBeans;
        notifyDataSetChanged(this.rankBeans.size());
    }

    @Override
    public Object newHolder(View view)
    {
        return new ExperienceHolder(view);
    }

    @Override
    public void padData(final int position, Object holder)
    {
        ExperienceHolder experienceHolder = (ExperienceHolder) holder;

        SweatRankBean rankBean = rankBeans.get(position);

        GlideUtils.glide(rankBean.getPhoto(), experienceHolder.mHeadIv);
        experienceHolder.mNameTv.setText(rankBean.getNickname());
        // The sweat value is turned into text with String.valueOf, so 250 shows as 250. Name,
        // photo and count are all rewritten on every bind of a reused holder.
        experienceHolder.mStatusTv.setText(String.valueOf(rankBean.getSweat()));
    }

    /**
     * Stores the listener and returns this for chaining.
     */
    public TeamSweatRankAdapter setOnCheckClick(OnCheckClick click)
    {
        this.click = click;
        return this;
    }

    public interface OnCheckClick
    {
        void onOutCheck(View v, int pos, String sportId);

        void onSendApplyTogether(View v, int pos, String sportId);

    }


    static class ExperienceHolder extends BaseViewHolder
    {
        @BindView(R.id.item_rank_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_rank_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_rank_status_tv)
        TextView mStatusTv;
        @BindView(R.id.item_rank_out_ll)
        LinearLayout mOutLl;

        ExperienceHolder(View view)
        {
            super(view);
        }
    }

}
