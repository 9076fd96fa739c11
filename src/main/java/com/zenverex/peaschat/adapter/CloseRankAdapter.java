/*
 * Shows a ranking of users with their dog's level and walk count, and forwards a tap on a row to
 * an optional OnCheckClick along with that row's user id. padData reads the bean at each position
 * and its nested dog info, colours the level badge by sex through GenderUtil, and installs a click
 * handler. setOnCheckClick returns the adapter so it can be chained after construction.
 * notifyChanged replaces the list and the row count together.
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
import com.zenverex.peaschat.bean.DogCloseBean;
import com.zenverex.peaschat.bean.DogInfoBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CloseRankAdapter extends AbstractAdapter {

    private List<DogCloseBean> closeBeans;
    private OnCheckClick click;

    public CloseRankAdapter(List<DogCloseBean> closeBeans) {
        super(closeBeans.size(), R.layout.item_ft_close_rank);

        this.closeBeans = closeBeans;
    }

    public void notifyChanged(List<DogCloseBean> closeBeans) {
        this.closeBeans = closeBeans;
        notifyDataSetChanged(this.closeBeans.size());
    }

    @Override
    public Object newHolder(View parent) {
        return new RankHolder(parent);
    }

    @Override
    public void padData(int position, Object mHolder) {
        RankHolder holder = (RankHolder) mHolder;
        final DogCloseBean bean = closeBeans.get(position);
        // Every bean needs a non-null dog_info, since its grade is read below without a check.
        DogInfoBean dog_info = bean.getDog_info();

        GlideUtils.glide(
                bean.getPhoto(),
                holder.mHeadIv
        );
        holder.mNameTv.setText(bean.getNickname());
        // A grade of 3 shows as "Lv.3", and an rd_num of 12 shows as "遛狗12次", meaning walked the
        // dog 12 times.
        holder.mLevelTv.setText("Lv." + dog_info.getGrade());
        holder.mNumberTv.setText("遛狗" + bean.getRd_num() + "次");

        GenderUtil.setDogSexBg(holder.mLevelTv, bean.getSex());
        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click != null) {
                    // The user id comes from the bean captured at bind time, so the callback
                    // receives the id of the data the row currently shows.
                    click.onOutCheck(view, bean.getUser_id());
                }
            }
        });
    }

    static class RankHolder extends BaseViewHolder {

        @BindView(R.id.item_rank_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_rank_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_rank_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_rank_level_tv)
        TextView mLevelTv;
        @BindView(R.id.item_rank_number_tv)
        TextView mNumberTv;

        RankHolder(View view) {
            super(view);
        }
    }

    public CloseRankAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onOutCheck(View view, String userId);
    }
}
