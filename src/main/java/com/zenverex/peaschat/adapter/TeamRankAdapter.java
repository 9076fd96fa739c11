/*
 * Fills ranking rows from a list of SportResultBean on top of AbstractAdapter, showing each
 * entry's photo, nickname and reward value. notifyChanged swaps the list and passes its new size
 * to the base class. padData reads the entry for a position from whichever list is current.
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
import com.zenverex.peaschat.bean.SportResultBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TeamRankAdapter extends AbstractAdapter
{

    private ArrayList<SportResultBean> resultBeans;
    private OnCheckClick click;

    /**
     * The list must not be null, since its size is read at once as the initial row count.
     */
    public TeamRankAdapter(ArrayList<SportResultBean> resultBeans)
    {
        super(resultBeans.size(), R.layout.item_dialog_team_rank);
        this.resultBeans = resultBeans;
    }

    public void notifyChanged(ArrayList<SportResultBean> resultBeans)
    {
        this.resultBeans = resultBeans;
        notifyDataSetChanged(this.resultBeans.size());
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

        final SportResultBean resultBean = resultBeans.get(position);

        // GlideUtils loads the photo into the round image view. Both text fields are written on
        // every bind, so a reused holder keeps nothing from its previous entry.
        GlideUtils.glide(resultBean.getPhoto(), experienceHolder.mHeadIv);
        experienceHolder.mNameTv.setText(resultBean.getNickname());
        experienceHolder.mStatusTv.setText(resultBean.getReward_bean());
    }

    /**
     * Stores the listener and returns this, so the call can be chained onto the constructor.
     */
    public TeamRankAdapter setOnCheckClick(OnCheckClick click)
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
