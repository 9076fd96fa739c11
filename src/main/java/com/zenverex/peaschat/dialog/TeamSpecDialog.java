/*
 * Shows a caller-supplied explanation text with a cancel button that dismisses the dialog. The
 * text goes from newInstance through the arguments key "energy_content" into energyContent in
 * onCreate. convertView then writes it into the content view.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * @Description: 团队-说明
 */
public class TeamSpecDialog extends BaseNiceDialog {

    private OnCheckClick click;

    private String energyContent;

    public static TeamSpecDialog newInstance(String energyContent) {
        Bundle args = new Bundle();
        TeamSpecDialog dialog = new TeamSpecDialog();
        args.putString("energy_content", energyContent);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing or null text becomes an empty string, so the content view is not given null.
            energyContent = bundle.getString("energy_content", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_team_spec;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        // Only cancel is wired here, so this text and the close button are the whole interaction.
        holder.setText(R.id.dialog_content, energyContent);
        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /** 设置回调 */
    public TeamSpecDialog setOnCheckClick(OnCheckClick click) {
        // Returns this so it can be chained after newInstance.
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onAddBack(View v, BaseNiceDialog dialog);
    }
}
