/*
 * Shows a person's dynamic images in rows, each loading one URL into a rounded image view. The
 * base AbstractAdapter receives the count and row layout, then calls newHolder and padData for
 * each row.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ImagesBean;

import java.util.List;

/**
 * 个人信息显示图片Adapter
 */
public class PersonDynamicImageAdapter extends AbstractAdapter {

    //数据源
    private List<ImagesBean> imagesBeans;

    public PersonDynamicImageAdapter(List<ImagesBean> imagesBeans) {
        // A null list gives a count of zero, so padData is never asked to read from it.
        super(imagesBeans == null ? 0 : imagesBeans.size(), R.layout.item_person_dynamic_image);
        this.imagesBeans = imagesBeans;
    }

    public void notifyChanged(List<ImagesBean> data) {
        this.imagesBeans = data;
        // Same null rule as the constructor; the count and the stored list are updated together.
        notifyDataSetChanged(imagesBeans == null ? 0 : imagesBeans.size());
    }

    @Override
    public Object newHolder(View v) {
        return new MoreImageHolder(v);
    }

    @Override
    public void padData(int position, Object holder) {
        MoreImageHolder moreImageHolder = (MoreImageHolder) holder;
        ImagesBean imagesBean = imagesBeans.get(position);
        GlideUtils.glide(imagesBean.getUrl(), moreImageHolder.mImgIv);
    }

    static class MoreImageHolder extends BaseViewHolder {
        @BindView(R.id.item_image_img_iv)
        RoundedImageView mImgIv;

        MoreImageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
