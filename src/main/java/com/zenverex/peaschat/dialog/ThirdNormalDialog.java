/*
 * A general two-button dialog whose title, tip text and button labels come through the arguments.
 * Each string replaces the layout's text only when it is non-null and non-empty, so callers can
 * leave any part at its default. Both button taps go to the NormalClick listener set before show.
 * Neither button closes the dialog; the listener must dismiss it through the dialog it receives.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ThirdNormalDialog extends BaseNiceDialog {

    private String mTitle;
    private TextView mTitleTv;
    private String mTips;
    private String mCancel;
    private String mConfirm;
    private NormalClick normalClick;
    private TextView mTipTv;
    private Button mCancelBt;
    private Button mConfirmBt;

    public static ThirdNormalDialog newInstance(String title, String tips, String cancel, String confirm) {
        Bundle bundle = new Bundle();
        ThirdNormalDialog dialog = new ThirdNormalDialog();
        bundle.putString("title", title);
        bundle.putString("tips", tips);
        bundle.putString("cancel", cancel);
        bundle.putString("confirm", confirm);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString without a default returns null for a missing key, and the checks in
            // convertView treat null like an empty string.
            mTitle = bundle.getString("title");
            mTips = bundle.getString("tips");
            mCancel = bundle.getString("cancel");
            mConfirm = bundle.getString("confirm");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // For example, newInstance(null, "Delete?", "", "OK") keeps the layout's title and cancel
        // label, and sets the tip to "Delete?" and the confirm label to "OK".
        if (mTitle != null && !mTitle.isEmpty()){
            holder.setText(R.id.dialog_title,mTitle);
        }
        if (mTips != null && !mTips.isEmpty()){
            holder.setText(R.id.dialog_tips,mTips);
        }
        if (mCancel != null && !mCancel.isEmpty()){
            // Button labels go through setBtnText, not setText.
            holder.setBtnText(R.id.dialog_cancel_btn,mCancel);
        }
        if (mConfirm != null && !mConfirm.isEmpty()){
            holder.setBtnText(R.id.dialog_confirm_btn,mConfirm);
        }

        holder.setOnClickListener(R.id.dialog_cancel_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the buttons do nothing, including not dismissing.
                if (normalClick != null)
                    normalClick.onCancel(view, dialog);
            }
        });
        holder.setOnClickListener(R.id.dialog_confirm_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (normalClick != null)
                    normalClick.onConfirm(view, dialog);
            }
        });
    }

    public ThirdNormalDialog setOnNormalClick(NormalClick normalClick) {
        this.normalClick = normalClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_third_normal;
    }

    public interface NormalClick {
        void onCancel(View view, BaseNiceDialog dialog);

        void onConfirm(View view, BaseNiceDialog dialog);
    }
}
