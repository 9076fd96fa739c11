/*
 * Shows a fixed layout with one confirm button, which forwards the click and the dialog to
 * OnCheckClick.onConfirmBack. The dialog never dismisses itself, so a listener must be set through
 * setOnCheckClick to close it.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ChatWithUsDialog extends BaseNiceDialog {
    private OnCheckClick click;

    public static ChatWithUsDialog newInstance() {
        Bundle args = new Bundle();
        ChatWithUsDialog dialog = new ChatWithUsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded; newInstance passes no values.
        getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_chat_with_us;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onConfirmBack(v, dialog);
                }
            }
        });
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public ChatWithUsDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /**
         * Receives the dialog so the caller can dismiss it.
         */
        void onConfirmBack(View view, BaseNiceDialog dialog);
    }

}
