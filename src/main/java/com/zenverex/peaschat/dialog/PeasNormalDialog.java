/*
 * A two-button confirm dialog. Its title, tip and button labels are passed as strings through the
 * arguments bundle and read back in onCreate. convertView overwrites a layout text only when the
 * matching string is non-null and non-empty. Both buttons only forward to the NormalClick
 * listener, and neither closes the dialog by itself.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class PeasNormalDialog extends BaseNiceDialog {
    private TextView mTitleTv,mTipTv;
    private Button mCancelBt,mConfirmBt;
    private String mTitle,mTips,mCancel,mConfirm;
    private NormalClick normalClick;

    public static PeasNormalDialog newInstance(String title,String tips,String cancel,String confirm){
        Bundle bundle = new Bundle();
        PeasNormalDialog dialog = new PeasNormalDialog();
        bundle.putString("title",title);
        bundle.putString("tips",tips);
        bundle.putString("cancel",cancel);
        bundle.putString("confirm",confirm);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            // getString gives null for an absent key, and convertView treats null and empty the
            // same way.
            mTitle = bundle.getString("title");
            mTips = bundle.getString("tips");
            mCancel = bundle.getString("cancel");
            mConfirm = bundle.getString("confirm");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // Empty values keep the layout defaults, e.g. newInstance("", tip, null, label) keeps the
        // layout's title and cancel text but replaces the tip and the confirm label.
        if(mTitle!=null && !mTitle.isEmpty())
            holder.setText(R.id.dialog_title,mTitle);

        if(mTips!=null && !mTips.isEmpty())
            holder.setText(R.id.dialog_tips,mTips);

        if(mCancel!=null && !mCancel.isEmpty())
            holder.setBtnText(R.id.dialog_cancel_btn,mCancel);

        if(mConfirm!=null && !mConfirm.isEmpty())
            holder.setBtnText(R.id.dialog_confirm_btn,mConfirm);

        holder.setOnClickListener(R.id.dialog_cancel_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel does not dismiss; without a listener the tap does nothing, and with one
                // the listener must close the dialog.
                if(normalClick!=null)
                    normalClick.onCancel(view, dialog);
            }
        });

        holder.setOnClickListener(R.id.dialog_confirm_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm follows the same rule as cancel: the listener receives the dialog and is
                // responsible for closing it.
                if(normalClick!=null)
                    normalClick.onConfirm(view, dialog);
            }
        });
    }

    /**
     * Stores the listener for both buttons and returns this for chaining.
     */
    public PeasNormalDialog setOnNormalClick(NormalClick normalClick){
        this.normalClick = normalClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_peas_normal;
    }

    public interface NormalClick{
        void onCancel(View view, BaseNiceDialog dialog);
        void onConfirm(View view, BaseNiceDialog dialog);
    }
}
