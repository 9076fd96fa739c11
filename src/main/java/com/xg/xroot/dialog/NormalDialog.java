/*
 * Two-button dialog whose title, tip text and button labels are passed through the arguments
 * Bundle. newInstance stores them, onCreate reads them back into fields, and convertView writes
 * each non-empty one onto dialog_normal and hooks both buttons to the NormalClick listener.
 */
package com.xg.xroot.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xg.xroot.R;

public class NormalDialog extends BaseNiceDialog {
    private Button mCancelBt;
    private Button mConfirmBt;
    private TextView mTipTv;
    private TextView mTitleTv;

    private String mTitle;
    private String mTips;
    private String mCancel;
    private String mConfirm;

    private NormalClick normalClick;

    /**
     * Null strings are stored as well; convertView later skips them along with empty ones.
     */
    public static NormalDialog newInstance(String title, String tips, String cancel, String confirm) {
        Bundle args = new Bundle();
        NormalDialog fragment = new NormalDialog();
        args.putString("title", title);
        args.putString("tips", tips);
        args.putString("cancel", cancel);
        args.putString("confirm", confirm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_normal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null, so every text keeps its layout value.
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString("title");
            mTips = args.getString("tips");
            mCancel = args.getString("cancel");
            mConfirm = args.getString("confirm");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // A null or empty value leaves the layout's own text in place, so any subset of the four
        // can be overridden.
        if (mTitle != null && !mTitle.isEmpty()) {
            holder.setText(R.id.dialog_title, mTitle);
        }

        if (mTips != null && !mTips.isEmpty()) {
            holder.setText(R.id.dialog_tips, mTips);
        }

        if (mCancel != null && !mCancel.isEmpty()) {
            holder.setBtnText(R.id.dialog_cancel_btn, mCancel);
        }

        if (mConfirm != null && !mConfirm.isEmpty()) {
            holder.setBtnText(R.id.dialog_confirm_btn, mConfirm);
        }

        // The listener field is read when a button is clicked, not when it is bound, so
        // setOnNormalClick may be called before or after this runs; without a listener, clicks do
        // nothing.
        holder.setOnClickListener(R.id.dialog_cancel_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalClick != null) {
                    // The dialog is not dismissed here; the handler receives it so it can decide.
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

    public NormalDialog setOnNormalClick(NormalClick normalClick) {
        this.normalClick = normalClick;
        return this;
    }

    public interface NormalClick {
        void onCancel(View v, BaseNiceDialog baseNiceDialog);

        void onConfirm(View v, BaseNiceDialog baseNiceDialog);
    }
}
