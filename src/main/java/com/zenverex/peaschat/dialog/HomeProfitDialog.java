/*
 * Shows a dialog with text passed to newInstance and three buttons. The text goes through the
 * arguments Bundle under "energy_content", is read in onCreate and shown by convertView. Cancel
 * dismisses the dialog itself, while the other two buttons only forward the tapped view and the
 * dialog to the OnCheckClick listener and leave any dismissal to it.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class HomeProfitDialog extends BaseNiceDialog {

    private OnCheckClick click;
    /**
     * Stays null when getArguments returns null; if the Bundle lacks the key, it gets the default
     * from getString.
     */
    private String energyContent;

    public static HomeProfitDialog newInstance(String content) {
        Bundle args = new Bundle();
        HomeProfitDialog dialog = new HomeProfitDialog();
        args.putString("energy_content", content);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_profit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bu = getArguments();
        if (bu != null) {
            energyContent = bu.getString("energy_content", "");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setText(R.id.dialog_content, energyContent);
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // With no listener set, this button and the next do nothing; the dialog is passed so the
        // listener can dismiss it.
        holder.setOnClickListener(R.id.dialog_ad_tv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click != null) {
                    click.onLookAdBack(view, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_not_ad, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click != null) {
                    click.onNotAdBack(view, dialog);
                }
            }
        });
    }


    public HomeProfitDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    /**
     * Each callback receives the tapped view and this dialog.
     */
    public interface OnCheckClick {
        void onLookAdBack(View view, BaseNiceDialog dialog);

        void onNotAdBack(View view, BaseNiceDialog dialog);
    }
}
