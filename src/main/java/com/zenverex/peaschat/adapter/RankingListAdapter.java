/*
 * Shows a ranked list of LogsBean entries, one row per entry. Each row has an avatar, a nickname,
 * the getTotal_num count behind a fixed label, and a rank badge for the first ten positions. The
 * base AbstractAdapter is given the row count and row layout, and calls newHolder to make a holder
 * for each row view and padData to fill it for a position. notifyChanged swaps in a new list and
 * passes on its size, so the list and the row count stay in step.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.LogsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RankingListAdapter extends AbstractAdapter {

    private List<LogsBean> userBeans;
    /**
     * Badge drawables by rank: index 0 is first place and index 9 is tenth. padData indexes this
     * array with the row position, so it only serves positions 0 to 9.
     */
    private int[] images = {R.mipmap.icon_rank_list_one, R.mipmap.icon_rank_list_two, R.mipmap.icon_rank_list_three,
            R.mipmap.icon_rank_list_four, R.mipmap.icon_rank_list_five, R.mipmap.icon_rank_list_six,
            R.mipmap.icon_rank_list_seven, R.mipmap.icon_rank_list_eight, R.mipmap.icon_rank_list_nine,
            R.mipmap.icon_rank_list_ten};

    /**
     * The list must be non-null, since its size is read at once. Its order is the ranking order
     * that is shown.
     */
    public RankingListAdapter(List<LogsBean> userBeans) {
        super(userBeans.size(), R.layout.item_ay_ranking_list);
        this.userBeans = userBeans;
    }

    /**
     * Replaces the list without copying it. A null list throws here when its size is read.
     */
    public void notifyChanged(List<LogsBean> userBeans) {
        this.userBeans = userBeans;
        notifyDataSetChanged(this.userBeans.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new RankingListHolder(convertView);
    }

    @Override
    public void padData(int position, Object o) {
        RankingListHolder mHolder = (RankingListHolder) o;
        // The position must lie within the list the adapter was last given.
        LogsBean logsBean = userBeans.get(position);
        GlideUtils.glide(logsBean.getPhoto(), mHolder.mHeadIv);
        mHolder.mNameTv.setText(logsBean.getNickname());
        mHolder.mNumberTv.setText("获得金豆：" + logsBean.getTotal_num());
        // Rows past the tenth have their badge cleared, since their view may be recycled from a
        // top-ten row.
        if (position < 10) {
            mHolder.mTopIv.setImageResource(images[position]);
        } else {
            mHolder.mTopIv.setImageDrawable(null);
        }
    }

    /**
     * Holds one row's views. Its fields are assigned and cleared by
     * RankingListAdapter$RankingListHolder_ViewBinding.
     */
    static class RankingListHolder extends com.xg.xroot.adapter.BaseViewHolder {
        @BindView(R.id.item_list_top_iv)
        ImageView mTopIv;
        @BindView(R.id.item_list_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_list_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_list_number_tv)
        TextView mNumberTv;

        RankingListHolder(View view) {
            super(view);
        }
    }
}
