/*
 * Shows the exit prompt, with a content text, a remark text and a buy button whose image shows
 * whether play time is already bought. newInstance stores the flag and both texts in the arguments
 * bundle, and onCreate copies them into fields. convertView binds the texts, picks the button
 * image from the flag and wires the buttons. Cancel dismisses the dialog; the buy button only
 * forwards to onBuyBack, whichever image it shows.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * @Description: 团队-退出提示
 */
public class TeamSaveExitDialog extends BaseNiceDialog {

    private OnCheckClick click;

    private TextView mContentTv;
    private TextView mSpecTv;
    private ImageView mBuyBtn;

    /**
     * Picks the buy button image. true shows the already-bought icon; false, or a missing
     * argument, shows the buy icon.
     */
    private boolean is_buy_play_time;
    private String save_content;
    private String quit_remark;


    public static TeamSaveExitDialog newInstance(boolean is_buy_play_time, String save_content,
                                                 String quit_remark) {
        Bundle args = new Bundle();
        TeamSaveExitDialog dialog = new TeamSaveExitDialog();
        args.putBoolean("is_buy_play_time", is_buy_play_time);
        args.putString("save_content", save_content);
        args.putString("quit_remark", quit_remark);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            is_buy_play_time = bundle.getBoolean("is_buy_play_time", false);
            save_content = bundle.getString("save_content", "");
            // Missing or null texts become empty strings, so both text views get non-null text.
            quit_remark = bundle.getString("quit_remark", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_team_save_exit;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mContentTv = holder.getView(R.id.dialog_content_tv);
        mSpecTv = holder.getView(R.id.dialog_spec_tv);
        mBuyBtn = holder.getView(R.id.dialog_buy);

        mContentTv.setText(save_content);
        mSpecTv.setText(quit_remark);

        // For example, newInstance(true, ...) shows the already-bought icon. The button still
        // stays clickable either way.
        if (is_buy_play_time) {
            mBuyBtn.setImageResource(R.mipmap.icon_already_buy_team);
        } else {
            mBuyBtn.setImageResource(R.mipmap.icon_team_buy_power);
        }

        //取消
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //购买计时器
        holder.setOnClickListener(R.id.dialog_buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap reaches the caller only when a listener is set. The caller gets the
                // dialog so it can close it after handling the purchase.
                if (click != null) {
                    click.onBuyBack(v, dialog);
                }
            }
        });
    }

    /** 设置回调 */
    public TeamSaveExitDialog setOnCheckClick(OnCheckClick click) {
        // Returns this so the call can be chained after newInstance.
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /** 购买计时器 */
        void onBuyBack(View v, BaseNiceDialog dialog);
    }
}
