/*
 * Nice-dialog prompt offering two buttons. Confirm opens VipCenterActivity with the base class's
 * animated start and then closes the dialog. Cancel just closes it. The layout comes from
 * intLayoutId, and the listeners are wired in convertView.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.activity.VipCenterActivity;
import com.zenverex.peaschat.base.PeasBaseNiceDialog;

/**
 * 仅会员可用的提示：去开通进入会员中心，或取消
 */
public class VipMainDialog extends PeasBaseNiceDialog {

    /**
     * The Bundle is empty; the dialog takes no arguments.
     */
    public static VipMainDialog newInstance() {
        Bundle bundle = new Bundle();
        VipMainDialog dialog = new VipMainDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_vip_main;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the VIP centre first, then dismisses the dialog instance handed to
                // convertView.
                startAnimActivity(VipCenterActivity.class);
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls this fragment's own dismiss rather than the dialog parameter used by
                // confirm.
                dismiss();
            }
        });
    }
}
