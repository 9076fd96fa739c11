/*
 * Fills the rows of an income ranking list, showing for each user an avatar, nickname, dog grade,
 * rank number and an amount. The type flag picks whether that amount is today's income or the
 * total. The superclass gets the row count and the layout; newHolder wraps a row view and padData
 * fills the row at a position from rankBeans. notifyChanged swaps the list and the flag together.
 * A tap on a row hands that row's user id to an optional OnCheckClick.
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
import com.zenverex.peaschat.bean.DogInfoBean;
import com.zenverex.peaschat.bean.DogMoneyRankBean;
import com.zenverex.peaschat.bean.DogUserBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DogTodayMoneyAdapter extends AbstractAdapter {

    private OnCheckClick click;
    /**
     * Read by position in padData, so it must hold at least as many entries as the count last
     * given to the superclass.
     */
    private List<DogMoneyRankBean> rankBeans;
    private int mType;//1为今日收益 其他为总收益

    public DogTodayMoneyAdapter(List<DogMoneyRankBean> rankBeans, int type) {
        // The list is dereferenced for its size here, so it must not be null when the adapter is
        // built.
        super(rankBeans.size(), R.layout.item_ft_today_money);
        this.rankBeans = rankBeans;
        this.mType = type;
    }

    public void notifyChanged(List<DogMoneyRankBean> rankBeans, int type) {
        this.rankBeans = rankBeans;
        this.mType = type;
        // Passing the new size keeps the superclass's row count matched to the list that padData
        // will read.
        notifyDataSetChanged(this.rankBeans.size());
    }

    @Override
    public Object newHolder(View v) {
        return new MoneyHolder(v);
    }

    @Override
    public void padData(final int position, Object holder) {
        MoneyHolder viewHolder = (MoneyHolder) holder;
        // The user and dog info are used without checks, so every bean needs both, or filling the
        // row fails.
        final DogMoneyRankBean bean = rankBeans.get(position);
        DogUserBean userBean = bean.getUser();
        DogInfoBean dogInfo = bean.getDog_info();
        GlideUtils.glide(userBean.getPhoto(), viewHolder.mHeadIv);
        viewHolder.mNameTv.setText(userBean.getNickname());
        viewHolder.mLevelTv.setText("Lv." + dogInfo.getGrade());
        // The same holder field shows either amount. For example, with type 1 and a today's income
        // of 12.5, the row reads "12.5元"; any other type shows the total income instead.
        if (mType == 1) {
            viewHolder.mMoneyTv.setText(bean.getIncome_today() + "元");
        } else {
            viewHolder.mMoneyTv.setText(bean.getIncome_total() + "元");
        }
        // Styling of the level label by the user's sex is applied after its text is set.
        GenderUtil.setDogSexBg(viewHolder.mLevelTv, userBean.getSex());
        // The rank image is set and then hidden, so every row shows its rank as text taken from
        // the bean's rank value.
        viewHolder.mRankIv.setImageResource(R.mipmap.icon_dog_ranking_top_one);
        viewHolder.mRankIv.setVisibility(View.GONE);
        viewHolder.mRankNumber.setVisibility(View.VISIBLE);
        viewHolder.mRankNumber.setText(String.valueOf(bean.getRank()));
        // A new listener is set on each fill, so a reused row reports the bean it now shows. The
        // click field is read at tap time, so a listener registered after binding still receives
        // taps.
        viewHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click != null) {
                    click.onOutCheck(view, bean.getUser_id());
                }
            }
        });
    }

    static class MoneyHolder extends BaseViewHolder {
        @BindView(R.id.item_money_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_money_rank_iv)
        ImageView mRankIv;
        @BindView(R.id.item_money_rank_number)
        TextView mRankNumber;
        @BindView(R.id.item_money_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_money_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_money_level_tv)
        TextView mLevelTv;
        @BindView(R.id.item_money_money_tv)
        TextView mMoneyTv;

        MoneyHolder(View v) {
            super(v);
        }
    }

    /**
     * Receives the tapped row view and the user id of that row's bean.
     */
    public interface OnCheckClick {
        void onOutCheck(View view, String uid);
    }

    /**
     * Returns this adapter, so the call can be chained after construction.
     */
    public DogTodayMoneyAdapter setOnCheckClick(OnCheckClick onCheckClick) {
        this.click = onCheckClick;
        return this;
    }
}
