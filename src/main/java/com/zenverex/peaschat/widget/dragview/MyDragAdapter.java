/*
 * Supplies views and list changes for a drag container that holds two lists of HeadAlbums:
 * selected heads drawn from their chosen files, and add slots drawn with an add icon. Removing and
 * reordering edit those lists in place. Click and move events go to an optional OnCheckListener.
 */
package com.zenverex.peaschat.widget.dragview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.xg.xroot.widget.EtcImageView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.HeadAlbums;

import java.util.List;

public class MyDragAdapter extends DragAdapter {
    //item customer View
    private RelativeLayout mOutLl;
    /**
     * These view fields are reassigned on every getSelectView or getUnDragView call, so they refer
     * only to the most recently inflated item.
     */
    private EtcImageView showFileIv;

    //attach component
    private Context mContext;
    /**
     * Both lists are the caller's own instances, stored without copying, so changes made here are
     * visible to the caller and the reverse.
     */
    private List<HeadAlbums> headAlbums;
    private List<HeadAlbums> addAlbums;
    private OnCheckListener checkListener;

    public MyDragAdapter(Context mContext, List<HeadAlbums> headAlbums, List<HeadAlbums> addAlbums) {
        super();
        this.mContext = mContext;
        this.headAlbums = headAlbums;
        this.addAlbums = addAlbums;
    }

    @Override
    public View getSelectView(int position, ViewGroup parent) {
        View customerView = LayoutInflater.from(mContext).inflate(R.layout.item_info_head_image, parent, false);
        mOutLl = customerView.findViewById(R.id.item_image_out_ll);
        showFileIv = customerView.findViewById(R.id.item_image_show_iv);
        showFileIv.setVisibility(View.GONE);

        Bitmap bitmap = BitmapFactory.decodeFile(headAlbums.get(position).getChooseFile().getPath());
        mOutLl.setBackground(new BitmapDrawable(bitmap));
        return customerView;
    }

    @Override
    public View getUnDragView(int position, ViewGroup parent) {
        View customerView = LayoutInflater.from(mContext).inflate(R.layout.item_info_head_image, parent, false);
        mOutLl = customerView.findViewById(R.id.item_image_out_ll);
        showFileIv = customerView.findViewById(R.id.item_image_show_iv);

        Bitmap bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.icon_add_head)).getBitmap();
        // Only the first slot gets the add icon as its background, and its inner image is hidden.
        // The other slots show the inner image view instead. The icon bitmap is loaded in both
        // cases.
        if (0 == position) {
            mOutLl.setBackground(new BitmapDrawable(bitmap));
            showFileIv.setVisibility(View.GONE);
        } else {
            showFileIv.setVisibility(View.VISIBLE);
        }

        return customerView;
    }

    @Override
    public int getSelectCount() {
        return headAlbums == null ? 0 : headAlbums.size();
    }

    @Override
    public int getUnDragCount() {
        return addAlbums == null ? 0 : addAlbums.size();
    }

    @Override
    public void removeSelect(int position) {
        // Removing a head appends a new HeadAlbums(2) placeholder to the add list. With 3 heads
        // and 2 slots this gives 2 heads and 3 slots, keeping the total at 5.
        HeadAlbums delete = headAlbums.remove(position);
        addAlbums.add(new HeadAlbums(2));
    }

    @Override
    public void reAdd(int from, int to) {
        // The target index counts after the removal: moving from 0 to 2 in [A, B, C] first leaves
        // [B, C], then gives [B, C, A].
        HeadAlbums temp = headAlbums.remove(from);
        headAlbums.add(to, temp);
    }

    @Override
    public void onHeadClickCheck(View v, int position) {
        // These callbacks do nothing until a listener has been set.
        if(checkListener != null){
            checkListener.onHeadCheck(v, position);
        }
    }

    @Override
    public void onAddClickCheck(View v, int position) {
        if(checkListener != null){
            checkListener.onAddCheck(v, position);
        }
    }

    @Override
    public void onMoveChangeBack() {
        if(checkListener != null){
            checkListener.onChangeCheck();
        }
    }

    public void setItemCheckListener(OnCheckListener listener) {
        this.checkListener = listener;
    }

    public interface OnCheckListener {
        void onHeadCheck(View v, int position);
        void onAddCheck(View v, int position);
        void onChangeCheck();
    }
}
