/*
 * Fills a list of activity users, one row each, from ActivityUserBean data, and forwards taps on a
 * row back to a listener. The adapter keeps the bean list and hands its size to AbstractAdapter as
 * the row count; notifyChanged swaps both together. For each row, padData reads the bean at that
 * position and shows the photo, nickname, wealth and follow state. It then attaches two click
 * handlers that report to whichever OnCheckClick is set at the moment of the tap.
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
import com.zenverex.peaschat.bean.ActivityUserBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

@SuppressWarnings("all")
public class HomeActivityUserAdapter extends AbstractAdapter {

    private List<ActivityUserBean>               rankBeans;
    private OnCheckClick                          click;

    /**
     * The list is stored by reference and its size is taken now, so a null list throws here.
     */
    public HomeActivityUserAdapter(List<ActivityUserBean> rankBeans) {
        super(rankBeans.size(), R.layout.item_dialog_home_activity);
        this.rankBeans = rankBeans;
    }

    public void notifyChanged(List<ActivityUserBean> rankBeans) {
        this.rankBeans = rankBeans;
        notifyDataSetChanged(this.rankBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ExperienceHolder(view);
    }

    @Override
    public void padData(final int position, Object object) {
        ExperienceHolder holder = (ExperienceHolder) object;
        final ActivityUserBean bean = rankBeans.get(position);

        GlideUtils.glide(bean.getPhoto(), holder.mHeadIv);
        holder.mNameTv.setText(bean.getNickname());
        // The label is followed by the raw income; for example, an income total of 120 shows as
        // 财富值：120.
        holder.mMoneyTv.setText("财富值：" + bean.getIncome_total());
        GenderUtil.setHomeSexImg(holder.mMoneyTv, bean.getSex());

        // Only 0 counts as not followed; any other value shows the followed label.
        if (bean.getFollow_status() == 0) {
            holder.mStatusTv.setText("关注");
        } else {
            holder.mStatusTv.setText("已关注");
        }

        // Listeners are replaced on every bind, so a recycled holder never reports the bean of its
        // earlier row. The status passed is the one read at bind time, so a tap sees a new value
        // only after the list is refreshed through notifyChanged.
        holder.mStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onFollowCheck(v, bean.getUser_id(), bean.getFollow_status(), position);
                }
            }
        });

        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onOutCheck(v, bean.getUser_id());
                }
            }
        });
    }

    static class ExperienceHolder extends BaseViewHolder {

        @BindView(R.id.item_rank_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_rank_name_tv)
        TextView        mNameTv;
        @BindView(R.id.item_rank_money_tv)
        TextView        mMoneyTv;
        @BindView(R.id.item_rank_status_tv)
        TextView        mStatusTv;
        @BindView(R.id.item_rank_out_ll)
        LinearLayout    mOutLl;

        ExperienceHolder(View view) {
            super(view);
        }
    }

    public HomeActivityUserAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onOutCheck(View view, String id);

        void onFollowCheck(View view, String id, int status, int position);
    }
}
