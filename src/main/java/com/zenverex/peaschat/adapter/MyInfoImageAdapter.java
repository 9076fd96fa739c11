/*
 * Binds a list of HeadAlbums into image cells of a RecyclerView. The album's show type picks what
 * each cell shows: an add icon, a locally chosen file or an image from a URL. Each cell's click
 * goes to the OnItemCheckListener set through setItemManageListener, with a separate callback per
 * show type. notifyForChange replaces the list and redraws every cell, and modifyDataSuc hands the
 * current list to onDataChange.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.AndroidUtil;
import com.xg.xroot.widget.EtcImageView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.HeadAlbums;

import java.util.List;

public class MyInfoImageAdapter extends RecyclerView.Adapter<MyInfoImageAdapter.DragAddHolder> {

    private LayoutInflater mInflater;
    protected int mScreenWidth;

    private List<HeadAlbums> headAlbums;

    private boolean isLastSpecial;

    public MyInfoImageAdapter(Context context, List<HeadAlbums> headAlbums, boolean isLastSpecial) {
        this.mInflater = LayoutInflater.from(context);
        this.mScreenWidth = AndroidUtil.getScreenWidth();

        this.headAlbums = headAlbums;

        this.isLastSpecial = isLastSpecial;
    }

    public void notifyForChange(List<HeadAlbums> headAlbums) {
        this.headAlbums = headAlbums;
        notifyDataSetChanged();
    }

    @Override
    public DragAddHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_ay_add_image, viewGroup, false);
        DragAddHolder holder = new DragAddHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final DragAddHolder holder, final int position) {
        final HeadAlbums albums = headAlbums.get(position);
        // Show type 2 gives the add cell and 1 a local file; any other value, 0 included, loads
        // the album's URL. Each branch sets its own click listener, replacing whatever a recycled
        // holder carried from an earlier cell.
        int showType = albums.getShowType();
        if (showType == 2) {
            GlideUtils.glide(Integer.valueOf(R.mipmap.icon_add_head), holder.mAddIv);
            holder.mAddIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkListener != null) {
                        checkListener.onAddCheck(v, position);
                    }
                }
            });
        } else if (showType == 1) {
            GlideUtils.glide(albums.getChooseFile(), holder.mAddIv);
            holder.mAddIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkListener != null) {
                        // Unlike the other branches, this one reads the position from the holder
                        // at click time and sends the current item count as maxPosition. With five
                        // albums and the third one clicked, it sends 2 and 5.
                        checkListener.onLocalImageCheck(v, holder.getAdapterPosition(), getItemCount());
                    }
                }
            });
        } else {
            GlideUtils.glide(albums.getUrl(), holder.mAddIv);
            holder.mAddIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkListener != null) {
                        checkListener.onNetImageCheck(v, position);
                    }
                }
            });
        }
    }

    /**
     * Does nothing when no listener is set; the list passed on is the adapter's own list, not a
     * copy.
     */
    public void modifyDataSuc() {
        if(checkListener != null) {
            checkListener.onDataChange(getDataList());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return headAlbums == null ? 0 : headAlbums.size();
    }

    public List<HeadAlbums> getDataList() {
        return this.headAlbums;
    }

    /**
     * Finds its two views directly by id at construction instead of through annotations.
     */
    class DragAddHolder extends RecyclerView.ViewHolder {

        EtcImageView mAddIv;
        RelativeLayout mOutRl;

        DragAddHolder(View itemView) {
            super(itemView);
            mOutRl = (RelativeLayout) itemView.findViewById(R.id.item_image_out_rl);
            mAddIv = (EtcImageView) itemView.findViewById(R.id.item_image_add_iv);
        }
    }

    /**
     * Read at each click and in modifyDataSuc, so it may be set or replaced at any time.
     */
    private OnItemCheckListener checkListener;

    public interface OnItemCheckListener {

        void onAddCheck(View view, int position);

        void onNetImageCheck(View view, int position);

        void onLocalImageCheck(View view, int position, int maxPosition);

        void onDataChange(List<HeadAlbums> headAlbums);
    }

    public void setItemManageListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }

}
