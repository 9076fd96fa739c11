/*
 * Shows a share chooser with a close button and three share buttons. Each share button forwards
 * the tap to the NormalClick listener with its own type code and the dialog, which leaves both the
 * share action and the dismissal to the caller. The dialog takes no arguments, so newInstance
 * attaches only an empty Bundle.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class SharedDialog extends BaseNiceDialog {


    private NormalClick normalClick;
    public SharedDialog() {
    }

    public static SharedDialog newInstance() {
        Bundle bundle = new Bundle();
        SharedDialog fragment = new SharedDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_shared;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {


        holder.setOnClickListener(R.id.dialog_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap does nothing, and only the close button dismisses
                // the dialog.
                if (normalClick != null){
                    normalClick.onConfirm(v, 1, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_share_ci, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalClick != null){
                    normalClick.onConfirm(v, 2, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_share_qq, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalClick != null){
                    normalClick.onConfirm(v, 3, dialog);
                }
            }
        });
    }

    /**
     * Returns this, so the call can be chained after newInstance.
     */
    public SharedDialog setOnNormalClick(NormalClick normalClick) {
        this.normalClick = normalClick;
        return this;
    }

    /**
     * The type is 1 for dialog_share_wx, 2 for dialog_share_ci and 3 for dialog_share_qq.
     */
    public interface NormalClick {
        void onConfirm(View v, int type, BaseNiceDialog dialog);
    }
}
