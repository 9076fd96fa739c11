/*
 * Offers two ways to top up energy, watching an ad or buying, under caller-supplied text. The text
 * is passed to newInstance under "energy_content" and read back in onCreate, defaulting to an
 * empty string when the key is missing. Cancel dismisses the dialog. The ad button and the buy
 * button each forward the tap and the dialog to a separate OnCheckClick method, and neither closes
 * the dialog.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

/**
 * 补充能量
 */
public class HomeMakeUpDialog extends BaseNiceDialog {

    /**
     * data
     */
    private OnCheckClick click;
    private String energyContent;

    /**
     * 静态创建类
     */
    public static HomeMakeUpDialog newInstance(String energyContent) {
        Bundle bundle = new Bundle();
        HomeMakeUpDialog instance = new HomeMakeUpDialog();
        bundle.putString("energy_content", energyContent);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The key "energy_content" must match the one used in newInstance.
            energyContent = bundle.getString("energy_content", "");
        }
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

        // This forwards to onLookAdBack. With no callback set, the tap does nothing.
        holder.setOnClickListener(R.id.dialog_ad_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != click) {
                    click.onLookAdBack(v, dialog);
                }
            }
        });
        // This forwards to onBuyBack, the second method of the same callback. The dialog stays
        // open for the callback to close.
        holder.setOnClickListener(R.id.dialog_recovery, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != click) {
                    click.onBuyBack(v, dialog);
                }
            }
        });
    }

    /**
     * Returns this so it can be chained after newInstance().
     */
    public HomeMakeUpDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_home_make_up;
    }

    /**
     * A caller must implement both methods, even if it handles only one of the two buttons.
     */
    public interface OnCheckClick {
        void onLookAdBack(View view, BaseNiceDialog dialog);

        void onBuyBack(View view, BaseNiceDialog dialog);
    }
}
