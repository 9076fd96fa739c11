/*
 * Shows a list of ImpressionBean rows, each with an icon, a name, a photo and a delete icon. The
 * base adapter is given the row count and the item layout. padData fills a BlackNameHolder from
 * the bean at a position and wires two click listeners that forward to the OnItemCheckListener set
 * through setItemManageListener. notifyChanged swaps in a new list and passes its size on.
 */
package com.zenverex.peaschat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ImpressionBean;

import java.util.List;

/**
 * 印象
 */
public class MyImpressionAdapter extends AbstractAdapter {

    private List<ImpressionBean> impressionBeans;

    public MyImpressionAdapter(List<ImpressionBean> impressionBeans) {
        // The list is read for its size before it is stored, so a null list fails here with a
        // NullPointerException.
        super(impressionBeans.size(), R.layout.item_ay_user_impression);
        this.impressionBeans = impressionBeans;
    }

    public void notifyChanged(List<ImpressionBean> impressionBeans) {
        this.impressionBeans = impressionBeans;
        // The count is passed explicitly, as in the constructor; replacing a list of 5 with one of
        // 8 reports 8.
        notifyDataSetChanged(this.impressionBeans.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new BlackNameHolder(convertView);
    }

    @Override
    public void padData(final int position, Object holder) {
        BlackNameHolder nameHolder = (BlackNameHolder) holder;
        final ImpressionBean bean = impressionBeans.get(position);
        GlideUtils.glide(bean.getIcon(), nameHolder.mTipIv);
        GlideUtils.glide(bean.getPhoto(), nameHolder.mImageIv, R.mipmap.icon_add_impression);
        nameHolder.mNameTv.setText(bean.getName());

        // TextUtils.isEmpty treats null and "" alike, so the delete icon shows only when a photo
        // value is present. Both branches set visibility because the holder may come from a row in
        // the other state.
        if(TextUtils.isEmpty(bean.getPhoto())) {
            nameHolder.mDelIv.setVisibility(View.GONE);
        } else {
            nameHolder.mDelIv.setVisibility(View.VISIBLE);
        }

        // The listener is read at click time, so one registered after binding still gets clicks;
        // position and bean are the ones captured when this row was bound.
        nameHolder.mDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkListener != null) {
                    checkListener.onDelCheck(v, position, bean.getId());
                }
            }
        });

        nameHolder.mImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkListener != null) {
                    // The image click sends the bean's type id, not its id, in the parameter named
                    // id.
                    checkListener.onImageCheck(v, position, bean.getType_id());
                }
            }
        });

    }

    private OnItemCheckListener checkListener;

    public interface OnItemCheckListener {
        void onDelCheck(View view, int position, String id);

        void onImageCheck(View view, int position, String id);
    }

    public void setItemManageListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }

    /**
     * Its four view fields are assigned by MyImpressionAdapter$BlackNameHolder_ViewBinding from
     * the same ids.
     */
    static class BlackNameHolder extends BaseViewHolder {

        @BindView(R.id.item_user_tip_iv)
        ImageView mTipIv;
        @BindView(R.id.item_user_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_user_image_iv)
        RoundedImageView mImageIv;
        @BindView(R.id.item_user_del_iv)
        ImageView mDelIv;

        BlackNameHolder(View view) {
            super(view);
        }

    }
}
