/*
 * Shows a confirm dialog whose title text is passed in as the "spec" argument. newInstance stores
 * the string, onCreate reads it into title, and convertView writes it to the title view only when
 * it is non-empty. Cancel dismisses directly, while confirm is passed to a NormalClick set through
 * setOnNormalClick.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class BoomDialog extends BaseNiceDialog {

    private NormalClick normalClick;
    private String title;
    public static BoomDialog newInstance(String spec) {
        Bundle bundle = new Bundle();
        BoomDialog dialog = new BoomDialog();
        bundle.putString("spec",spec);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_boom;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // A missing key yields "", and with no bundle title stays null; the isEmpty check
            // below skips both.
            title = bundle.getString("spec","");
        }
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog dialog) {
        // An empty or null title leaves the layout's own title text in place.
        if(!TextUtils.isEmpty(title)) {
            viewHolder.setText(R.id.dialog_title,title);
        }
        viewHolder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss; the listener gets the dialog so it can close it.
                if(normalClick != null) {
                    normalClick.onConfirm(v,dialog);
                }
            }
        });
    }

    /**
     * Returns this for chaining after newInstance.
     */
    public BoomDialog setOnNormalClick(NormalClick cb) {
        this.normalClick = cb;
        return this;
    }

    public interface NormalClick {
        void onConfirm(View v,BaseNiceDialog dialog);
    }
}
