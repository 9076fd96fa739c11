/*
 * Fills the rows of a ranking list: each row shows a rank, an avatar, a nickname, a wealth figure
 * and a badge that depends on status, and it reports taps to an optional OnCheckClick. The row
 * count goes to the AbstractAdapter base at construction and again in notifyChanged, while padData
 * reads each row's entry from rankBeans by position, so the list and the count given to the base
 * must stay in step. Holders are made in newHolder and filled in padData. The listener is read
 * only when a tap happens, so it can be set at any time.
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
import com.zenverex.peaschat.bean.HomeRankBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeRankAdapter extends AbstractAdapter {

    private List<HomeRankBean> rankBeans;
    private OnCheckClick click;

    /**
     * Calls size() on the list, so a null list throws a NullPointerException here.
     */
    public HomeRankAdapter(List<HomeRankBean> commentBeans) {
        super(commentBeans.size(), R.layout.item_dialog_home_rank);
        this.rankBeans = commentBeans;
    }

    /**
     * Keeps the given list reference rather than copying it and passes the new size to the base; a
     * null list throws on size().
     */
    public void notifyChanged(List<HomeRankBean> name) {
        this.rankBeans = name;
        notifyDataSetChanged(rankBeans.size());

    }

    @Override
    public Object newHolder(View view) {
        return new ExperienceHolder(view);
    }

    @Override
    public void padData(int position, Object o) {
        ExperienceHolder mHolder = (ExperienceHolder) o;
        final HomeRankBean bean = rankBeans.get(position);

        mHolder.mNumberTv.setText(bean.getRank());
        GlideUtils.glide(bean.getPhoto(), mHolder.mHeadIv);
        mHolder.mNameTv.setText(bean.getNickname());
        // Shows the total income after a fixed label prefix.
        mHolder.mMoneyTv.setText("财富值：" + bean.getIncome_total());
        GenderUtil.setHomeSexImg(mHolder.mMoneyTv, bean.getSex());
        // Each branch sets all three status views, so a holder filled earlier for another status
        // never keeps a stale badge. For example, status 2 shows mStatusTv with its invited label
        // and hides both icons, while any value outside 1 to 4 hides all three.
        switch (bean.getStatus()) {
            case 1:
                mHolder.mStatusTv.setVisibility(View.GONE);
                mHolder.mWaitTogether.setVisibility(View.VISIBLE);
                mHolder.mAlreadyTogether.setVisibility(View.GONE);
                break;
            case 2:
                mHolder.mStatusTv.setText("已邀请");
                mHolder.mStatusTv.setVisibility(View.VISIBLE);
                mHolder.mWaitTogether.setVisibility(View.GONE);
                mHolder.mAlreadyTogether.setVisibility(View.GONE);
                break;
            case 3:
                mHolder.mStatusTv.setVisibility(View.GONE);
                mHolder.mWaitTogether.setVisibility(View.GONE);
                mHolder.mAlreadyTogether.setVisibility(View.VISIBLE);
                break;
            case 4:
                mHolder.mStatusTv.setText("我");
                mHolder.mStatusTv.setVisibility(View.VISIBLE);
                mHolder.mWaitTogether.setVisibility(View.GONE);
                mHolder.mAlreadyTogether.setVisibility(View.GONE);
                break;
            default:
                mHolder.mStatusTv.setVisibility(View.GONE);
                mHolder.mWaitTogether.setVisibility(View.GONE);
                mHolder.mAlreadyTogether.setVisibility(View.GONE);
                break;
        }
        mHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // Status is read from the bean when the tap happens, not when the row was
                    // filled, so the listener receives any status changed on the same bean since
                    // then.
                    click.onOutCheck(v, bean.getStatus(), bean.getUser_id());
                }
            }
        });
        mHolder.mWaitTogether.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onSendApplyTogether(v, bean.getStatus(), bean.getUser_id());
                }
            }
        });
    }

    static class ExperienceHolder extends BaseViewHolder {
        @BindView(R.id.item_rank_number_tv)
        TextView mNumberTv;
        @BindView(R.id.item_rank_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_rank_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_rank_money_tv)
        TextView mMoneyTv;
        @BindView(R.id.item_rank_status_tv)
        TextView mStatusTv;
        @BindView(R.id.item_rank_wait_together)
        ImageView mWaitTogether;
        @BindView(R.id.item_rank_already_together)
        ImageView mAlreadyTogether;
        @BindView(R.id.item_rank_out_ll)
        LinearLayout mOutLl;

        ExperienceHolder(View view) {
            super(view);
        }

    }


    public HomeRankAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onOutCheck(View v, int status, String user_id);

        void onSendApplyTogether(View v, int status, String user_id);
    }

}
