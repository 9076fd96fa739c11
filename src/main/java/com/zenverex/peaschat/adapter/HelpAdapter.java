/*
 * Lists help entries by name only. The list comes through the constructor or notifyChanged, and
 * padData writes the name of the bean at a position into the row. This adapter sets no click
 * handling.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.HelpListBean;

import java.util.List;

public class HelpAdapter extends AbstractAdapter {

    private List<HelpListBean> listBeans;

    public HelpAdapter(List<HelpListBean> listBeans) {
        // The size is read from the list at once, so a null list throws NullPointerException.
        super(listBeans.size(), R.layout.item_ay_help_list);
        this.listBeans = listBeans;
    }

    public void notifyChanged(List<HelpListBean> listBeans) {
        this.listBeans = listBeans;
        // Passing the new size keeps the base adapter's count equal to the list that padData
        // indexes.
        notifyDataSetChanged(listBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new HelpHolder(view);
    }

    @Override
    public void padData(int position, Object o) {
        HelpHolder holder = (HelpHolder) o;
        HelpListBean bean = listBeans.get(position);
        holder.mNameTv.setText(bean.getName());
    }

    static class HelpHolder extends BaseViewHolder {
        @BindView(R.id.item_help_name_tv)
        TextView mNameTv;

        HelpHolder(View itemView) {
            super(itemView);
        }
    }
}
