/*
 * Shows a claim prompt with caller-supplied text and two buttons. The text is passed to
 * newInstance, stored under "content", and read back in onCreate, defaulting to an empty string
 * when the key is missing. Cancel dismisses the dialog. The confirm button only forwards the tap
 * and the dialog to OnCheckClick and does not close it. With no callback set, confirm does
 * nothing.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * 领取弹框
 */
public class HomeGetMoneyDialog extends BaseNiceDialog {

    /**
     * data
     */
    private String content;
    private OnCheckClick click;

    /**
     * 静态创建类
     */
    public static HomeGetMoneyDialog newInstance(String content) {
        Bundle bundle = new Bundle();
        HomeGetMoneyDialog instance = new HomeGetMoneyDialog();
        bundle.putString("content", content);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The key "content" must match the one used in newInstance.
            content = bundle.getString("content", "");
        }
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

        holder.setOnClickListener(R.id.dialog_define, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open here. The callback gets it so it can dismiss after the
                // claim finishes.
                if (null != click) {
                    click.onGetMoneyBack(v, dialog);
                }
            }
        });
    }

    /**
     * Returns this so it can be chained after newInstance().
     */
    public HomeGetMoneyDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_get_money;
    }

    public interface OnCheckClick {
        void onGetMoneyBack(View view, BaseNiceDialog dialog);
    }
}
