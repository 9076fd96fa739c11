/*
 * Feeds a grid of picked image files plus one trailing add tile, capped at maxImages tiles.
 * getCount is overridden here to derive the tile count from the path list and the cap. padData
 * shows a file thumbnail with a delete icon for positions inside the list, and the add icon for
 * the position after it. Delete taps go to OnItemClickListener together with the tile's position.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;

import java.io.File;
import java.util.List;

public class ReleaseImgAdapter extends AbstractAdapter {

    /**
     * File-system paths of the chosen images. Each path is loaded as a File.
     */
    private List<String> imgLists;
    private OnItemClickListener onItemClickListener;
    /**
     * Upper bound on the number of tiles. Once the images alone reach it, the add tile is no
     * longer shown.
     */
    private int maxImages;

    /**
     * The list must be non-null, since its size is read at once.
     */
    public ReleaseImgAdapter(List<String> imgLists, int maxImages) {
        super(imgLists.size(), R.layout.item_release_add_img);
        this.imgLists = imgLists;
        this.maxImages = maxImages;
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        // one extra slot for the "add" item, dropped once the limit is reached
        int count = imgLists == null ? 1 : imgLists.size() + 1;
        // Example with maxImages 9: 3 paths give a count of 4, so three thumbnails plus the add
        // tile are shown. 9 paths give 10, which is over the cap, so only the 9 thumbnails are
        // shown.
        if (count > maxImages) {
            return imgLists.size();
        } else
            return count;
    }

    /**
     * Takes a new path list and refreshes. getCount then recomputes the tile count from that list.
     */
    public void notifyDataSetChanged(List<String> imgPaths) {
        this.imgLists = imgPaths;
        notifyDataSetChanged();
    }

    @Override
    public void padData(final int position, Object o) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) o;
        // Positions past the end of the list are the add tile, which always sits last.
        if (imgLists != null && position < imgLists.size()) {
            GlideUtils.glide(new File(imgLists.get(position)), imageViewHolder.mImgIv);
            imageViewHolder.mDelIv.setVisibility(View.VISIBLE);
            // The position is captured per bind. After a removal, the positions are only updated
            // once the tiles are rebound through notifyDataSetChanged.
            imageViewHolder.mDelIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemDelClick(v, position);
                }
            });
        } else {
            GlideUtils.glide(Integer.valueOf(R.mipmap.icon_dynamic_add), imageViewHolder.mImgIv);
            // The add tile hides the delete icon, which a recycled thumbnail tile would otherwise
            // keep showing.
            imageViewHolder.mDelIv.setVisibility(View.GONE);
        }
    }

    @Override
    public Object newHolder(View convertView) {
        return new ImageViewHolder(convertView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Items are not exposed through this adapter: every position returns a null item and an id of
     * 0.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
    class ImageViewHolder extends com.xg.xroot.adapter.BaseViewHolder {
        @BindView(R.id.item_release_img_iv)
        RoundedImageView mImgIv;
        @BindView(R.id.item_release_del_iv)
        ImageView mDelIv;

        ImageViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener {
        void onItemDelClick(View v, int position);
    }
}
