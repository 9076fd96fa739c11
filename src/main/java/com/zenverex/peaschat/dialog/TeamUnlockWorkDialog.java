/*
 * Shows one job's details and lets the user cancel or ask to unlock it. The job bean travels from
 * newInstance through the arguments Bundle under "bean", is read back in onCreate, and is bound to
 * the views in convertView. The listener for the unlock button is set with setOnCheckClick before
 * the dialog is shown. That listener is kept in a field, not in the arguments.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TeamWorkBean;

public class TeamUnlockWorkDialog extends BaseNiceDialog {

    private ImageView mJobIv;
    private TextView mJobName;
    private TextView mSpecTv;
    private TextView mGetMoney;
    private TextView mTimeTv;
    private TextView mNeedPower;
    private OnCheckClick click;
    /**
     * Parceled job data read from the arguments. It stays null if no arguments exist, and then the
     * views keep their layout defaults.
     */
    private TeamWorkBean jobBean;


    public static TeamUnlockWorkDialog newInstance(TeamWorkBean bean) {

        Bundle bundle = new Bundle();
        TeamUnlockWorkDialog dialog = new TeamUnlockWorkDialog();
        bundle.putParcelable("bean",bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads back the bean that newInstance stored under the same "bean" key.
            jobBean = bundle.getParcelable("bean");
        }

    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mJobIv = holder.getView(R.id.dialog_job_img);
        mJobName = holder.getView(R.id.dialog_job_name);
        mSpecTv = holder.getView(R.id.dialog_jop_spec);
        mGetMoney = holder.getView(R.id.dialog_get_money);
        mTimeTv = holder.getView(R.id.dialog_time_tv);
        mNeedPower = holder.getView(R.id.dialog_need_power);
        // Binding is skipped when there is no bean, but both buttons below are still wired.
        if (jobBean != null){
            GlideUtils.glide(jobBean.getThumbnail(),mJobIv);
            mJobName.setText(jobBean.getName());
            mSpecTv.setText(jobBean.getDesc());
            // Income and energy pass through String.valueOf before display. An int handed straight
            // to setText would be read as a resource id.
            mGetMoney.setText(String.valueOf(jobBean.getIncome()));
            mTimeTv.setText(jobBean.getTime());
            mNeedPower.setText(String.valueOf(jobBean.getEnergy()));
        }

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_unlock, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlock does not close the dialog by itself. The listener gets the dialog and
                // decides whether to dismiss it, and with no listener the tap does nothing.
                if (click != null)
                    click.onUnLockBack(view, dialog);
            }
        });
    }

    public TeamUnlockWorkDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_team_unlock_work;
    }

    public interface OnCheckClick {

        void onUnLockBack(View view, BaseNiceDialog dialog);
    }
}
