/*
 * Shows an image loaded from a URL passed to newInstance, with a close button and three share
 * buttons. The URL is stored in the arguments, read in onCreate, and loaded into the image view in
 * convertView through GlideUtils.glideNoCenter. The share buttons report codes 1, 2 and 3 to
 * NormalClick.onConfirm and leave dismissing to the listener; only the close button dismisses
 * here.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;

public class CashSharedDialog extends BaseNiceDialog {
    private NormalClick normalClick;
    private ImageView mShareIv;
    private String imageUrl;

    public static CashSharedDialog newInstance(String url) {
        Bundle args = new Bundle();
        CashSharedDialog dialog = new CashSharedDialog();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            // Falls back to an empty string when the key is missing. If there are no arguments at
            // all, imageUrl stays null.
            imageUrl = b.getString("url", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_cash_shared;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mShareIv = holder.getView(R.id.dialog_share_iv);
        GlideUtils.glideNoCenter(imageUrl,mShareIv);
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Share codes are fixed by button: dialog_share_friend sends 1, dialog_share_wb sends 2,
        // dialog_share_local sends 3.
        holder.setOnClickListener(R.id.dialog_share_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(normalClick !=null){
                    normalClick.onConfirm(v,1,dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_share_wb, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(normalClick !=null){
                    normalClick.onConfirm(v,2,dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_share_local, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(normalClick !=null){
                    normalClick.onConfirm(v,3,dialog);
                }
            }
        });
    }

    /**
     * Returns this for chaining. Without a listener, the share buttons do nothing.
     */
    public CashSharedDialog setOnNormalClick(NormalClick click) {
        this.normalClick = click;
        return this;
    }

    public interface NormalClick {
        /**
         * shareType is 1, 2 or 3 as set by the buttons above. The dialog is passed so the listener
         * can close it after handling the click.
         */
        void onConfirm(View view,int shareType, BaseNiceDialog dialog);
    }
}
