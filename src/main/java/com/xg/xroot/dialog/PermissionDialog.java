/*
 * Permission prompt with one variable text: newInstance puts the tip into the arguments Bundle,
 * onCreate reads it back, and convertView sets it on dialog_permission and routes both buttons to
 * a NormalClick listener. The title and button labels stay as the layout defines them.
 */
package com.xg.xroot.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xg.xroot.R;

public class PermissionDialog extends BaseNiceDialog {
    private Button mCancelBt;
    private Button mConfirmBt;
    private TextView mTipTv;
    private String mTips;

    private NormalClick normalClick;

    public static PermissionDialog newInstance(String tips) {
        Bundle args = new Bundle();
        PermissionDialog fragment = new PermissionDialog();
        args.putString("tips", tips);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_permission;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mTips = args.getString("tips");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        // A null or empty tip leaves the layout's own text.
        if (mTips != null && !mTips.isEmpty()) {
            holder.setText(R.id.dialog_tips, mTips);
        }

        // The listener field is read at click time, so it may be set after the view is built;
        // clicks neither dismiss the dialog nor do anything when no listener is set.
        holder.setOnClickListener(R.id.dialog_cancel_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalClick != null) {
                    normalClick.onCancel(v, dialog);
                }
            }
        });

        holder.setOnClickListener(R.id.dialog_confirm_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalClick != null) {
                    normalClick.onConfirm(v, dialog);
                }
            }
        });
    }

    public PermissionDialog setOnNormalClick(NormalClick normalClick) {
        this.normalClick = normalClick;
        return this;
    }

    /**
     * Distinct from NormalDialog.NormalClick, so a handler written for one does not fit the other.
     */
    public interface NormalClick {
        void onCancel(View v, BaseNiceDialog baseNiceDialog);

        void onConfirm(View v, BaseNiceDialog baseNiceDialog);
    }
}
