/*
 * Shows the result of a harvest: the gift's image, a line of text with its name, and an optional
 * rotating background. newInstance stores the PlantBean as a Parcelable argument. onCreate reads
 * it back into plantBean, and convertView renders from it. convertView reads plantBean and its
 * gift with no null checks, so the dialog needs a bean that has a gift.
 */
package com.zenverex.peaschat.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.PlantBean;

/**
 * 收获
 */
public class HarvestDialog extends BaseNiceDialog {

    /**
     * data
     */
    private PlantBean plantBean;

    /**
     * view
     */
    private ImageView mBackIv, mPlantIv;
    /**
     * 静态创建类
     */
    public static HarvestDialog newInstance(PlantBean plantBean) {
        Bundle bundle = new Bundle();
        HarvestDialog instance = new HarvestDialog();
        // The key "bean" must match the one read back in onCreate.
        bundle.putParcelable("bean", plantBean);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // If the arguments are missing, plantBean stays null.
            plantBean = bundle.getParcelable("bean");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

        mBackIv = holder.getView(R.id.dialog_bg_iv);
        mPlantIv = holder.getView(R.id.dialog_result);

        // TextUtils.equals handles a null plant type. Types "2" and "3" hide the background image;
        // any other value, including null, shows it and rotates it.
        if (TextUtils.equals("2", plantBean.getGift().getPlant_type()) || TextUtils.equals("3", plantBean.getGift().getPlant_type())) {
            // INVISIBLE rather than GONE keeps the background's space in the layout.
            mBackIv.setVisibility(View.INVISIBLE);
        } else {
            mBackIv.setVisibility(View.VISIBLE);
            //旋转动画
            Animation rotAnim = AnimationUtils.loadAnimation(getContext(), R.anim.list_one_rotate);
            mBackIv.setAnimation(rotAnim);
        }

        // The gift image is loaded through the WebP-aware Glide helper, so animated WebP gift
        // images work.
        GlideUtils.glideWebp(plantBean.getGift().getImg(), mPlantIv);

        // The gift name is appended to a fixed prefix. A null name would appear as the text
        // "null".
        holder.setText(R.id.dialog_gift_name, "您收获了一个" + plantBean.getGift().getName());

        holder.setOnClickListener(R.id.dialog_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_harvest;
    }

}
