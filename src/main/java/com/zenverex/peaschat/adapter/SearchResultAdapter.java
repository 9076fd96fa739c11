/*
 * Fills search-result rows from HistoryBean items with avatar, nickname and a labelled system id.
 * A tap on a row goes to an optional listener with the user id and position. The item count and
 * row layout are handed to AbstractAdapter at construction, and the new size is passed on each
 * notifyChanged. newHolder and padData are the overrides that create and fill a row.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.HistoryBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchResultAdapter extends AbstractAdapter {

    private List<HistoryBean> userBeans;
    private OnItemCheckListener checkListener;

    public SearchResultAdapter(List<HistoryBean> userBeans) {
        // The list must be non-null, because its size is read here before it is stored.
        super(userBeans.size(), R.layout.item_ay_search_result);
        this.userBeans = userBeans;
    }

    public void notifyChanged(List<HistoryBean> userBeans) {
        this.userBeans = userBeans;
        notifyDataSetChanged(this.userBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new HistoryHolder(view);
    }

    @Override
    public void padData(final int position, Object viewHolder) {
        HistoryHolder holder = (HistoryHolder) viewHolder;

        final HistoryBean userBean = userBeans.get(position);

        GlideUtils.glide(userBean.getPhoto(), holder.mHeadIv);
        holder.mNameTv.setText(userBean.getNickname());
        // The system id is appended to a fixed text label, so an id of 1024 shows as that label
        // followed by 1024.
        holder.mNumberTv.setText("i豆号：" + userBean.getSystem_id());

        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener set after binding still receives taps, since the field is read at
                // click time.
                if (null != checkListener) {
                    checkListener.onDetailShow(v, userBean.getUser_id(), position);
                }
            }
        });

    }

    static class HistoryHolder extends BaseViewHolder {
        @BindView(R.id.item_search_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_search_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_search_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_search_number_tv)
        TextView mNumberTv;

        HistoryHolder(View view) {
            super(view);
        }
    }

    public void setItemManageListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnItemCheckListener {
        void onDetailShow(View view, String userId, int position);
    }
}
