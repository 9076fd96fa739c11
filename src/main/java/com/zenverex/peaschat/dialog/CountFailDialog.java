/*
 * Shows a message with a confirm button and an optional cancel button, and passes both taps to one
 * listener. The type given to newInstance decides whether cancel is visible. It is also echoed
 * back on confirm, so a single listener can tell the cases apart. Neither button dismisses the
 * dialog; the listener receives it.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class CountFailDialog extends BaseNiceDialog {

    private int showType;
    private String message;

    private TextView mTipsTv;
    private TextView mDialogCancel;

    private OnCheckClick click;

    public static CountFailDialog newInstance(int showType, String message) {
        Bundle args = new Bundle();
        CountFailDialog fragment = new CountFailDialog();
        args.putInt("type", showType);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing type reads as 0, which is the mode that shows the cancel button.
            showType = bundle.getInt("type", 0);
            message = bundle.getString("message", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_count_fail;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mTipsTv = holder.getView(R.id.dialog_tips_tv);
        mDialogCancel = holder.getView(R.id.dialog_cancel);

        // Type 0 shows cancel; any other value, such as 1, hides it and leaves confirm as the only
        // button. The message is shown either way.
        if (showType == 0) {
            mTipsTv.setText(message);
            mDialogCancel.setVisibility(View.VISIBLE);
        } else {
            mTipsTv.setText(message);
            mDialogCancel.setVisibility(View.GONE);
        }

        // Cancel is also forwarded rather than dismissing, so the listener decides what closing
        // means.
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click != null) {
                    click.onCancelBack(view, dialog);
                }
            }
        });

        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (click != null) {
                    // showType is passed back unchanged from the arguments.
                    click.onConfirmBack(view, showType, dialog);
                }
            }
        });
    }

    /**
     * Returns this for chaining after newInstance.
     */
    public CountFailDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onCancelBack(View view, BaseNiceDialog dialog);

        void onConfirmBack(View view, int showType, BaseNiceDialog dialog);
    }

}
