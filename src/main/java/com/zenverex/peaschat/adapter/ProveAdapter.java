/*
 * Feeds a list of ProveBean entries into the AbstractAdapter base, which receives the item count
 * and the item layout up front. newHolder creates a ProveHolder for an item view, and padData
 * fills it with the entry's icon and title. notifyChanged replaces the list and hands the new
 * count to the base.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ProveBean;

import java.util.List;

public class ProveAdapter extends AbstractAdapter {

    private List<ProveBean> proveBeans;

    public ProveAdapter(List<ProveBean> proveBeans) {
        // The list's size is read here, so a null list throws NullPointerException before anything
        // is stored.
        super(proveBeans.size(), R.layout.item_ay_prove);
        this.proveBeans = proveBeans;
    }

    /**
     * 替换数据并刷新列表
     */
    public void notifyChanged(List<ProveBean> proveBeans) {
        this.proveBeans = proveBeans;
        notifyDataSetChanged(this.proveBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ProveHolder(view);
    }

    @Override
    public void padData(int position, Object holder) {
        // The cast assumes the holder came from newHolder; returning another type there would fail
        // here with ClassCastException.
        ProveHolder proveHolder = (ProveHolder) holder;
        ProveBean proveBean = proveBeans.get(position);
        GlideUtils.glide(proveBean.getIcon(), proveHolder.mImageIv);
        proveHolder.mNameTv.setText(proveBean.getTitle());
    }

    static class ProveHolder extends BaseViewHolder {
        @BindView(R.id.item_prove_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_prove_name_tv)
        TextView mNameTv;

        ProveHolder(View view) {
            super(view);
        }
    }
}
