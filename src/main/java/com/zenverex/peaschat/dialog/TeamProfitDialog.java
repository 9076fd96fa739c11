/*
 * Shows a caller-supplied message with three buttons. Cancel closes the dialog, while "watch ad"
 * and "not now" both forward to an OnCheckClick listener. The text travels from newInstance
 * through the arguments bundle key "energy_content" into energyContent in onCreate. convertView
 * then places it in the content view. Neither listener method closes the dialog here, so the
 * handler receives the dialog to close it itself.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * @Description: 收获提示
 */
public class TeamProfitDialog extends BaseNiceDialog {

    /**
     * Listener for the ad and "not now" buttons. While it is null, those buttons do nothing.
     */
    private OnCheckClick click;

    private String energyContent;

    public static TeamProfitDialog newInstance(String energyContent) {
        Bundle args = new Bundle();
        TeamProfitDialog dialog = new TeamProfitDialog();
        args.putString("energy_content", energyContent);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The empty-string default applies when the key is absent or holds null, so the
            // content view gets text instead of null.
            energyContent = bundle.getString("energy_content", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_team_profit;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        holder.setText(R.id.dialog_content, energyContent);
        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is handled locally and does not reach the listener.
                dialog.dismiss();
            }
        });
        //观看广告
        holder.setOnClickListener(R.id.dialog_ad_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onLookAdBack(v, dialog);
                }
            }
        });
        //暂不观看广告
        holder.setOnClickListener(R.id.dialog_not_ad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // Declining the ad is reported as its own callback, so the caller can treat it
                    // differently from cancel.
                    click.onNotAdBack(v, dialog);
                }
            }
        });
    }

    /** 设置回调 */
    public TeamProfitDialog setOnCheckClick(OnCheckClick click) {
        // Returns this so the setter can be chained onto newInstance.
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /** 观看广告 */
        void onLookAdBack(View v, BaseNiceDialog dialog);
        /** 暂不观看广告 */
        void onNotAdBack(View v, BaseNiceDialog dialog);
    }
}
