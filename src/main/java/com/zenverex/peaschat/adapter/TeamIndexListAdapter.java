/*
 * Fills team-list rows from a list of TeamIndexBean on top of AbstractAdapter. The constructor and
 * notifyChanged hand the list size to the base class, newHolder wraps a row view, and padData
 * fills the row at a position. A tap on a row's outer area reports that entry's group id to the
 * listener set with setOnCheckClick.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TeamIndexBean;
import com.zenverex.peaschat.widget.ninehead.NineGridImageView;
import com.zenverex.peaschat.widget.ninehead.NineGridImageViewAdapter;

import java.util.List;

public class TeamIndexListAdapter extends AbstractAdapter
{

    private List<TeamIndexBean> indexBeans;
    private OnCheckClick click;

    /**
     * The list must not be null, because its size is read at once and passed to the base class as
     * the row count.
     */
    public TeamIndexListAdapter(List<TeamIndexBean> indexBeans)
    {
        super(indexBeans.size(), R.layout.item_ay_index_team);
        this.indexBeans = indexBeans;
    }

    /**
     * Swaps in the new list before passing its size on, so later padData calls index into the new
     * list.
     */
    public void notifyChanged(List<TeamIndexBean> indexBeans)
    {
        this.indexBeans = indexBeans;
        notifyDataSetChanged(this.indexBeans.size());
    }

    @Override
    public Object newHolder(View view)
    {
        return new InfoHolder(view);
    }

    @Override
    public void padData(final int position, Object holder)
    {
        final InfoHolder infoHolder = (InfoHolder) holder;

        TeamIndexBean indexBean = indexBeans.get(position);

        // Max is set before progress because ProgressBar clamps progress to the current max. For
        // max 5 and num 3 the bar shows three fifths and the text reads 3/5.
        infoHolder.mNumPb.setMax(indexBean.getMax_num());
        infoHolder.mNumPb.setProgress(indexBean.getNum());
        infoHolder.mResultTv.setText(indexBean.getNum() + "/" + indexBean.getMax_num());
        infoHolder.mPearNum.setText(String.valueOf(indexBean.getBonuses()));
        // time_qty is treated as seconds and multiplied in long arithmetic, so 90 starts a 90000
        // ms countdown with no int overflow.
        infoHolder.mTotalCount.start(indexBean.getTime_qty() * 1000L);
        infoHolder.mTotalCount.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener()
        {
            @Override
            public void onEnd(CountdownView cv)
            {

            }
        });

        // A new image adapter is built on every bind and stored on the holder. It loads each photo
        // string into its grid cell through GlideUtils.
        infoHolder.mHeadAdapter = new NineGridImageViewAdapter<String>()
        {
            @Override
            protected void onDisplayImage(Context context, ImageView imageView, String s)
            {
                GlideUtils.glide(s, imageView);
            }

            @Override
            protected ImageView generateImageView(Context context)
            {

                ImageView imageView = super.generateImageView(context);

                return imageView;
            }
        };

        infoHolder.mGroupHead.setAdapter(infoHolder.mHeadAdapter);
        infoHolder.mGroupHead.setImagesData(indexBean.getPhotos());

        infoHolder.mOutLl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // click is read when the tap happens, so a listener set after binding is still
                // used. With no listener set, the tap does nothing.
                if (click != null)
                    click.onOutCheck(v, indexBean.getGroup_id());
            }
        });

    }

    public TeamIndexListAdapter setOnCheckClick(OnCheckClick click)
    {
        this.click = click;
        return this;
    }

    public interface OnCheckClick
    {

        void onOutCheck(View v, String group_id);
    }

    static class InfoHolder extends BaseViewHolder
    {
        @BindView(R.id.item_team_group_head)
        NineGridImageView mGroupHead;
        @BindView(R.id.item_team_num_pb)
        ProgressBar mNumPb;
        @BindView(R.id.item_team_result_tv)
        TextView mResultTv;
        @BindView(R.id.item_team_pear_num)
        TextView mPearNum;
        @BindView(R.id.item_team_total_count)
        CountdownView mTotalCount;
        @BindView(R.id.item_team_out_ll)
        LinearLayout mOutLl;

        NineGridImageViewAdapter<String> mHeadAdapter;

        InfoHolder(View view)
        {
            super(view);
        }
    }

}
