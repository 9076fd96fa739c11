/*
 * Shows the current user's dog profile card: rank, avatar, nickname, level, an experience bar,
 * invitation card count and a remark text. newInstance stores one DogMainInfoBean in the
 * arguments. onCreate unpacks it and splits out its dog info and user parts into fields, which
 * convertView reads to fill the views. The record and invite buttons forward to an optional
 * OnCheckClick, while cancel dismisses directly.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.DogInfoBean;
import com.zenverex.peaschat.bean.DogMainInfoBean;
import com.zenverex.peaschat.bean.DogUserBean;

import de.hdodenhof.circleimageview.CircleImageView;

public class DogMyInfoDialog extends BaseNiceDialog {

    /**
     * Set in onCreate; dogInfoBean and dogUserBean are taken from it and stay null when it is
     * null.
     */
    private DogMainInfoBean infoBean;
    private DogInfoBean dogInfoBean;
    private DogUserBean dogUserBean;

    private TextView dialogCurrentRank;
    private CircleImageView dialogHeadIv;
    private TextView dialogNameTv;
    private TextView dialogLevelTv;
    private ProgressBar dialogNumPb;
    private TextView dialogNumberTv;
    private TextView dialogCardNumber;
    private TextView dialogCardRecord;
    private TextView dialogToInvite;
    private TextView dialogSpecTv;

    /**
     * Each callback receives the tapped view and the dialog, so the handler can close the dialog
     * itself.
     */
    public interface OnCheckClick {
        void onRecordCheck(View view, BaseNiceDialog dialog);

        void onInviteDogCheck(View view, final BaseNiceDialog dialog);
    }

    private OnCheckClick click;

    public static DogMyInfoDialog newInstance(DogMainInfoBean bean) {
        Bundle bundle = new Bundle();
        DogMyInfoDialog dialog = new DogMyInfoDialog();
        bundle.putParcelable("bean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            infoBean = bundle.getParcelable("bean");
            if (infoBean != null) {
                dogInfoBean = infoBean.getDog_info();
                dogUserBean = infoBean.getUser();
            }
        }
    }

    /**
     * infoBean, dogUserBean and dogInfoBean are read with no null checks, so the bean given to
     * newInstance must be non-null and carry both dog info and user.
     */
    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        dialogCurrentRank = (TextView) holder.getView(R.id.dialog_current_rank);
        dialogHeadIv = (CircleImageView) holder.getView(R.id.dialog_head_iv);
        dialogNameTv = (TextView) holder.getView(R.id.dialog_name_tv);
        dialogLevelTv = (TextView) holder.getView(R.id.dialog_level_tv);
        dialogNumPb = (ProgressBar) holder.getView(R.id.dialog_num_pb);
        dialogNumberTv = (TextView) holder.getView(R.id.dialog_number_tv);
        dialogCardNumber = (TextView) holder.getView(R.id.dialog_card_number);
        dialogCardRecord = (TextView) holder.getView(R.id.dialog_card_record);
        dialogToInvite = (TextView) holder.getView(R.id.dialog_to_invite);
        dialogSpecTv = (TextView) holder.getView(R.id.dialog_spec_tv);

        //排名
        dialogCurrentRank.setText("当前排名：" + infoBean.getRank());

        //头像
        GlideUtils.glide(dogUserBean.getPhoto(), dialogHeadIv);
        //姓名
        dialogNameTv.setText(dogUserBean.getNickname());
        //等级
        dialogLevelTv.setText("Lv." + dogInfoBean.getGrade());
        //经验进度
        dialogNumPb.setMax(dogInfoBean.getMax_exp() - dogInfoBean.getMin_exp());
        // Both max and progress are offset by min_exp, so the bar spans only the current level.
        // With min_exp 100, max_exp 300 and dog_exp 150 the bar gets max 200 and progress 50, a
        // quarter full, while the label shows the raw total 150.
        dialogNumPb.setProgress(infoBean.getDog_exp() - dogInfoBean.getMin_exp());
        dialogNumberTv.setText("EXP:" + infoBean.getDog_exp());

        //邀请卡数量
        dialogCardNumber.setText("X " + infoBean.getInvitation_card_num());

        //说明文字
        dialogSpecTv.setText(infoBean.getInfo_remark_text());

        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //邀请卡记录
        holder.setOnClickListener(R.id.dialog_card_record, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing. Either way the dialog stays open
                // unless the handler dismisses it.
                if (click != null) {
                    click.onRecordCheck(v, dialog);
                }
            }
        });
        //去邀请
        holder.setOnClickListener(R.id.dialog_to_invite, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onInviteDogCheck(v, dialog);
                }
            }
        });
    }

    /**
     * Returns this so it can be chained after newInstance. The click handlers read the field at
     * tap time, so it may also be set after the view is built.
     */
    public DogMyInfoDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_dog_my_info;
    }

}
