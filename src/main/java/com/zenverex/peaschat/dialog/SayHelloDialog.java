/*
 * Shows a fixed dialog with a single confirm control. The tap, together with the dialog itself,
 * goes to the listener set through setOnNormalClick, which decides whether to dismiss it. No
 * arguments are stored.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class SayHelloDialog extends BaseNiceDialog {

    private NormalClick normalClick;

    public static SayHelloDialog newInstance() {
        Bundle args = new Bundle();
        SayHelloDialog fragment = new SayHelloDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap has no effect and the dialog stays open.
                if (null != normalClick) {
                    normalClick.onConfirm(view, dialog);
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public SayHelloDialog setOnNormalClick(NormalClick normalClick) {
        this.normalClick = normalClick;
        return this;
    }

    public interface NormalClick {
        void onConfirm(View view, BaseNiceDialog dialog);
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_say_hello;
    }
}
