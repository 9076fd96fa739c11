/*
 * Shows one job's picture, name, description, income, time, energy and price, and hands the unlock
 * tap back to the caller. newInstance puts the JobBean into the arguments bundle under "bean",
 * onCreate reads it back into jobBean, and convertView binds it to the views from the intLayoutId
 * layout and wires the two buttons. The OnCheckClick listener lives only in a field, not in the
 * arguments, so it has to be set through setOnCheckClick on each new instance before showing.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.JobBean;

public class HomeUnlockWorkDialog extends BaseNiceDialog {
    private JobBean jobBean;
    private ImageView mJobIv;
    private TextView mJobName,mSpecTv,mGetMoney,mTimeTv,mNeedPower,mNeedCoin;

    private OnCheckClick click;

    /**
     * The bean goes into the arguments instead of a field because the framework hands the
     * arguments back when it recreates the fragment.
     */
    public static HomeUnlockWorkDialog newInstance(JobBean beans){
        Bundle bundle = new Bundle();
        HomeUnlockWorkDialog fragment = new HomeUnlockWorkDialog();
        bundle.putParcelable("bean",beans);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            // Stays null when the bundle has no "bean" entry, and then convertView leaves every
            // view with its layout defaults.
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
        mNeedCoin = holder.getView(R.id.dialog_need_coin);

        if(jobBean!=null){
            GlideUtils.glide(jobBean.getThumbnail(),mJobIv);
            mJobName.setText(jobBean.getName());
            mSpecTv.setText(jobBean.getDesc());
            // String.valueOf turns the numbers into text first; an int passed straight to setText
            // would be read as a string resource id.
            mGetMoney.setText(String.valueOf(jobBean.getIncome()));
            mTimeTv.setText(jobBean.getTime());
            mNeedPower.setText(String.valueOf(jobBean.getEnergy()));
            mNeedCoin.setText(String.valueOf(jobBean.getPrice()));
        }

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel closes the dialog on its own and does not tell the listener.
                dialog.dismiss();
            }
        });

        holder.setOnClickListener(R.id.dialog_unlock, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlock leaves the dialog open; the listener gets the dialog so it can dismiss it
                // once the unlock is handled.
                if(click!=null){
                    click.onUnLockBack(view, dialog);
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained between newInstance and showing.
     */
    public HomeUnlockWorkDialog setOnCheckClick(OnCheckClick click){
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_unlock_work;
    }

    public interface OnCheckClick{
        void onUnLockBack(View view, BaseNiceDialog dialog);
    }
}
