/*
 * Draws exactly three plot images for a person's plants, choosing each picture from that plot's
 * state and gift. Lists of one or two plots are padded in place with empty PlantsBean entries to
 * reach three, and PlantImgBean supplies the shared wasteland and empty-plot pictures. padData
 * then picks the image for each of the three positions.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.PlantImgBean;
import com.zenverex.peaschat.bean.PlantsBean;

import java.util.List;

/**
 * 个人信息显示种植图片Adapter
 */
public class PersonPlantsAdapter extends AbstractAdapter {

    //数据源
    private List<PlantsBean> plantsBeans;
    private PlantImgBean plantImgBean;

    public PersonPlantsAdapter(List<PlantsBean> plantsBeans, PlantImgBean plantImgBean) {
        // The base adapter always shows three rows, whatever the list size.
        super(3, R.layout.item_person_plants_image);
        this.plantsBeans = plantsBeans;
        this.plantImgBean = plantImgBean;
        // Padding appends to the caller's own list: a list of 1 gains two blank entries and a list
        // of 2 gains one, both ending at 3; a list of 0 or of more than 2 is left as is.
        if (plantsBeans.size() == 1) {
            this.plantsBeans.add(new PlantsBean());
            this.plantsBeans.add(new PlantsBean());
        } else if (plantsBeans.size() == 2) {
            this.plantsBeans.add(new PlantsBean());
        }
    }

    /**
     * Applies the same padding as the constructor to the new list before resetting the count to
     * three.
     */
    public void notifyChanged(List<PlantsBean> data, PlantImgBean plantImgBean) {
        this.plantsBeans = data;
        this.plantImgBean = plantImgBean;
        if (plantsBeans.size() == 1) {
            this.plantsBeans.add(new PlantsBean());
            this.plantsBeans.add(new PlantsBean());
        } else if (plantsBeans.size() == 2) {
            this.plantsBeans.add(new PlantsBean());
        }
        notifyDataSetChanged(3);
    }

    @Override
    public Object newHolder(View v) {
        return new MoreImageHolder(v);
    }

    @Override
    public void padData(int position, Object holder) {
        MoreImageHolder moreImageHolder = (MoreImageHolder) holder;
        PlantsBean plantsBean = plantsBeans.get(position);
        // A plot with no gift shows the wasteland picture, and so do the blank entries added by
        // padding.
        if (plantsBean == null || plantsBean.getGift() == null) {
            GlideUtils.glideLand(plantImgBean.getWasteland(), moreImageHolder.mImgIv);
        } else {
            int status = plantsBean.getStatus();
            // Status 1 shows the empty-plant picture, 2 the gift's seed image and 3 its ripening
            // image; any other status loads nothing, so a recycled view keeps whatever image it
            // had before.
            switch (status) {
                case 1:
                    GlideUtils.glideLand(plantImgBean.getEmpty_plant(), moreImageHolder.mImgIv);
                    break;
                case 2:
                    GlideUtils.glideLand(plantsBean.getGift().getSeed_img(), moreImageHolder.mImgIv);
                    break;
                case 3:
                    GlideUtils.glideLand(plantsBean.getGift().getRipening_img(), moreImageHolder.mImgIv);
                    break;
            }
        }
    }

    static class MoreImageHolder extends BaseViewHolder {
        @BindView(R.id.item_image_img_iv)
        ImageView mImgIv;

        MoreImageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
