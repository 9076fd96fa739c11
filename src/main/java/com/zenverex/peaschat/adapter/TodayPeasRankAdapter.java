/*
 * Shows a daily ranking list of users with avatar, name, age, credit badge, VIP mark and bean
 * total. It is built on AbstractAdapter: the constructor and notifyChanged hand it the row count,
 * newHolder wraps each row view in a RankingListHolder, and padData fills a holder from the
 * LogsBean at that position. Rank is taken from the list position rather than from the bean, so
 * the caller must pass the list already sorted, best first.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.LogsBean;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/*
 * Describe：日榜-豌豆榜
 * */
public class TodayPeasRankAdapter extends AbstractAdapter {
    /**
     * Rows in display order, where position i shows rank i+1; notifyChanged replaces the whole
     * list.
     */
    private List<LogsBean> userBeans;

    private int[] images = {R.mipmap.icon_rank_list_one, R.mipmap.icon_rank_list_two, R.mipmap.icon_rank_list_three,
            R.mipmap.icon_rank_list_four, R.mipmap.icon_rank_list_five, R.mipmap.icon_rank_list_six,
            R.mipmap.icon_rank_list_seven, R.mipmap.icon_rank_list_eight, R.mipmap.icon_rank_list_nine,
            R.mipmap.icon_rank_list_ten};

    /**
     * beans must be non-null because its size is read here; the count given to the superclass
     * stays as it is until notifyChanged supplies a new one.
     */
    public TodayPeasRankAdapter(List<LogsBean> beans) {
        super(beans.size(), R.layout.item_ft_today_peas);
        userBeans = beans;
    }

    /**
     * Swaps the list and passes its new size on, so the row count and the data stay matched; a
     * null list throws when its size is read.
     */
    public void notifyChanged(List<LogsBean> beans) {
        userBeans = beans;
        notifyDataSetChanged(userBeans.size());
    }

    @Override
    public Object newHolder(View holderView) {
        return new RankingListHolder(holderView);
    }

    @Override
    public void padData(int position, Object holder) {
        RankingListHolder holder1 = (RankingListHolder) holder;
        // position is expected to be below the count last given to the superclass; a list shorter
        // than that count would throw IndexOutOfBoundsException.
        LogsBean bean = userBeans.get(position);

        GlideUtils.glide(bean.getPhoto(), holder1.mHeadIv);
        holder1.mNameTv.setText(bean.getNickname());
        // Appends the bean-unit suffix to the raw total, so a total of 120 becomes "120金豆".
        holder1.mMoneyTv.setText(bean.getTotal_num() + "金豆");
        holder1.mAgeTv.setText(bean.getAge());
        // Called after the age and name texts are set, so whatever GenderUtil changes on those two
        // views is not overwritten by the lines above.
        GenderUtil.setSexImg(holder1.mAgeTv, bean.getSex(), holder1.mNameTv, bean.getIs_vip());
        UserCreditUtil.setPraise(holder1.mGreenIv, bean.getCredit());
        holder1.mIsVip.setVisibility(bean.getIs_vip() ? View.VISIBLE : View.GONE);

        // Positions 0 to 2 show a medal image and hide the number. From position 3 on, the number
        // view shows position+1, so position 3 shows "4". Every branch sets both views because
        // holders are reused for other positions, and a stale visibility would otherwise remain.
        if (position == 0) {
            holder1.mRankIv.setImageResource(R.mipmap.icon_dog_ranking_top_one);
            holder1.mRankIv.setVisibility(View.VISIBLE);
            holder1.mRankNumber.setVisibility(View.GONE);
        } else if (position == 1) {
            holder1.mRankIv.setImageResource(R.mipmap.icon_dog_ranking_top_two);
            holder1.mRankIv.setVisibility(View.VISIBLE);
            holder1.mRankNumber.setVisibility(View.GONE);
        } else if (position == 2) {
            holder1.mRankIv.setImageResource(R.mipmap.icon_dog_ranking_top_three);
            holder1.mRankIv.setVisibility(View.VISIBLE);
            holder1.mRankNumber.setVisibility(View.GONE);
        } else {
            holder1.mRankIv.setImageResource(R.mipmap.icon_dog_ranking_top_one);
            holder1.mRankIv.setVisibility(View.GONE);
            holder1.mRankNumber.setVisibility(View.VISIBLE);
            holder1.mRankNumber.setText(String.valueOf(position + 1));
        }
    }

    /**
     * Holds the row's views. TodayPeasRankAdapter$RankingListHolder_ViewBinding fills these
     * fields, which are package-private so that class can assign them.
     */
    static class RankingListHolder extends BaseViewHolder {
        @BindView(R.id.item_today_rank_iv)
        ImageView mRankIv;
        @BindView(R.id.item_today_rank_number)
        TextView mRankNumber;
        @BindView(R.id.item_today_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_today_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_today_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_today_green_iv)
        ImageView mGreenIv;
        @BindView(R.id.item_today_is_vip)
        ImageView mIsVip;
        @BindView(R.id.item_today_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_today_out_ll)
        LinearLayout mOutLl;

        RankingListHolder(View itemView) {
            super(itemView);
        }
    }

}
