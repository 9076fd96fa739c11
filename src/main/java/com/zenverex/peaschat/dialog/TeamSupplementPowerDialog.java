/*
 * Shows the prompt for supplementing energy, with a content text, a remark text and a buy button
 * whose image reflects whether the supplement was already bought. newInstance stores the flag and
 * both texts in the arguments bundle, and onCreate copies them into fields. convertView binds the
 * texts, picks the image from the flag and wires the buttons. Cancel dismisses the dialog itself;
 * the buy tap goes only to onBuyBack.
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
 * @Description: 团队-补充能量
 */
public class TeamSupplementPowerDialog extends BaseNiceDialog {

    private OnCheckClick click;
    private TextView mContentTv;
    private TextView mSpecTv;
    private ImageView mBuyBtn;


    /**
     * Selects the buy button image. true shows the already-bought icon; false, or a missing
     * argument, shows the buy icon.
     */
    private boolean is_mark_up;
    private String mark_up_content;
    private String mark_up_remark;


    public static TeamSupplementPowerDialog newInstance(boolean is_mark_up, String mark_up_content,
                                                        String mark_up_remark) {
        Bundle args = new Bundle();
        TeamSupplementPowerDialog dialog = new TeamSupplementPowerDialog();

        args.putBoolean("is_mark_up", is_mark_up);
        args.putString("mark_up_content", mark_up_content);
        args.putString("mark_up_remark", mark_up_remark);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            is_mark_up = bundle.getBoolean("is_mark_up", false);
            mark_up_content = bundle.getString("mark_up_content", "");
            // Missing or null texts become empty strings, so both views get non-null text.
            mark_up_remark = bundle.getString("mark_up_remark", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_team_supplement_power;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mContentTv = holder.getView(R.id.dialog_content_tv);
        mSpecTv = holder.getView(R.id.dialog_spec_tv);
        // These lookups run on each convertView call, so the fields refer to the views of the
        // current layout.
        mBuyBtn = holder.getView(R.id.dialog_buy);
        mContentTv.setText(mark_up_content);
        mSpecTv.setText(mark_up_remark);

        // For example, is_mark_up true shows the already-bought icon. The click handler below is
        // attached either way.
        if (is_mark_up) {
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
        //购买补充
        holder.setOnClickListener(R.id.dialog_buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase is handled by the listener, which also gets the dialog to close it.
                // With no listener set, the tap is ignored.
                if (click != null) {
                    click.onBuyBack(v, dialog);
                }
            }
        });
    }

    /** 设置回调 */
    public TeamSupplementPowerDialog setOnCheckClick(OnCheckClick click) {
        // Returns this so the setter can be chained after newInstance.
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /** 购买补充 */
        void onBuyBack(View v, BaseNiceDialog dialog);
    }
}
