/*
 * Confirms leaving a group: cancel dismisses the dialog, and exit passes the tap and the dialog to
 * an AddGroupClick listener.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ExitGroupDialog extends BaseNiceDialog {
    private TextView mSpecTv, mNameTv;
    private AddGroupClick groupClick;

    /**
     * Creates an empty argument bundle, so onCreate has nothing to restore.
     */
    public static ExitGroupDialog newInstance() {
        Bundle args = new Bundle();
        ExitGroupDialog fragment = new ExitGroupDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mSpecTv = holder.getView(R.id.dialog_spec);
        mNameTv = holder.getView(R.id.dialog_name);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitGroupDialog.this.dismiss();
            }
        });

        // Exit only notifies the listener, which has to dismiss the dialog itself; with no
        // listener set, the tap does nothing.
        holder.setOnClickListener(R.id.dialog_exit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupClick != null) {
                    groupClick.onExitGroup(v, dialog);
                }
            }
        });
    }

    /**
     * Returns this, so it can be chained after newInstance.
     */
    public ExitGroupDialog setOnGroupAddClick(AddGroupClick searchClick) {
        this.groupClick = searchClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_exit_group;
    }

    public interface AddGroupClick {
        void onExitGroup(View view, BaseNiceDialog dialog);
    }

}
