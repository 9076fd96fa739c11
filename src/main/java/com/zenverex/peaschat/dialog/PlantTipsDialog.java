/*
 * Shows a fixed tip from its layout and forwards the confirm tap, with the dialog, to a
 * NormalClick listener. It takes no data.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.zenverex.peaschat.R;

public class PlantTipsDialog extends BaseNiceDialog {

    private NormalClick normalClick;

    public static PlantTipsDialog newInstance(){
        Bundle bundle = new Bundle();
        PlantTipsDialog dialog = new PlantTipsDialog();
        // The bundle is empty; setting it still gives the fragment non-null arguments.
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap does nothing, and even with one the dialog stays open
                // unless the listener dismisses it.
                if(normalClick!=null)
                    normalClick.onConfirm(view, dialog);
            }
        });
    }

    /**
     * Stores the confirm listener and returns this for chaining.
     */
    public PlantTipsDialog setOnNormalClick(NormalClick normalClick){
        this.normalClick = normalClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_plant_tips;
    }

    public interface NormalClick{
        void onConfirm(View view, BaseNiceDialog dialog);
    }
}
