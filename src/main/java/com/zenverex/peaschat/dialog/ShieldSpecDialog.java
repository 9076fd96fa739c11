/*
 * Shows a deadline line and a spec text passed in by the caller. The OK button only closes the
 * dialog, and the second button hands control to the OnCheckClick listener. Arguments go from
 * newInstance through the Bundle into the time and spec fields in onCreate, and convertView writes
 * them into the layout.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ShieldSpecDialog extends BaseNiceDialog {

    private TextView mTitleTv;
    private String time, spec;

    private OnCheckClick click;
    public static ShieldSpecDialog newInstance(String time, String spec) {
        Bundle bundle = new Bundle();
        ShieldSpecDialog fragment = new ShieldSpecDialog();
        bundle.putString("time", time);
        bundle.putString("spec", spec);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_shield_spec;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getString with a default returns "" for a missing key or a null value, so a
            // null passed to newInstance shows as blank, not "null".
            time = args.getString("time", "");
            spec = args.getString("spec", "");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mTitleTv = holder.getView(R.id.dialog_title);
        // The time string is appended to the prefix as given, with no date formatting.
        holder.setText(R.id.dialog_time, "截止日期到 " + time);
        holder.setText(R.id.dialog_spec, spec);
        holder.setOnClickListener(R.id.dialog_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_money, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; the listener receives it and can close it
                // itself.
                if (click != null) {
                    click.onMoneyBack(v, dialog);
                }
            }
        });
    }

    public ShieldSpecDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onMoneyBack(View v, BaseNiceDialog dialog);
    }
}
