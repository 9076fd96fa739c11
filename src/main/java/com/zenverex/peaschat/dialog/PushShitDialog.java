/*
 * Shows a confirmation dialog with a remaining-count line and a description, and forwards the
 * confirm tap to a listener. count and spec go from newInstance through the fragment arguments to
 * onCreate, and convertView writes them into the layout and wires the buttons.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class PushShitDialog extends BaseNiceDialog {

    private TextView mTitleTv;
    private int count;
    private String spec;
    private OnCheckClick click;

    public static PushShitDialog newInstance(int count, String spec) {

        Bundle args = new Bundle();
        PushShitDialog fragment = new PushShitDialog();
        args.putInt("count", count);
        args.putString("spec", spec);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing count reads as 0, and a missing or null spec reads as an empty string.
            count = bundle.getInt("count", 0);
            spec = bundle.getString("spec", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_push_shit;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mTitleTv = holder.getView(R.id.dialog_title);
        // The count is appended to a fixed label, so a count of 3 shows the label followed by 3,
        // and missing arguments show 0.
        holder.setText(R.id.dialog_count, "剩余数量：" + count);
        holder.setText(R.id.dialog_spec, spec);
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushShitDialog.this.dismiss();
            }
        });
        // Confirm does not close the dialog; the listener receives it and decides, and without a
        // listener only cancel works.
        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onPushBack(v, dialog);
                }
            }
        });
    }

    public PushShitDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /**
         * 投放完狗粮的点击
         *
         * @param v
         * @param dialog
         */
        void onPushBack(View v, BaseNiceDialog dialog);


    }
}
