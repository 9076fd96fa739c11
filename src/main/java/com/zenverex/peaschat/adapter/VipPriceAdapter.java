/*
 * Fills VIP price rows from VipCenterBean.VipMapBean data through the AbstractAdapter base. The
 * base gets the count and the item layout, then calls newHolder and padData for each row.
 * chooseIndex picks the one row drawn as chosen. notifyChanged replaces the list and index
 * together and gives the base the new count.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.VipCenterBean;

import java.util.List;

public class VipPriceAdapter extends AbstractAdapter {

    private List<VipCenterBean.VipMapBean> vipMapBeans;
    private int chooseIndex;

    public VipPriceAdapter(List<VipCenterBean.VipMapBean> vipMapBeans, int chooseIndex) {
        // Reading the size here means a null list throws at construction.
        super(vipMapBeans.size(), R.layout.item_ay_vip_price);
        this.vipMapBeans = vipMapBeans;
        this.chooseIndex = chooseIndex;
    }

    public void notifyChanged(List<VipCenterBean.VipMapBean> vipMapBeans, int chooseIndex){
        this.vipMapBeans = vipMapBeans;
        this.chooseIndex = chooseIndex;
        // The count handed to the base must match the list that padData reads from.
        notifyDataSetChanged(vipMapBeans.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new BlackNameHolder(convertView);
    }

    @Override
    public void padData(int position, Object holder) {
        BlackNameHolder blackNameHolder = (BlackNameHolder) holder;
        VipCenterBean.VipMapBean vipMapBean = vipMapBeans.get(position);

        blackNameHolder.mNameTv.setText(vipMapBean.getName());
        // Prefixes the yuan sign, so a price of 30 shows as ¥30.
        blackNameHolder.mPriceTv.setText("¥" + vipMapBean.getPrice());
        blackNameHolder.mDayPrice.setText(vipMapBean.getDay());

        // Only the row equal to chooseIndex gets btn_vip_choose. Both branches set a background so
        // that no row keeps the one from a previous position.
        if(position == chooseIndex){
            blackNameHolder.mBgLl.setBackgroundResource(R.drawable.btn_vip_choose);
        }else {
            blackNameHolder.mBgLl.setBackgroundResource(R.drawable.btn_vip_normal);
        }
    }

    static class BlackNameHolder extends BaseViewHolder {

        @BindView(R.id.item_price_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_price_price_tv)
        TextView mPriceTv;
        @BindView(R.id.item_price_day_price)
        TextView mDayPrice;
        @BindView(R.id.item_price_bg_ll)
        LinearLayout mBgLl;

        BlackNameHolder(View view) {
            super(view);
        }
    }
}
