/*
 * Shows a short tip that closes itself about two seconds after its view is built, or sooner when
 * the cancel button is tapped. It takes no arguments of its own.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class ThirdDevelopTipDialog extends BaseNiceDialog {


    private SeedClick seedClick;

    /**
     * Arguments are an empty Bundle; the dialog needs no input values.
     */
    public static ThirdDevelopTipDialog newInstance() {

        Bundle bundle = new Bundle();
        ThirdDevelopTipDialog dialog = new ThirdDevelopTipDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        //2秒后隐藏dialog
        holder.getConvertView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // By the time the delayed task runs, the dialog may already have been cancelled or
                // removed, so it only dismisses while still added. dismissAllowingStateLoss lets
                // the dismiss go through even after the host has saved its state.
                if (dialog.isAdded()){
                    dialog.dismissAllowingStateLoss();
                }
            }
        },2000);

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



    }

    /**
     * Stores the listener and returns this for chaining.
     */
    public ThirdDevelopTipDialog setOnNormalClick(SeedClick seedClick) {
        this.seedClick = seedClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_third_develop_tip;
    }



    public interface SeedClick {

        void onChooseSeedBack(View view, int index, String value, int number,BaseNiceDialog dialog);
    }
}
