/*
 * Shows a list of active users, one row each with photo, nickname, dog level and an invite state,
 * built on AbstractAdapter, which receives the row count and layout from the constructor and from
 * notifyChanged. padData fills a recycled ActiveHolder from the bean at its position and, on each
 * bind, replaces the row's two click listeners. Taps reach the optional OnCheckClick set through
 * setOnCheckClick.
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
import com.zenverex.peaschat.bean.ActiveUserBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 遛狗活跃用户：头像、昵称、狗狗等级和邀请状态
 */
public class ActiveUserAdapter extends AbstractAdapter {

    private List<ActiveUserBean> userBeans;
    private OnCheckClick click;

    public ActiveUserAdapter(List<ActiveUserBean> userBeans) {
        // A null list counts as zero rows.
        super(userBeans == null ? 0 : userBeans.size(), R.layout.item_ft_active_user);
        this.userBeans = userBeans;
    }

    /**
     * Swaps the list and passes its new size on, so the row count stays in step with userBeans;
     * null gives zero.
     */
    public void notifyChanged(List<ActiveUserBean> userBeans) {
        this.userBeans = userBeans;
        notifyDataSetChanged(this.userBeans == null ? 0 : this.userBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ActiveHolder(view);
    }

    @Override
    public void padData(final int position, Object holder) {
        ActiveHolder h = (ActiveHolder) holder;
        final ActiveUserBean bean = userBeans.get(position);
        GlideUtils.glide(bean.getUser().getPhoto(), h.mHeadIv);
        h.mNameTv.setText(bean.getUser().getNickname());
        // For example, grade 3 shows Lv.3.
        h.mLevelTv.setText("Lv." + bean.getDog_info().getGrade());
        GenderUtil.setDogSexBg(h.mLevelTv, bean.getUser().getSex());
        // Only 0 shows the invite button; 1 and every other value hide it and show a status text
        // instead, e.g. 2 falls to the default branch.
        switch (bean.getRd_status()) {
            case 0: // 未邀请
                h.mInviteTv.setVisibility(View.VISIBLE);
                h.mInviteResult.setVisibility(View.GONE);
                break;
            case 1: // 已邀请
                h.mInviteTv.setVisibility(View.GONE);
                h.mInviteResult.setVisibility(View.VISIBLE);
                h.mInviteResult.setText("已邀请");
                break;
            default: // 遛狗中
                h.mInviteTv.setVisibility(View.GONE);
                h.mInviteResult.setVisibility(View.VISIBLE);
                h.mInviteResult.setText("遛狗中");
                break;
        }
        // Listeners are set again on every bind because holders are reused; the bean and position
        // captured here are the ones this row shows now.
        h.mInviteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // The arguments go out in this order: card count as status, prop text as
                    // user_name, remark text as user_head, then position and user id.
                    click.onInviteBack(v, bean.getNeed_invite_card_num(), bean.getProp_text(), bean.getRemark_text(), position, bean.getUser_id());
                }
            }
        });
        h.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onOutCheck(v, bean.getUser_id());
                }
            }
        });
    }

    static class ActiveHolder extends BaseViewHolder {
        @BindView(R.id.item_active_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_active_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_active_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_active_level_tv)
        TextView mLevelTv;
        @BindView(R.id.item_active_invite_tv)
        TextView mInviteTv;
        @BindView(R.id.item_active_invite_result)
        TextView mInviteResult;

        ActiveHolder(View view) {
            super(view);
        }
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public ActiveUserAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /**
         * status: 需要的邀请卡数量；user_name 和 user_head 是确认框的标题和说明
         */
        void onInviteBack(View view, int status, String user_name, String user_head, int user_index, String user_id);

        void onOutCheck(View view, String user_id);
    }
}
