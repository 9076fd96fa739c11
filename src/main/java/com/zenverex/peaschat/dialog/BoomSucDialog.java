/*
 * Shows an image given by the "image" argument in a dialog from dialog_boom_suc, with one button
 * that dismisses it. newInstance stores the image string, onCreate copies it into boomImage, and
 * convertView loads it into the result view through GlideUtils.glideWebp. No listener is exposed,
 * so callers are not told when it closes.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;

public class BoomSucDialog extends BaseNiceDialog {
    public static BoomSucDialog newInstance(String image) {
        Bundle bundle = new Bundle();
        BoomSucDialog dialog = new BoomSucDialog();
        bundle.putString("image",image);
        dialog.setArguments(bundle);
        return dialog;
    }

    private ImageView mPlantIv;
    private String boomImage;

    @Override
    public int intLayoutId() {
        return R.layout.dialog_boom_suc;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            // Defaults to "" when the key is missing; with no bundle it stays null. Either value
            // is passed to the loader as is.
            boomImage = bundle.getString("image","");
        }
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog dialog) {
        mPlantIv = (ImageView) viewHolder.getView(R.id.dialog_result);
        GlideUtils.glideWebp(boomImage,mPlantIv);
        viewHolder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
