/*
 * Shows NearbyAddressBean rows, each with a name and an address text. The base adapter gets the
 * row count and the item layout. newHolder wraps each item view in a NearbyAddressHolder, and
 * padData writes the bean at a position into its two text views.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.NearbyAddressBean;

import java.util.List;

/**
 * 附近单位
 */
public class NearbyAddressAdapter extends AbstractAdapter {

    private List<NearbyAddressBean> addressBeans;

    public NearbyAddressAdapter(List<NearbyAddressBean> addressBeans) {
        // A null list fails here, since its size is read before it is stored.
        super(addressBeans.size(), R.layout.item_ay_nearby_address);
        this.addressBeans = addressBeans;
    }

    public void notifyChanged(List<NearbyAddressBean> addressBeans) {
        this.addressBeans = addressBeans;
        // The new list's size goes to the base adapter, so the shown count follows the swap.
        notifyDataSetChanged(addressBeans.size());
    }

    @Override
    public Object newHolder(View convertView) {
        return new NearbyAddressHolder(convertView);
    }

    @Override
    public void padData(int position, Object holder) {
        NearbyAddressHolder addressHolder = (NearbyAddressHolder) holder;
        NearbyAddressBean bean = addressBeans.get(position);
        addressHolder.mNameTv.setText(bean.getName());
        addressHolder.mDetailTv.setText(bean.getAddress());
    }


    /**
     * Its two fields are assigned by NearbyAddressAdapter$NearbyAddressHolder_ViewBinding from the
     * same ids.
     */
    static class NearbyAddressHolder extends BaseViewHolder {

        @BindView(R.id.item_nearby_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_nearby_detail_tv)
        TextView mDetailTv;

        NearbyAddressHolder(View view) {
            super(view);
        }
    }

}
