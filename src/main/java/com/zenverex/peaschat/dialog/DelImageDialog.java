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
 * 选择删除图片的选项
 */
public class DelImageDialog extends BaseNiceDialog {

    private NameClick nameClick;

    public static DelImageDialog newInstance() {
        Bundle args = new Bundle();
        DelImageDialog fragment = new DelImageDialog();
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
        return R.layout.dialog_del_image;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.dialog_del_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays open after the delete tap; the listener gets the dialog to
                // close, and with no listener the tap is ignored.
                if (nameClick != null) {
                    nameClick.onDelBack(view, dialog);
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
    public DelImageDialog setOnNormalClick(NameClick nameClick) {
        this.nameClick = nameClick;
        return this;
    }

    public interface NameClick {
        void onDelBack(View view, BaseNiceDialog dialog);
    }

}
