/*
 * A menu dialog with three buttons. The detail and black buttons forward the click and the dialog
 * to NameClick, so the listener decides whether to close it, and the cancel button dismisses
 * directly. newInstance attaches an empty arguments Bundle, and no state is read from it.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ChatUserDialog extends BaseNiceDialog {
    private NameClick nameClick;

    public static ChatUserDialog newInstance() {
        Bundle args = new Bundle();
        ChatUserDialog dialog = new ChatUserDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned Bundle is discarded, because this dialog takes no parameters.
        getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_chat_user;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.dialog_detail_bt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nameClick != null) {
                    nameClick.onDetailCheck(v, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_black_bt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nameClick != null) {
                    nameClick.onBlackCheck(v, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_cancel_bt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns this for chaining. Without a listener, only the cancel button responds.
     */
    public ChatUserDialog setOnNormalClick(NameClick click) {
        this.nameClick = click;
        return this;
    }

    public interface NameClick {
        void onDetailCheck(View view, BaseNiceDialog dialog);

        void onBlackCheck(View view, BaseNiceDialog dialog);
    }

}
