/*
 * Fills the price-option rows of a VIP screen from a list of VipMainBean.VipMapBean. The
 * AbstractAdapter base is handed only the row count and the item layout, then calls newHolder for
 * each row view and padData to fill it. chooseIndex marks the row drawn with the chosen
 * background. notifyChanged swaps the list and index together and gives the base the new size, so
 * the count and the data stay in step.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.VipMainBean;

import java.util.List;

public class VipMainAdapter extends AbstractAdapter {

    private List<VipMainBean.VipMapBean> vipMapBeans;
    /**
     * Position of the highlighted row. A value outside 0 to size-1, such as -1, leaves every row
     * with the normal background.
     */
    private int chooseIndex;

    public VipMainAdapter(List<VipMainBean.VipMapBean> vipMapBeans, int chooseIndex) {
        // The size is read at once, so a null list throws here. The base receives the count, not
        // the list.
        super(vipMapBeans.size(), R.layout.item_ay_vip_main);
        this.vipMapBeans = vipMapBeans;
        this.chooseIndex = chooseIndex;
    }

    public void notifyChanged(List<VipMainBean.VipMapBean> vipMapBeans, int chooseIndex){
        this.vipMapBeans = vipMapBeans;
        this.chooseIndex = chooseIndex;
        // The base needs the new size, or it may ask padData for positions the new list does not
        // have.
        notifyDataSetChanged(vipMapBeans.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new BlackNameHolder(convertView);
    }

    @Override
    public void padData(int position, Object holder) {
        BlackNameHolder blackNameHolder = (BlackNameHolder) holder;
        // position must lie within the list that set the count, or get throws
        // IndexOutOfBoundsException.
        VipMainBean.VipMapBean vipMapBean = vipMapBeans.get(position);

        blackNameHolder.mNameTv.setText(String.valueOf(vipMapBean.getNum()));
        // The price is wrapped in the total-price and yuan text, so a price of 30 shows as 总价30元.
        blackNameHolder.mPriceTv.setText("总价" + vipMapBean.getPrice() + "元");
        blackNameHolder.mDayPrice.setText(vipMapBean.getDay());

        // Only the second row, position 1, shows the hot label, whatever the data. GONE also
        // removes the label's space. Both branches set visibility so that a reused row view keeps
        // no state from another position.
        if(position == 1){
            blackNameHolder.mHotTv.setVisibility(View.VISIBLE);
        }else {
            blackNameHolder.mHotTv.setVisibility(View.GONE);
        }

        // Both branches set a background for the same reason, so exactly one row at most shows the
        // chosen drawable.
        if(position == chooseIndex){
            blackNameHolder.mBgLl.setBackgroundResource(R.drawable.third_bg_price_choose);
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
        @BindView(R.id.item_price_hot_tv)
        TextView mHotTv;
        @BindView(R.id.item_price_bg_rl)
        RelativeLayout mBgRl;
        @BindView(R.id.item_price_bg_ll)
        LinearLayout mBgLl;

        BlackNameHolder(View view) {
            super(view);
        }
    }
}
