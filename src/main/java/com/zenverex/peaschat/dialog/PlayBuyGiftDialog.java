/*
 * Shows a confirmation dialog with a text message and a remote image, and passes the confirm tap
 * to a listener supplied by the caller. newInstance stores the text and image URL in the fragment
 * arguments, onCreate reads them back into fields, and convertView binds them to the layout and
 * wires the two buttons. The listener lives only in a field set through setOnCheckClick, so it
 * must be set on each new instance for confirm to do anything.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;

public class PlayBuyGiftDialog extends BaseNiceDialog {

    private String content;
    private OnCheckClick click;
    private ImageView mImageIv;
    private String imageUrl;

    public static PlayBuyGiftDialog newInstance(String content, String bg) {

        Bundle args = new Bundle();
        PlayBuyGiftDialog fragment = new PlayBuyGiftDialog();
        args.putString("content", content);
        args.putString("image_url", bg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString with a default gives an empty string both when the key is absent and when
            // null was stored, so these fields are only null if there were no arguments at all.
            content = bundle.getString("content", "");
            imageUrl = bundle.getString("image_url", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_play_buy_gift;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mImageIv = (ImageView) holder.getView(R.id.dialog_image_iv);
        holder.setText(R.id.dialog_content_tv, content);
        GlideUtils.glide(imageUrl, mImageIv);
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirm does not dismiss the dialog; the listener receives it and decides whether to
        // close it, and with no listener the tap is ignored.
        holder.setOnClickListener(R.id.dialog_define, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onGetMoneyBack(v, dialog);
                }
            }
        });
    }

    public PlayBuyGiftDialog setOnCheckClick(OnCheckClick click) {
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
