/*
 * Shows one caller-supplied content string with a cancel button that closes the dialog and a
 * confirm button that forwards the tap, along with the dialog, to the OnCheckClick listener. The
 * string goes from newInstance into the arguments Bundle, is read back in onCreate and is written
 * into the content view in convertView.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class TeamGetMoneyDialog extends BaseNiceDialog {

    private String content;

    private OnCheckClick click;
    public static TeamGetMoneyDialog newInstance(String content) {
        Bundle bundle = new Bundle();
        TeamGetMoneyDialog fragment = new TeamGetMoneyDialog();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_team_get_money;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Missing or null content becomes "", so the content view shows blank instead of
            // "null".
            content = args.getString("content", "");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setText(R.id.dialog_content_tv, content);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_define, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; with no listener set the confirm tap does
                // nothing.
                if (click != null) {
                    click.onGetMoneyBack(v, dialog);
                }
            }
        });
    }

    public TeamGetMoneyDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    /**
     * Receives the tapped view and the dialog, so an implementation can close the dialog after its
     * own work.
     */
    public interface OnCheckClick {
        void onGetMoneyBack(View view, BaseNiceDialog dialog);
    }
}
