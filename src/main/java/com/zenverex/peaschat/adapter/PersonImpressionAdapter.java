/*
 * Lists a person's impressions as rows, each with a photo and a name. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder from the current list. A tap on the photo goes
 * to the registered OnItemCheckListener. Replacing the list through notifyForChange redraws every
 * row.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ImpressionBean;

import java.util.List;

/**
 * 个人印象Adapter
 */
public class PersonImpressionAdapter extends RecyclerView.Adapter<PersonImpressionAdapter.PersonHolder> {

    /**
     * Stored on each view creation; nothing else in this class reads it.
     */
    private Context mContext;

    //数据源
    private List<ImpressionBean> impressionBeans;
    private OnItemCheckListener checkListener;

    public PersonImpressionAdapter(List<ImpressionBean> impressionBeans) {
        this.impressionBeans = impressionBeans;
    }

    /**
     * Keeps the given list reference; a null list yields zero rows.
     */
    public void notifyForChange(List<ImpressionBean> impressionBeans) {
        this.impressionBeans = impressionBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PersonHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        mContext = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_ft_person_impression, viewGroup, false);
        return new PersonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonHolder holder, final int position) {
        // The row's photo URL goes through GlideUtils and its name into the title.
        ImpressionBean impressionBean = impressionBeans.get(position);
        GlideUtils.glide(impressionBean.getPhoto(), holder.mImageIv);
        holder.mTitleTv.setText(impressionBean.getName());

        // The bound position is sent as both the type and the position argument, so a tap on row 3
        // calls onDynamicImgCheck(view, 3, 3).
        holder.mImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onDynamicImgCheck(v, position, position);
                }
            }
        });
    }

    /**
     * 获取数据源数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return impressionBeans == null ? 0 : impressionBeans.size();
    }

    public void setItemManageListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Callbacks for row actions; the type parameter of onDynamicImgCheck gets the same row index
     * as position.
     */
    public interface OnItemCheckListener {
        void onDynamicImgCheck(View view, int type, int position);

        void onUserMainShow(View view, int type, String url);
    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_person_image_iv)
        RoundedImageView mImageIv;
        @BindView(R.id.item_person_title_tv)
        TextView mTitleTv;

        PersonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
