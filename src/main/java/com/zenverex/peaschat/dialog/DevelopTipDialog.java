/*
 * Shows a short tip that closes itself two seconds after its view is built, or earlier through the
 * cancel button.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

import java.util.Timer;
import java.util.TimerTask;

public class DevelopTipDialog extends BaseNiceDialog {

    private SeedClick seedClick;

    public static DevelopTipDialog newInstance() {
        Bundle args = new Bundle();
        DevelopTipDialog fragment = new DevelopTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_develop_tip;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        // A new Timer is started each time convertView runs, and its task runs on the timer's own
        // thread after 2000 ms. dismissAllowingStateLoss lets the dismissal go through even if the
        // host's state was already saved.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        }, 2000);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the tip before the timer fires.
                dismiss();
            }
        });

    }

    /**
     * Returns this so the setter can be chained after newInstance.
     */
    public DevelopTipDialog setOnNormalClick(SeedClick seedClick) {
        this.seedClick = seedClick;
        return this;
    }

    public interface SeedClick {
        void onChooseSeedBack(View view, int seedType, String seedPrice, int buyNum, BaseNiceDialog dialog);
    }

}
