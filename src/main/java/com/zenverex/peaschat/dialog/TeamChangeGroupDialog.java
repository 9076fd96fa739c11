/*
 * Shows a confirmation dialog whose cancel button closes it and whose add button forwards the tap,
 * with the dialog, to the OnCheckClick listener. The energyContent string travels through the
 * arguments Bundle under the key "energy_content" and is read back in onCreate.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class TeamChangeGroupDialog extends BaseNiceDialog {


    private String energyContent;
    private OnCheckClick click;
    public static TeamChangeGroupDialog newInstance(String energyContent) {
        Bundle bundle = new Bundle();
        TeamChangeGroupDialog fragment = new TeamChangeGroupDialog();
        bundle.putString("energy_content", energyContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_team_change_group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Set to "" when the key is missing or holds null.
            energyContent = args.getString("energy_content", "");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not closed here; the listener gets it so it can decide when to
                // dismiss.
                if (click != null) {
                    click.onAddBack(v, dialog);
                }
            }
        });
    }

    /**
     * Returns this, so it can be chained after newInstance.
     */
    public TeamChangeGroupDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onAddBack(View v, BaseNiceDialog dialog);
    }
}
