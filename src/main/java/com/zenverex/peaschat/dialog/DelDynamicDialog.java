/*
 * Shows a two-button choice: the delete button is forwarded to the listener set by
 * setOnNormalClick, and the cancel button dismisses directly.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * 删除动态的确认选项
 */
public class DelDynamicDialog extends BaseNiceDialog {

    private NameClick nameClick;

    public static DelDynamicDialog newInstance() {
        Bundle args = new Bundle();
        DelDynamicDialog fragment = new DelDynamicDialog();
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
        return R.layout.dialog_del_dynamic;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.dialog_del_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open after the delete tap; the listener gets the dialog to
                // close, and without one the tap is ignored.
                if (nameClick != null) {
                    nameClick.onDelCheck(view, dialog);
                }
            }
        });

        holder.setOnClickListener(R.id.dialog_cancel_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Returns this so the setter can be chained after newInstance.
     */
    public DelDynamicDialog setOnNormalClick(NameClick nameClick) {
        this.nameClick = nameClick;
        return this;
    }

    public interface NameClick {
        void onDelCheck(View view, BaseNiceDialog dialog);
    }

}
