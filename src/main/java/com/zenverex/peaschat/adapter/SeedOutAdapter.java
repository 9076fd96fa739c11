/*
 * Shows seed groups as rows, each with a title and a horizontal RecyclerView driven by its own
 * SeedInAdapter. A tap inside a group's list reaches this adapter's listener with both the group
 * position and the seed position. Guide dismissals are passed through unchanged.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.SeedOutBean;

import java.util.List;

public class SeedOutAdapter extends AbstractAdapter {

    private Context mContext;
    private List<SeedOutBean> seedOutBeans;
    private OnSeedChoose checkListener;

    public SeedOutAdapter(Context context, List<SeedOutBean> beans) {
        // The row count comes from the list size here; beans must not be null.
        super(beans.size(), R.layout.item_dialog_seed_out);
        mContext = context;
        seedOutBeans = beans;
    }

    public void notifyChanged(List<SeedOutBean> beans) {
        seedOutBeans = beans;
        notifyDataSetChanged(seedOutBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new BlackNameHolder(itemView);
    }

    @Override
    public void padData(final int position, Object object) {
        final BlackNameHolder holder = (BlackNameHolder) object;
        final SeedOutBean bean = seedOutBeans.get(position);
        holder.mTitleTv.setText(bean.getLabel_name());
        // The title background is recolored without mutate(), so any other view sharing that
        // drawable's state also changes to #4B9BFF.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.mTitleTv.getBackground();
        gradientDrawable.setColor(Color.parseColor("#4B9BFF"));
        // A new horizontal layout manager is created on every bind and replaces the previous one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mSeedRv.setLayoutManager(layoutManager);
        // The inner adapter is kept on the holder. A recycled row reuses it through
        // notifyForChange with the new group's seeds and index, instead of creating another.
        if (holder.seedInAdapter == null) {
            holder.seedInAdapter = new SeedInAdapter(mContext, bean.getLists(), position);
            holder.mSeedRv.setAdapter(holder.seedInAdapter);
        } else {
            holder.seedInAdapter.notifyForChange(bean.getLists(), position);
        }
        // Re-registered on every bind so the captured position matches the group this row now
        // shows; the inner seedIndex is combined with it as listIndex.
        holder.seedInAdapter.setItemManageListener(new SeedInAdapter.OnSeedChoose() {
            @Override
            public void onSeedBack(View view, int type, String isVip, String giftId, int seedIndex) {
                if (checkListener != null) {
                    checkListener.onChooseSeedBack(view, type, isVip, giftId, position, seedIndex);
                }
            }

            @Override
            public void onDismissBack(View view) {
                if (checkListener != null) {
                    checkListener.onDismissBack(view);
                }
            }
        });
    }

    static class BlackNameHolder extends BaseViewHolder {
        @BindView(R.id.item_out_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_out_seed_rv)
        RecyclerView mSeedRv;
        SeedInAdapter seedInAdapter;

        BlackNameHolder(View itemView) {
            super(itemView);
        }
    }

    public void setItemManageListener(SeedOutAdapter.OnSeedChoose checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * onChooseSeedBack adds the group position (listIndex) to the inner row's action code, VIP
     * flag, gift id and seed position.
     */
    public interface OnSeedChoose {
        public void onChooseSeedBack(View view, int type, String isVip, String giftId, int listIndex, int seedIndex);

        public void onDismissBack(View view);
    }
}
