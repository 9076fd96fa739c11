/*
 * Shows a share sheet that previews one image from a URL and offers five target buttons plus
 * cancel. newInstance stores the URL in the arguments and onCreate reads it back. convertView
 * loads the URL into the preview and wires each target button to the optional NormalClick with its
 * own type code.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;

/**
 * 分享
 */
public class DogSharedDialog extends BaseNiceDialog {

    private ImageView mShareIv;

    /**
     * Empty string when the Bundle lacks the url key; stays null when there are no arguments at
     * all.
     */
    private String imageUrl;

    public interface NormalClick {
        /**
         * shareType is a fixed code from 1 to 5, one per target button, in the order they are
         * wired in convertView.
         */
        void onConfirm(View view, int shareType, BaseNiceDialog dialog);
    }

    private NormalClick normalClick;

    public static DogSharedDialog newInstance(String url) {
        Bundle bundle = new Bundle();
        DogSharedDialog dialog = new DogSharedDialog();
        bundle.putString("url", url);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            imageUrl = bundle.getString("url", "");
        }
    }

    @Override
    public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {

        mShareIv = (ImageView) holder.getView(R.id.dialog_share_iv);

        GlideUtils.glideNoCenter(imageUrl, mShareIv);



        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //微信
        holder.setOnClickListener(R.id.dialog_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // None of the target buttons dismisses the dialog. The dialog is handed to the
                // callback, which has to close it if needed.
                if (normalClick != null) {
                    normalClick.onConfirm(v, 1, dialog);
                }
            }
        });
        //微信朋友圈
        holder.setOnClickListener(R.id.dialog_share_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalClick != null) {
                    normalClick.onConfirm(v, 2, dialog);
                }
            }
        });
        //微博
        holder.setOnClickListener(R.id.dialog_share_wb, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalClick != null) {
                    normalClick.onConfirm(v, 3, dialog);
                }
            }
        });
        //qq
        holder.setOnClickListener(R.id.dialog_share_qq, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalClick != null) {
                    normalClick.onConfirm(v, 4, dialog);
                }
            }
        });

        //保存本地
        holder.setOnClickListener(R.id.dialog_share_local, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalClick != null) {
                    // Saving locally goes through the same callback as the share targets and is
                    // told apart only by code 5.
                    normalClick.onConfirm(v, 5, dialog);
                }
            }
        });
    }

    /**
     * Returns this for chaining. With no listener set, every target button does nothing and only
     * cancel has an effect.
     */
    public DogSharedDialog setOnNormalClick(NormalClick normalClick) {
        this.normalClick = normalClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_dog_shared;
    }

}
