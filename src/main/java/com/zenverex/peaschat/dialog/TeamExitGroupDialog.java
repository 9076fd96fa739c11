/*
 * Shows a confirmation dialog with cancel and confirm buttons. Cancel closes it, and confirm
 * forwards the tap and the dialog to the OnCheckClick listener, leaving the action and the
 * dismissal to that listener. save_content travels through the arguments Bundle and is read back
 * in onCreate, and convertView looks up the content view and the button by id.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class TeamExitGroupDialog extends BaseNiceDialog {

    private TextView mContentTv;

    private String save_content;
    /**
     * Read as an ImageView, so the dialog_buy view in this layout must be of that type.
     */
    private ImageView mBuyBtn;

    private OnCheckClick click;
    public static TeamExitGroupDialog newInstance(String save_content) {
        Bundle bundle = new Bundle();
        TeamExitGroupDialog fragment = new TeamExitGroupDialog();
        bundle.putString("save_content", save_content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_team_exit_group;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Set to "" when the key is missing or holds null.
            save_content = args.getString("save_content", "");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mContentTv = holder.getView(R.id.dialog_content_tv);
        mBuyBtn = holder.getView(R.id.dialog_buy);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // The dialog stays open unless the listener closes it.
                    click.onBuyBack(v, dialog);
                }
            }
        });
    }

    public TeamExitGroupDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onBuyBack(View v, BaseNiceDialog dialog);
    }
}
