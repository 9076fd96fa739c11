/*
 * Shows an overall income ranking of users on top of AbstractAdapter. The constructor and
 * notifyChanged pass the row count, newHolder wraps each row in a MoneyHolder, and padData fills
 * it from the DogMoneyRankBean at that position, using its nested DogUserBean for the person's
 * details. The medal or number comes from the rank stored in the bean rather than from the
 * position. Tapping a row reports its user id to the listener from setOnCheckClick.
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
import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.bean.DogUserBean;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TotalDogRankAdapter extends AbstractAdapter {
    /**
     * Rows in display order; notifyChanged replaces the whole list.
     */
    private List<DogMoneyRankBean> rankBeans;

    /**
     * beans must be non-null because its size is read at once.
     */
    public TotalDogRankAdapter(List<DogMoneyRankBean> beans) {
        super(beans.size(), R.layout.item_ft_total_dog_rank);
        rankBeans = beans;
    }

    /**
     * Updates the count and the data together so padData never reads past the list.
     */
    public void notifyChanged(List<DogMoneyRankBean> beans) {
        rankBeans = beans;
        notifyDataSetChanged(rankBeans.size());
    }

    @Override
    public Object newHolder(View holderView) {
        return new MoneyHolder(holderView);
    }

    @Override
    public void padData(int position, Object holder) {
        MoneyHolder holder1 = (MoneyHolder) holder;
        final DogMoneyRankBean bean = rankBeans.get(position);
        // The nested user supplies photo, name, age, VIP flag, credit and sex; a null user would
        // throw on the first getter below.
        DogUserBean user = bean.getUser();
        bean.getDog_info();

        GlideUtils.glide(user.getPhoto(), holder1.mHeadIv);
        holder1.mNameTv.setText(user.getNickname());
        // String.valueOf hands setText a CharSequence; an int passed directly would select
        // TextView's resource-id overload.
        holder1.mAgeTv.setText(String.valueOf(user.getAge()));
        holder1.mIsVip.setVisibility(user.isIs_vip()? View.VISIBLE:View.GONE);
        UserCreditUtil.setPraise(holder1.mGreenIv, user.getCredit());
        // Appends the yuan suffix to the income total, so 35 becomes "35元".
        holder1.mMoneyTv.setText(bean.getIncome_total()+"元");
        // Runs after the age and name texts are set, so GenderUtil works on the final views.
        GenderUtil.setSexImg(holder1.mAgeTv, user.getSex(), holder1.mNameTv, user.isIs_vip());

        // Ranks 1 to 3 show a medal image and hide the number. Any other rank, such as 7, hides
        // the image and shows "7". Because the rank comes from the bean, ties or gaps in the given
        // ranks appear exactly as given. Every branch sets both views because holders are reused.
        if (bean.getRank() == 1) {
            holder1.mRankIv.setImageResource(R.mipmap.icon_dog_ranking_top_one);
            holder1.mRankIv.setVisibility(View.VISIBLE);
            holder1.mRankNumber.setVisibility(View.GONE);
        } else if (bean.getRank() == 2) {
            holder1.mRankIv.setImageResource(R.mipmap.icon_dog_ranking_top_two);
            holder1.mRankIv.setVisibility(View.VISIBLE);
            holder1.mRankNumber.setVisibility(View.GONE);
        } else if (bean.getRank() == 3) {
            holder1.mRankIv.setImageResource(R.mipmap.icon_dog_ranking_top_three);
            holder1.mRankIv.setVisibility(View.VISIBLE);
            holder1.mRankNumber.setVisibility(View.GONE);
        } else {
            holder1.mRankIv.setImageResource(R.mipmap.icon_dog_ranking_top_one);
            holder1.mRankIv.setVisibility(View.GONE);
            holder1.mRankNumber.setVisibility(View.VISIBLE);
            holder1.mRankNumber.setText(String.valueOf(bean.getRank()));
        }

        // A fresh listener per bind captures this row's bean, so a reused row reports its current
        // user id.
        holder1.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOnCheckClick supplies a listener.
                if (click != null)
                    click.onOutCheck(v, bean.getUser_id());
            }
        });
    }

    /**
     * These fields are package-private so that TotalDogRankAdapter$MoneyHolder_ViewBinding can
     * assign them.
     */
    static class MoneyHolder extends BaseViewHolder {
        @BindView(R.id.item_total_rank_iv)
        ImageView mRankIv;
        @BindView(R.id.item_total_rank_number)
        TextView mRankNumber;
        @BindView(R.id.item_total_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_total_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_total_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_total_green_iv)
        ImageView mGreenIv;
        @BindView(R.id.item_total_is_vip)
        ImageView mIsVip;
        @BindView(R.id.item_total_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_total_out_ll)
        LinearLayout mOutLl;

        MoneyHolder(View itemView) {
            super(itemView);
        }
    }

    private OnCheckClick click;

    /**
     * Returns this adapter so the call can be chained after construction; the listener is read at
     * tap time, so setting it late still applies.
     */
    public TotalDogRankAdapter setOnCheckClick(OnCheckClick check) {
        click = check;
        return this;
    }

    public interface OnCheckClick {
        void onOutCheck(View view, String userId);
    }

}
