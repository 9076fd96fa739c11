/*
 * Shows a fixed two-button dialog from dialog_back_tips with no data of its own. Both cancel and
 * confirm are forwarded, with the clicked view and the dialog, to an OnCheckClick set through
 * setOnCheckClick. The dialog never dismisses itself, so the listener must close it.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class BackTipsDialog extends BaseNiceDialog {
    public static BackTipsDialog newInstance() {
        Bundle bundle = new Bundle();
        BackTipsDialog dialog = new BackTipsDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private OnCheckClick click;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_back_tips;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog dialog) {
        // This cancel button only reports the click; with no listener set, neither button has any
        // effect.
        viewHolder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(click != null) {
                    click.onCancelBack(v,dialog);
                }
            }
        });
        viewHolder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(click != null) {
                    click.onConfirmBack(v,dialog);
                }
            }
        });
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public BackTipsDialog setOnCheckClick(OnCheckClick cb) {
        this.click = cb;
        return this;
    }

    /**
     * Both callbacks receive the dialog so the caller can dismiss it after acting.
     */
    public interface OnCheckClick {
        void onCancelBack(View v,BaseNiceDialog dialog);
        void onConfirmBack(View v,BaseNiceDialog dialog);
    }
}
