/*
 * Shows a fixed dialog with a cancel control that closes it and an add control whose tap goes to a
 * listener set through setOnGroupAddClick. The bundle carries no arguments. The listener lives
 * only in a field, so it must be set after newInstance; until then, tapping add does nothing.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ReJoinGroupDialog extends BaseNiceDialog {

    private TextView mNameTv;
    private TextView mSpecTv;
    private AddGroupClick groupClick;

    /**
     * Creates the dialog with an empty argument bundle, so nothing needs to be restored when it is
     * recreated.
     */
    public static ReJoinGroupDialog newInstance() {
        Bundle args = new Bundle();
        ReJoinGroupDialog fragment = new ReJoinGroupDialog();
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
        mSpecTv = (TextView) holder.getView(R.id.dialog_spec);
        mNameTv = (TextView) holder.getView(R.id.dialog_name);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The dialog is not dismissed here; the listener receives it and decides whether to close
        // it.
        holder.setOnClickListener(R.id.dialog_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != groupClick) {
                    groupClick.onAddGroupCheck(view, dialog);
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public ReJoinGroupDialog setOnGroupAddClick(AddGroupClick groupClick) {
        this.groupClick = groupClick;
        return this;
    }

    public interface AddGroupClick {
        void onAddGroupCheck(View view, BaseNiceDialog dialog);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_re_join_group;
    }
}
