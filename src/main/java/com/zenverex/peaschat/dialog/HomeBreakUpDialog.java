/*
 * Asks the user to confirm a break-up using text passed to newInstance. Cancel closes the dialog.
 * The break button only forwards the tap and the dialog to OnCheckClick, and does not close it, so
 * the callback must dismiss if that is needed. The text goes in under the key "content" and is
 * read back in onCreate, defaulting to an empty string when the key is missing.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * 分手
 */
public class HomeBreakUpDialog extends BaseNiceDialog {

    /**
     * data
     */
    private String disContent;
    private OnCheckClick click;

    /**
     * 静态创建类
     */
    public static HomeBreakUpDialog newInstance(String distributeName) {
        Bundle bundle = new Bundle();
        HomeBreakUpDialog instance = new HomeBreakUpDialog();
        bundle.putString("content", distributeName);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The empty-string default applies only when the key is absent. A null passed to
            // newInstance is stored under the key and comes back as null.
            disContent = bundle.getString("content", "");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        holder.setText(R.id.dialog_content_tv, disContent);
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog stays open here. The callback gets it so it can dismiss it.
        holder.setOnClickListener(R.id.dialog_break, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != click) {
                    click.onDismissBack(v, dialog);
                }
            }
        });
    }

    /**
     * Returns this so it can be chained after newInstance().
     */
    public HomeBreakUpDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_break_up;
    }

    public interface OnCheckClick {
        void onDismissBack(View view, BaseNiceDialog dialog);
    }
}
