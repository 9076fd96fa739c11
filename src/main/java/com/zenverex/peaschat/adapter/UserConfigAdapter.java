/*
 * Fills a list of configuration labels, one row per UserConfigBean, through the AbstractAdapter
 * base. The constructor and notifyChanged give the base a row count; the base then gets a
 * LabelHolder from newHolder and fills it through padData. padData shows the bean's value and
 * picks a chosen or normal background from the bean's check flag. It forwards taps, with the row
 * position, to the listener given to setItemCheckListener. The beans hold the selection state, and
 * the adapter only reads it.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.UserConfigBean;

import java.util.List;

public class UserConfigAdapter extends AbstractAdapter {

    private List<UserConfigBean> configBeans;
    private boolean couldMoreChoose;
    private OnLabelCheckListener checkListener;

    public UserConfigAdapter(List<UserConfigBean> mData, boolean moreChoose) {
        // A null list yields zero rows here instead of throwing; the same list reference is kept
        // for padData to index.
        super(mData == null ? 0 : mData.size(), R.layout.item_ay_user_config);
        configBeans = mData;
        couldMoreChoose = moreChoose;
    }

    public void notifyChanged(List<UserConfigBean> mData, boolean moreChoose) {
        configBeans = mData;
        couldMoreChoose = moreChoose;
        notifyDataSetChanged(configBeans == null ? 0 : configBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new LabelHolder(itemView);
    }

    @Override
    public void padData(final int position, Object o) {

        final LabelHolder holder = (LabelHolder) o;

        final UserConfigBean bean = configBeans.get(position);

        holder.mNameTv.setText(bean.getValue());

        // Both branches set a background, so a reused row never keeps the previous row's chosen
        // look.
        if (bean.isCheck()) {
            holder.mNameTv.setBackgroundResource(R.drawable.four_user_config_choose);
        } else {
            holder.mNameTv.setBackgroundResource(R.drawable.four_user_config_normal);
        }

        holder.mNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // The position passed is the one captured when the row was filled, not one
                    // looked up at tap time.
                    checkListener.onLabelCheck(v, position);
                }
            }
        });

    }

    static class LabelHolder extends BaseViewHolder {

        @BindView(R.id.item_user_name_tv)
        TextView mNameTv;

        LabelHolder(View itemView) {
            super(itemView);
        }
    }

    public void setItemCheckListener(OnLabelCheckListener listener) {
        checkListener = listener;
    }

    public interface OnLabelCheckListener {
        void onLabelCheck(View v, int position);
    }

}
