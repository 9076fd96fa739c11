/*
 * Shows a list of image address strings as RecyclerView rows, loading one per row into the
 * holder's image view with GlideUtils. notifyForChange swaps the list and redraws every row.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;

import java.util.List;

public class ModelBannerAdapter extends RecyclerView.Adapter<ModelBannerAdapter.CommentHolder> {

    /**
     * Set from the parent on each onCreateViewHolder call and used only to inflate.
     */
    private Context mContext;
    private List<String> images;


    public ModelBannerAdapter(List<String> images) {
        this.images = images;
    }

    /**
     * Accepts null, which shows no rows.
     */
    public void notifyForChange(List<String> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_model_banner, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
        // Each string is passed to GlideUtils unchanged. RecyclerView binds only positions below
        // getItemCount, so a null list gets no bind calls.
        GlideUtils.glide(images.get(position), holder.mImageIv);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return images == null ? 0 : images.size();
    }

    static class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_model_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_model_out_ll)
        LinearLayout mOutLl;

        CommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
