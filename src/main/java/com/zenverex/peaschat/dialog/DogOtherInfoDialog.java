/*
 * Shows another user's dog profile card with the same rank, avatar, level, experience and remark
 * fields as DogMyInfoDialog, plus an invite button whose label and style depend on rd_status.
 * newInstance stores one DogMainInfoBean in the arguments, and onCreate splits it into dog info
 * and user fields. convertView then reads all three to fill the views. Tapping invite forwards the
 * current rd_status to an optional OnCheckClick, so the caller decides what each state does.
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

public class DogOtherInfoDialog extends BaseNiceDialog {

    private DogMainInfoBean infoBean;
    private DogInfoBean dogInfoBean;
    private DogUserBean dogUserBean;

    private TextView dialogCurrentRank;
    private CircleImageView dialogHeadIv;
    private TextView dialogNameTv;
    private TextView dialogLevelTv;
    private ProgressBar dialogNumPb;
    private TextView dialogNumberTv;
    private TextView dialogToInvite;
    private TextView dialogSpecTv;

    public interface OnCheckClick {
        /**
         * rdStatus is the bean's rd_status value, passed through unchanged at tap time.
         */
        void onInviteDogCheck(View view, int rdStatus, BaseNiceDialog dialog);
    }

    private OnCheckClick click;

    public static DogOtherInfoDialog newInstance(DogMainInfoBean bean) {
        Bundle bundle = new Bundle();
        DogOtherInfoDialog dialog = new DogOtherInfoDialog();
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

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        dialogCurrentRank = (TextView) holder.getView(R.id.dialog_current_rank);
        dialogHeadIv = (CircleImageView) holder.getView(R.id.dialog_head_iv);
        dialogNameTv = (TextView) holder.getView(R.id.dialog_name_tv);
        dialogLevelTv = (TextView) holder.getView(R.id.dialog_level_tv);
        dialogNumPb = (ProgressBar) holder.getView(R.id.dialog_num_pb);
        dialogNumberTv = (TextView) holder.getView(R.id.dialog_number_tv);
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
        // Progress is counted from the level's min_exp. With min_exp 200, max_exp 500 and dog_exp
        // 350 the bar gets max 300 and progress 150, half full, while the text shows the total
        // 350.
        dialogNumPb.setProgress(infoBean.getDog_exp() - dogInfoBean.getMin_exp());
        dialogNumberTv.setText("EXP:" + infoBean.getDog_exp());

        //说明文字
        dialogSpecTv.setText(infoBean.getInfo_remark_text());

        //rd_status：1已邀请，2遛狗中，其他可邀请
        if (infoBean.getRd_status() == 2) {
            // Statuses 2 and 1 get the same gray background and text color and differ only in
            // their label. Every other value, including 0 or negatives, falls through to the
            // active invite style.
            dialogToInvite.setText("遛狗中");
            dialogToInvite.setBackgroundResource(R.drawable.bg_gray_dogging);
            dialogToInvite.setTextColor(getResources().getColor(R.color.main_five_text));
        }else if(infoBean.getRd_status() == 1){
            dialogToInvite.setText("已邀请");
            dialogToInvite.setTextColor(getResources().getColor(R.color.main_five_text));
            dialogToInvite.setBackgroundResource(R.drawable.bg_gray_dogging);
        }else{
            dialogToInvite.setText("邀请遛狗");
            dialogToInvite.setBackgroundResource(R.drawable.btn_dog_main_30);
            dialogToInvite.setTextColor(getResources().getColor(R.color.white));
        }

        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //去邀请
        holder.setOnClickListener(R.id.dialog_to_invite, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays clickable in every state, including 1 and 2. Telling those taps
                // apart is left to the callback through the rd_status it receives.
                if (click != null) {
                    click.onInviteDogCheck(v, infoBean.getRd_status(), dialog);
                }
            }
        });
    }

    /**
     * Returns this for chaining. The field is read at tap time, so it may be set before or after
     * the view is built.
     */
    public DogOtherInfoDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_dog_other_info;
    }

}
