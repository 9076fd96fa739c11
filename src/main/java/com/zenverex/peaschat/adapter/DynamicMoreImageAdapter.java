/*
 * Shows a list of images, one cell each, loading every cell's URL into a rounded image view
 * through Glide. The superclass receives the cell count and layout; padData fills the cell at a
 * position.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ImagesBean;

import java.util.List;

/**
 * 多张图片填充
 */
public class DynamicMoreImageAdapter extends AbstractAdapter {

    private List<ImagesBean> imagesBeans;

    public DynamicMoreImageAdapter(List<ImagesBean> imagesBeans) {
        // A null list counts as zero cells, so padData is never asked to read from it.
        super(imagesBeans == null ? 0 : imagesBeans.size(), R.layout.item_dynamic_image_in);
        this.imagesBeans = imagesBeans;
    }

    public void notifyChanged(List<ImagesBean> imagesBeans){
        this.imagesBeans = imagesBeans;
        // The same null guard applies on update, and the count passed matches the list padData
        // reads.
        notifyDataSetChanged(imagesBeans == null ? 0 : imagesBeans.size());
    }

    @Override
    public Object newHolder(View v) {
        return new MoreImageHolder(v);
    }

    @Override
    public void padData(int position, Object holder) {
        MoreImageHolder viewHolder = (MoreImageHolder) holder;
        // Each bean's URL goes straight to the image loader, so a reused cell shows the image for
        // its new position.
        String imgUrl = imagesBeans.get(position).getUrl();
        GlideUtils.glide(imgUrl, viewHolder.mImgIv);
    }

    static class MoreImageHolder extends BaseViewHolder{
        @BindView(R.id.item_image_img_iv)
        RoundedImageView mImgIv;

        MoreImageHolder(View v){
            super(v);
        }
    }
}
