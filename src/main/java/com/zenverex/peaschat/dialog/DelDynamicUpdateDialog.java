/*
 * Shows a two-button confirmation: cancel dismisses at once, and confirm is forwarded to the
 * listener set by setOnCheckClick.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class DelDynamicUpdateDialog extends BaseNiceDialog {

    private OnCheckClick click;

    public static DelDynamicUpdateDialog newInstance() {
        Bundle args = new Bundle();
        DelDynamicUpdateDialog fragment = new DelDynamicUpdateDialog();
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
        return R.layout.dialog_del_dynamic_update;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //确定
        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm does not close the dialog itself; the listener receives the dialog to
                // dismiss, and with no listener set the tap does nothing.
                if (click != null) {
                    click.onConfirmBack(view, dialog);
                }
            }
        });

    }

    /**
     * Returns this so the setter can be chained onto newInstance.
     */
    public DelDynamicUpdateDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onConfirmBack(View view, BaseNiceDialog dialog);
    }

}
