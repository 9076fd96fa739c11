/*
 * Shows a fixed confirmation dialog from the dialog_add_to_black layout with no arguments or data
 * binding. Cancel dismisses it directly. Confirm is handed to an OnCheckClick registered through
 * setOnCheckClick, which also receives the dialog so it can close it.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class AddToBlackDialog extends BaseNiceDialog {

    private OnCheckClick click;

    public static AddToBlackDialog newInstance() {
        Bundle bundle = new Bundle();
        AddToBlackDialog dialog = new AddToBlackDialog();
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_add_to_black;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog dialog) {
        viewHolder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog here without notifying the listener.
                dismiss();
            }
        });
        viewHolder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the confirm click does nothing and the dialog stays open.
                if(click != null) {
                    click.onCheckBack(v,dialog);
                }
            }
        });
    }

    /**
     * Returns this for chaining after newInstance.
     */
    public AddToBlackDialog setOnCheckClick(OnCheckClick cb) {
        this.click = cb;
        return this;
    }

    public interface OnCheckClick {
        void onCheckBack(View v, BaseNiceDialog dialog);
    }
}
