/*
 * Shows a two-button prompt whose title, tip and both button labels come from the caller, and
 * reports each button to a NormalClick listener. newInstance stores the four strings in the
 * fragment arguments, onCreate reads them, and convertView applies only the ones that were given.
 * Neither button closes the dialog on its own, so the listener decides what each tap does,
 * including dismissal.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * 提示点击事件dialog
 *
 */
public class QuitGroupDialog extends BaseNiceDialog {

    private String mTitle;
    private String mTips;
    private String mCancel;
    private String mConfirm;
    private TextView mTitleTv;
    private TextView mTipTv;
    private Button mCancelBt;
    private Button mConfirmBt;
    private NormalClick normalClick;

    /**
     * 提示双弹窗选择dialog
     * @param title
     * @param tips
     * @param cancel
     * @param confirm
     * @return
     */
    public static QuitGroupDialog newInstance(String title, String tips, String cancel, String confirm) {

        Bundle args = new Bundle();
        QuitGroupDialog fragment = new QuitGroupDialog();
        args.putString("title", title);
        args.putString("tips", tips);
        args.putString("cancel", cancel);
        args.putString("confirm", confirm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString without a default gives null for a missing key or a stored null, which is
            // why convertView checks each value.
            mTitle = bundle.getString("title");
            mTips = bundle.getString("tips");
            mCancel = bundle.getString("cancel");
            mConfirm = bundle.getString("confirm");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_quit_group;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // Null or empty strings are skipped so the layout's own text stays; for example
        // newInstance(null, "tips", "", "OK") changes only the tip and the confirm label.
        if(mTitle!=null&&!mTitle.isEmpty()){
            holder.setText(R.id.dialog_title, mTitle);
        }
        if(mTips!=null&&!mTips.isEmpty()){
            holder.setText(R.id.dialog_tips, mTips);
        }
        if(mCancel!=null&&!mCancel.isEmpty()){
            holder.setBtnText(R.id.dialog_cancel_btn, mCancel);
        }
        if(mConfirm!=null&&!mConfirm.isEmpty()){
            holder.setBtnText(R.id.dialog_confirm_btn, mConfirm);
        }
        // With no listener set, both buttons ignore taps and the dialog stays open.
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

    public QuitGroupDialog setOnNormalClick(NormalClick normalClick) {
        this.normalClick = normalClick;
        return this;
    }

    public interface NormalClick {
        /**
         * 取消
         *
         * @param v
         * @param dialog
         */
        void onCancel(View v, BaseNiceDialog dialog);

        /**
         * 确定
         *
         * @param v
         * @param dialog
         */
        void onConfirm(View v, BaseNiceDialog dialog);


    }
}
