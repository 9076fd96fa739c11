/*
 * Shows a caller-supplied message with three buttons. Cancel closes the dialog itself, while the
 * ad and recovery buttons pass the tap to an OnCheckClick listener. newInstance puts the text into
 * the arguments bundle under "energy_content", and onCreate reads it back into energyContent.
 * convertView then shows it in the content view and wires the buttons. Each listener call gets the
 * dialog, so the caller decides when to close it.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * @Description: 团队-补工
 */
public class TeamMakeUpDialog extends BaseNiceDialog {

    /**
     * Listener for the ad and recovery buttons. While it is null, those two buttons do nothing.
     */
    private OnCheckClick click;

    private String energyContent;

    public static TeamMakeUpDialog newInstance(String energyContent) {
        Bundle args = new Bundle();
        TeamMakeUpDialog dialog = new TeamMakeUpDialog();
        args.putString("energy_content", energyContent);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The empty-string default applies when the key is absent or holds null, so setText is
            // given text rather than null.
            energyContent = bundle.getString("energy_content", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_team_make_up;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        holder.setText(R.id.dialog_content, energyContent);
        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //观看广告
        holder.setOnClickListener(R.id.dialog_ad_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so this tap is ignored until setOnCheckClick has been
                // called.
                if (click != null) {
                    click.onLookAdBack(v, dialog);
                }
            }
        });
        //找回
        holder.setOnClickListener(R.id.dialog_recovery, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onBuyBack(v, dialog);
                }
            }
        });
    }

    /** 设置回调 */
    public TeamMakeUpDialog setOnCheckClick(OnCheckClick click) {
        // Returns this so the call can be chained onto newInstance before the dialog is shown.
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /** 看视频补工 */
        void onLookAdBack(View v, BaseNiceDialog dialog);
        /** 购买能量补工 */
        void onBuyBack(View v, BaseNiceDialog dialog);
    }
}
