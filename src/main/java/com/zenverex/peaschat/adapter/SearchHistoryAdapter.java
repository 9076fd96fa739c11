/*
 * Fills search-history rows from a list of HistoryBean. Each row loads the photo into the avatar
 * with GlideUtils and shows the nickname. Taps on the row and on its delete icon go to an optional
 * listener with the user id and position. The AbstractAdapter base is handed the item count and
 * row layout up front, and a new count on each notifyChanged. newHolder and padData are the
 * overrides that create and fill a row.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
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

public class SearchHistoryAdapter extends AbstractAdapter {

    private List<HistoryBean> userBeans;
    private OnItemCheckListener checkListener;

    public SearchHistoryAdapter(List<HistoryBean> userBeans) {
        // userBeans must be non-null, since its size is read before anything else.
        super(userBeans.size(), R.layout.item_ay_search_history);
        this.userBeans = userBeans;
    }

    public void notifyChanged(List<HistoryBean> userBeans) {
        this.userBeans = userBeans;
        // The base class gets the new size so the row count matches the swapped list; a null list
        // throws here.
        notifyDataSetChanged(this.userBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new HistoryHolder(view);
    }

    @Override
    public void padData(final int position, Object viewHolder) {
        HistoryHolder holder = (HistoryHolder) viewHolder;

        // The bean is captured as final so both click listeners report the user that was bound to
        // this row.
        final HistoryBean userBean = userBeans.get(position);

        GlideUtils.glide(userBean.getPhoto(), holder.mHeadIv);
        holder.mNameTv.setText(userBean.getNickname());

        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != checkListener) {
                    checkListener.onDetailShow(v, userBean.getUser_id(), position);
                }
            }
        });

        holder.mDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != checkListener) {
                    checkListener.onDelHistory(v, userBean.getUser_id(), position);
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
        @BindView(R.id.item_search_del_iv)
        ImageView mDelIv;

        HistoryHolder(View view) {
            super(view);
        }
    }

    public void setItemManageListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnItemCheckListener {
        void onDetailShow(View view, String userId, int position);

        void onDelHistory(View view, String userId, int position);
    }
}
