/*
 * Offers to double a payout, either by watching a video ad or by sharing the app, and picks its
 * title and text from an int passed through the arguments. Each of its three buttons is forwarded
 * to an OnCheckClick listener. None of them dismisses the dialog, so the listener decides when it
 * closes.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class DoubleShareDialog extends BaseNiceDialog {

    private OnCheckClick click;
    private TextView btnTv, specTv, titleTv;
    /**
     * 1 selects the withdrawal and video text, and any other value selects the share text. It
     * defaults to 1 when the key is missing, but stays 0 (share text) when there are no arguments
     * at all.
     */
    private int extraAction;

    public static DoubleShareDialog newInstance(int type) {
        Bundle args = new Bundle();
        DoubleShareDialog fragment = new DoubleShareDialog();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            extraAction = bundle.getInt("type", 1);
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        titleTv = holder.getView(R.id.dialog_title_tv);
        specTv = holder.getView(R.id.dialog_content_tip);
        btnTv = holder.getView(R.id.dialog_confirm_tv);
        if (extraAction == 1) {
            titleTv.setText("提现翻倍");
            specTv.setText("观看视频广告可以让你的提现金额翻翻哦~");
            btnTv.setText("翻倍");
        } else {
            titleTv.setText("分享翻倍");
            specTv.setText("分享App到您的好友圈，获得8个赞即可收益翻翻");
            btnTv.setText("翻倍");
        }
        holder.setOnClickListener(R.id.dialog_confirm_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onConfirmCheck(v, dialog);
                }
            }
        });

        // The decline button and the close icon report through separate callbacks, so the listener
        // can tell refusing the doubling apart from simply closing.
        holder.setOnClickListener(R.id.dialog_cancel_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onNotDoubleCheck(v, dialog);
                }
            }
        });

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onCancelBack(v, dialog);
                }
            }
        });
    }

    public DoubleShareDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_double_share;
    }


    public interface OnCheckClick {
        void onConfirmCheck(View view, BaseNiceDialog dialog);

        void onNotDoubleCheck(View view, BaseNiceDialog dialog);

        void onCancelBack(View view, BaseNiceDialog dialog);
    }
}
