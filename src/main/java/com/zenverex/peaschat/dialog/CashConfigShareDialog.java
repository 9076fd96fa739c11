/*
 * Shows a two-button prompt whose title, content and button labels come from an AlertBean passed
 * to newInstance and restored in onCreate. Each of the three clickable views forwards to its own
 * OnCheckClick method along with the dialog, so dismissing is left to the listener. The confirm
 * button also passes the bean's biz id. With no listener set, clicks do nothing.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.AlertBean;

/**
 * Extends BaseNiceDialog directly, unlike BuyTicketDialog, so no request helpers are involved.
 */
public class CashConfigShareDialog extends BaseNiceDialog {
    private OnCheckClick click;
    private TextView btnTv,cancelTv,specTv,titleTv;
    private AlertBean alertBean;

    public static CashConfigShareDialog newInstance(AlertBean bean) {
        Bundle args = new Bundle();
        CashConfigShareDialog dialog = new CashConfigShareDialog();
        args.putParcelable("bean", bean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            // Stays null if the dialog was created without arguments; convertView then keeps the
            // layout's default texts.
            alertBean = b.getParcelable("bean");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_cash_config_share;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        titleTv = holder.getView(R.id.dialog_title_tv);
        specTv = holder.getView(R.id.dialog_content_tip);
        btnTv = holder.getView(R.id.dialog_confirm_tv);
        cancelTv = holder.getView(R.id.dialog_cancel_tv);
        if(alertBean != null){
            titleTv.setText(alertBean.getTitle());
            specTv.setText(alertBean.getContent());
            btnTv.setText(alertBean.getRight_button());
            cancelTv.setText(alertBean.getLeft_button());
        }

        holder.setOnClickListener(R.id.dialog_confirm_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // Reads getBiz_id without a null check, so a confirm click needs a non-null
                    // bean.
                    click.onConfirmCheck(v, dialog,alertBean.getBiz_id());
                }
            }
        });
        // The text button reports onNotDoubleCheck; the separate dialog_cancel view below reports
        // onCancelBack, so the listener can treat the two differently.
        holder.setOnClickListener(R.id.dialog_cancel_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onNotDoubleCheck(v, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onCancelBack(v, dialog);
                }
            }
        });
    }


    /**
     * Returns this so it can be chained after newInstance.
     */
    public CashConfigShareDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {

        /**
         * bizId is the value AlertBean.getBiz_id returned for the confirm click.
         */
        void onConfirmCheck(View view, BaseNiceDialog dialog,int bizId);
        void onNotDoubleCheck(View view, BaseNiceDialog dialog);
        void onCancelBack(View view, BaseNiceDialog dialog);
    }

}
