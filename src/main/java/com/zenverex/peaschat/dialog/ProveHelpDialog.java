/*
 * Shows a share-choice dialog with three share buttons and a cancel button, and passes each share
 * tap to a ScreenClick listener set through setOnNormalClick. It takes no arguments: newInstance
 * attaches an empty bundle and onCreate reads nothing from it. The two outward-share buttons call
 * the same listener method and differ only in the int they pass.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * 证明自己是帮助者弹窗
 *
 */
public class ProveHelpDialog extends BaseNiceDialog {

    /**
     * Set through setOnNormalClick; while it is null the three share buttons do nothing and only
     * cancel responds.
     */
    private ScreenClick screenClick;

    public static ProveHelpDialog newInstance() {

        Bundle args = new Bundle();
        ProveHelpDialog fragment = new ProveHelpDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_prove_help;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.dialog_friend_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screenClick != null) {
                    screenClick.onFriendCheck(v, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_wx_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screenClick != null) {
                    // Passes 1 here and 2 for dialog_circle_tv, the values documented for the
                    // circle parameter of onWxCheck.
                    screenClick.onWxCheck(v, 1, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_circle_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screenClick != null) {
                    screenClick.onWxCheck(v, 2, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses this fragment directly rather than through the dialog argument,
                // and never consults the listener.
                ProveHelpDialog.this.dismiss();
            }
        });

    }

    public ProveHelpDialog setOnNormalClick(ScreenClick screenClick) {
        this.screenClick = screenClick;
        return this;
    }

    public interface ScreenClick {
        /**
         * 发送给好友的点击
         *
         * @param v        点击的控件
         * @param dialog   弹窗dialog
         */
        void onFriendCheck(View v, BaseNiceDialog dialog);

        /**
         * 发送到微信或朋友圈的点击
         *
         * @param v      点击的控件
         * @param circle 是朋友圈还是微信 1是微信  2是朋友圈
         * @param dialog 弹窗dialog
         */
        void onWxCheck(View v, int circle, BaseNiceDialog dialog);
    }
}
