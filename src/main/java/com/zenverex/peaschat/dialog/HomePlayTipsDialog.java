/*
 * Shows a tips dialog with text given to newInstance. The text is stored in the arguments Bundle
 * under "content", read back in onCreate and set on the content view in convertView, and the
 * cancel button dismisses the dialog.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class HomePlayTipsDialog extends BaseNiceDialog {

    private TextView mContentTv;
    private OnCheckClick click;
    /**
     * Keeps its initial value when getArguments returns null.
     */
    private String normalContent = "";

    public static HomePlayTipsDialog newInstance(String content) {
        Bundle args = new Bundle();
        HomePlayTipsDialog dialog = new HomePlayTipsDialog();
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_play_tips;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bu = getArguments();
        if (bu != null) {
            // The default argument covers a Bundle that lacks the content key.
            normalContent = bu.getString("content", "");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mContentTv = holder.getView(R.id.dialog_content);
        mContentTv.setText(normalContent);
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Stores the listener and returns this, so it can be set in a chain after newInstance().
     */
    public HomePlayTipsDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onInviteBack(View view, String name, BaseNiceDialog dialog);
    }
}
