/*
 * Shows a dialog with one text message and three buttons: cancel closes it, while the other two
 * report the choice to watch or skip an ad to a listener. The message travels from newInstance
 * through the fragment arguments into energyContent in onCreate, and convertView puts it on screen
 * and wires the buttons. The listener is held only in a field set by setOnCheckClick, not in the
 * arguments.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * 随机狗粮拿到钱的dialog
 *
 */
public class PlayGetMoneyDialog extends BaseNiceDialog {

    private String energyContent;
    private OnCheckClick click;

    public static PlayGetMoneyDialog newInstance(String content) {

        Bundle args = new Bundle();
        PlayGetMoneyDialog fragment = new PlayGetMoneyDialog();
        args.putString("energy_content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to an empty string when the argument is missing or was stored as null, so
            // the text view is not given null from here.
            energyContent = bundle.getString("energy_content", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_play_get_money;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        holder.setText(R.id.dialog_content, energyContent);
        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Both ad-related buttons leave the dialog open and pass it to the listener, which must
        // close it itself; without a listener these taps do nothing.
        holder.setOnClickListener(R.id.dialog_ad_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onLookAdBack(v, dialog);
                }
            }
        });
        holder.setOnClickListener(R.id.dialog_not_ad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onNotAdBack(v, dialog);
                }
            }
        });
    }

    public PlayGetMoneyDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        /**
         * 随机狗粮拿到钱后不看广告点击
         *
         * @param v
         * @param dialog
         */
        void onNotAdBack(View v, BaseNiceDialog dialog);

        /**
         * 随机狗粮拿到钱后看广告的点击
         *
         * @param v
         * @param dialog
         */
        void onLookAdBack(View v, BaseNiceDialog dialog);


    }
}
