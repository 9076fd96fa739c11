/*
 * Shows a message dialog with cancel and confirm buttons; the text goes from newInstance into the
 * arguments, is read in onCreate and bound in convertView, and a confirm tap is forwarded to the
 * listener set through setOnCheckClick.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * 喜欢小窝后的dialog
 *
 */
public class PlayLikeGiftDialog extends BaseNiceDialog {

    private String content;
    private OnCheckClick click;

    public static PlayLikeGiftDialog newInstance(String content) {

        Bundle args = new Bundle();
        PlayLikeGiftDialog fragment = new PlayLikeGiftDialog();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The empty-string default covers both a missing and a null argument.
            content = bundle.getString("content", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_play_like_gift;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setText(R.id.dialog_content_tv, content);
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirm leaves the dialog open and passes it to the listener, which must close it; with
        // no listener the tap is ignored.
        holder.setOnClickListener(R.id.dialog_define, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onGetMoneyBack(v, dialog);
                }
            }
        });
    }

    public PlayLikeGiftDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /**
         * 确认按钮的点击
         *
         * @param v
         * @param dialog
         */
        void onGetMoneyBack(View v, BaseNiceDialog dialog);
    }
}
