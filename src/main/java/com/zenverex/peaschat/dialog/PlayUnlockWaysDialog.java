/*
 * Shows the details of one item, carried as a parcelable PlayListBean, with two unlock buttons
 * that report to a listener and a cancel button. newInstance puts the bean into the fragment
 * arguments and onCreate reads it back into listBean. convertView looks up the seven views, fills
 * them from the bean when it is present, and wires the buttons.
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
import com.zenverex.peaschat.bean.PlayListBean;

public class PlayUnlockWaysDialog extends BaseNiceDialog {

    /**
     * Stays null if there were no arguments or no bean under the key; convertView then leaves
     * every view with its layout content.
     */
    private PlayListBean listBean;
    private ImageView mJobIv;
    private TextView mJobName;
    private TextView mSpecTv;
    private TextView mGetMoney;
    private TextView mTimeTv;
    private TextView mNeedCoin;
    private TextView mNeedPear;
    private OnCheckClick click;

    public static PlayUnlockWaysDialog newInstance(PlayListBean listBean) {

        Bundle args = new Bundle();
        PlayUnlockWaysDialog fragment = new PlayUnlockWaysDialog();
        args.putParcelable("bean", listBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getParcelable returns null when the key is missing, which the null check in
            // convertView handles.
            listBean = bundle.getParcelable("bean");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_play_unlock_ways;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mJobIv = holder.getView(R.id.dialog_job_img);
        mJobName = holder.getView(R.id.dialog_job_name);
        mSpecTv = holder.getView(R.id.dialog_jop_spec);
        mGetMoney = holder.getView(R.id.dialog_get_money);
        mTimeTv = holder.getView(R.id.dialog_time_tv);
        mNeedCoin = holder.getView(R.id.dialog_need_coin);
        mNeedPear = holder.getView(R.id.dialog_need_pear);
        if (listBean != null) {
            GlideUtils.glide(listBean.getThumbnail(), mJobIv);
            mJobName.setText(listBean.getName());
            mSpecTv.setText(listBean.getDesc());
            // String.valueOf hands setText a string; TextView's setText(int) overload would treat
            // a bare int as a string resource id.
            mGetMoney.setText(String.valueOf(listBean.getIncome()));
            mTimeTv.setText(listBean.getTime());
            mNeedCoin.setText(String.valueOf(listBean.getPrice()));
            mNeedPear.setText(String.valueOf(listBean.getBean_price()));
        }

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The two unlock buttons differ only in which listener method they call; neither
        // dismisses, so the listener gets the dialog to close once it has handled the unlock.
        holder.setOnClickListener(R.id.dialog_unlock_coin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onCoinUnLockBack(v, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_unlock_pear, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onPearUnLockBack(v, dialog);
                }
            }
        });
    }

    public PlayUnlockWaysDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /**
         * 用金币开锁
         *
         * @param v
         * @param dialog
         */
        void onCoinUnLockBack(View v, BaseNiceDialog dialog);

        /**
         * 用果核开锁
         *
         * @param v
         * @param dialog
         */
        void onPearUnLockBack(View v, BaseNiceDialog dialog);


    }
}
