/*
 * Shows a fixed confirmation layout with a single wired button, whose tap is forwarded to the
 * listener set through setOnNormalClick.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ConfirmLabelDialog extends BaseNiceDialog {

    private NormalClick normalClick;

    public static ConfirmLabelDialog newInstance() {
        Bundle args = new Bundle();
        ConfirmLabelDialog fragment = new ConfirmLabelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_confirm_label;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        // The dialog does not dismiss itself; the listener gets the dialog to close, and with no
        // listener the tap is ignored.
        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (normalClick != null) {
                    normalClick.onConfirm(view, dialog);
                }
            }
        });

    }

    /**
     * Returns this so the setter can be chained after newInstance.
     */
    public ConfirmLabelDialog setOnNormalClick(NormalClick normalClick) {
        this.normalClick = normalClick;
        return this;
    }

    public interface NormalClick {
        void onConfirm(View view, BaseNiceDialog dialog);
    }

}
