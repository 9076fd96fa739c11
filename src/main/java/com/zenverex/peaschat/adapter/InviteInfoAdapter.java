/*
 * Shows invitations as rows with the inviter's photo, nickname, dog grade and a status area picked
 * from rd_status. The base AbstractAdapter receives the row count and layout, gets holders from
 * newHolder and asks padData to fill each position. Taps on the row, the accept view and the
 * refuse view go to a single OnCheckClick listener set through setOnCheckClick, and are ignored
 * while none is set.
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
import com.zenverex.peaschat.bean.DogInfoBean;
import com.zenverex.peaschat.bean.DogInviteBean;
import com.zenverex.peaschat.bean.DogUserBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InviteInfoAdapter extends AbstractAdapter {

    private List<DogInviteBean> inviteBeans;
    private OnCheckClick click;

    /**
     * The list must be non-null because its size is read at once, and the base class learns the
     * row count only here and in notifyChanged.
     */
    public InviteInfoAdapter(List<DogInviteBean> inviteBeans) {
        super(inviteBeans.size(), R.layout.item_ft_invite_info);
        this.inviteBeans = inviteBeans;
    }

    public void notifyChanged(List<DogInviteBean> inviteBeans) {
        this.inviteBeans = inviteBeans;
        notifyDataSetChanged(this.inviteBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new InfoHolder(view);
    }

    @Override
    public void padData(final int position, Object holder) {
        InfoHolder infoHolder = (InfoHolder) holder;
        final DogInviteBean bean = inviteBeans.get(position);
        // The inviter, its user and its dog info are read without null checks, so each invite must
        // carry all three.
        final DogUserBean userBean = bean.getInviter().getUser();
        DogInfoBean dog_info = bean.getInviter().getDog_info();
        GlideUtils.glide(userBean.getPhoto(), infoHolder.mHeadIv);
        infoHolder.mNameTv.setText(userBean.getNickname());
        // A grade of 3 shows as Lv.3, and setDogSexBg then styles the same view by the user's sex.
        infoHolder.mLevelTv.setText("Lv." + dog_info.getGrade());
        GenderUtil.setDogSexBg(infoHolder.mLevelTv, userBean.getSex());
        // rd_status: 1 in progress, 10 accepted, 11 refused, otherwise awaiting a decision
        if (bean.getRd_status() == 1) {
            // Each branch sets all four status views, so no visibility left by an earlier padData
            // call on this holder carries over.
            infoHolder.mDoingTv.setVisibility(View.VISIBLE);
            infoHolder.mRefuseTv.setVisibility(View.GONE);
            infoHolder.mAcceptTv.setVisibility(View.GONE);
            infoHolder.mResultTv.setVisibility(View.GONE);
        } else if (bean.getRd_status() == 10) {
            infoHolder.mDoingTv.setVisibility(View.GONE);
            infoHolder.mRefuseTv.setVisibility(View.GONE);
            infoHolder.mAcceptTv.setVisibility(View.GONE);
            infoHolder.mResultTv.setVisibility(View.VISIBLE);
            infoHolder.mResultTv.setText("已同意");
        } else if (bean.getRd_status() == 11) {
            infoHolder.mDoingTv.setVisibility(View.GONE);
            infoHolder.mRefuseTv.setVisibility(View.GONE);
            infoHolder.mAcceptTv.setVisibility(View.GONE);
            infoHolder.mResultTv.setVisibility(View.VISIBLE);
            infoHolder.mResultTv.setText("已拒绝");
        } else {
            infoHolder.mDoingTv.setVisibility(View.GONE);
            infoHolder.mRefuseTv.setVisibility(View.VISIBLE);
            infoHolder.mAcceptTv.setVisibility(View.VISIBLE);
            infoHolder.mResultTv.setVisibility(View.GONE);
        }
        // Listeners are set anew on each padData call and capture this row's position and user.
        // The click field is read at tap time, so a listener set later still receives taps.
        infoHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onOutCheck(v, userBean.getUser_id());
                }
            }
        });
        infoHolder.mAcceptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onAcceptCheck(v, position, userBean.getUser_id());
                }
            }
        });
        infoHolder.mRefuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onRefuseCheck(v, position, userBean.getUser_id());
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public InviteInfoAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    static class InfoHolder extends BaseViewHolder {

        @BindView(R.id.item_info_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_info_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_info_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_info_level_tv)
        TextView mLevelTv;
        @BindView(R.id.item_info_refuse_tv)
        TextView mRefuseTv;
        @BindView(R.id.item_info_accept_tv)
        TextView mAcceptTv;
        @BindView(R.id.item_info_doing_tv)
        TextView mDoingTv;
        @BindView(R.id.item_info_result_tv)
        TextView mResultTv;

        InfoHolder(View v) {
            super(v);
        }
    }

    /**
     * Accept and refuse report the row position along with the user id, while the outer-row
     * callback reports only the user id.
     */
    public interface OnCheckClick {

        void onOutCheck(View v, String userId);

        void onAcceptCheck(View v, int position, String userId);

        void onRefuseCheck(View v, int position, String userId);

    }


}
