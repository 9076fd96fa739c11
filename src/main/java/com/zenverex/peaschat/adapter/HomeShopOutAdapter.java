/*
 * Lists shop categories, each row holding a category name and a horizontal strip of goods drawn by
 * a nested HomeShopInAdapter. A tap inside a strip goes from the inner adapter's listener to this
 * adapter's OnCheckClick with both the row position and the item position. The row count goes to
 * the AbstractAdapter base in the constructor and in notifyChanged, and padData reads typeBeans by
 * that position.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.HomeShopTypeBean;
import com.zenverex.peaschat.bean.ShopGearBean;

import java.util.List;

public class HomeShopOutAdapter extends AbstractAdapter {

    private List<HomeShopTypeBean> typeBeans;
    private OnCheckClick click;
    private Context mContext;

    /**
     * The context is kept for building the nested layout managers; a null list throws on size().
     */
    public HomeShopOutAdapter(List<HomeShopTypeBean> commentBeans, Context context) {
        super(commentBeans.size(), R.layout.item_dialog_shop_out);
        this.typeBeans = commentBeans;
        mContext = context;
    }

    public void notifyChanged(List<HomeShopTypeBean> name) {
        this.typeBeans = name;
        notifyDataSetChanged(typeBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ExperienceHolder(view);
    }

    @Override
    public void padData(final int position, Object o) {
        ExperienceHolder mHolder = (ExperienceHolder) o;
        final HomeShopTypeBean bean = typeBeans.get(position);
        // Every fill sets a new horizontal layout manager and a new inner adapter, so a reused
        // holder shows only the goods of the row being filled now.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHolder.mGoodsRv.setLayoutManager(manager);
        mHolder.mNameTv.setText(bean.getName());
        mHolder.inAdapter = new HomeShopInAdapter(bean.getImages());
        mHolder.mGoodsRv.setAdapter(mHolder.inAdapter);
        mHolder.inAdapter.setItemManageListener(new HomeShopInAdapter.OnItemCheckListener() {
            @Override
            public void onGearCheck(View v, int itemPosition, ShopGearBean bean) {
                if (click != null) {
                    click.onItemCheck(v, position, itemPosition, bean);
                }
            }
        });
    }


    static class ExperienceHolder extends BaseViewHolder {
        @BindView(R.id.item_shop_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_shop_goods_rv)
        RecyclerView mGoodsRv;
        @BindView(R.id.item_shop_out_ll)
        LinearLayout mOutLl;

        HomeShopInAdapter inAdapter;

        ExperienceHolder(View view) {
            super(view);
        }

    }


    public HomeShopOutAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onItemCheck(View v, int position, int itemPosition, ShopGearBean bean);
    }

}
