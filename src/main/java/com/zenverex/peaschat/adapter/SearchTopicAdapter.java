/*
 * Fills topic search rows from TopicListBean items, each showing the topic name and its content
 * count followed by a fixed suffix. The AbstractAdapter base gets the item count and row layout at
 * construction, and the new count on each notifyChanged. newHolder builds a TopicHolder, and
 * padData fills it for a given position.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TopicListBean;

import java.util.List;

public class SearchTopicAdapter extends AbstractAdapter {

    private List<TopicListBean> listBeans;
    private OnItemCheckListener checkListener;

    public SearchTopicAdapter(List<TopicListBean> listBeans) {
        // listBeans must be non-null, as its size is read before it is stored.
        super(listBeans.size(), R.layout.item_ay_search_topic);
        this.listBeans = listBeans;
    }

    public void notifyChanged(List<TopicListBean> listBeans) {
        this.listBeans = listBeans;
        // Passing the new size keeps the base class's row count in step with the swapped list; a
        // null list throws here.
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new TopicHolder(view);
    }

    @Override
    public void padData(final int position, Object viewHolder) {
        TopicHolder holder = (TopicHolder) viewHolder;

        final TopicListBean bean = listBeans.get(position);

        holder.mNameTv.setText(bean.getName());
        // The count is joined to a fixed suffix by string concatenation, so a content count of 12
        // shows as 12 followed by that suffix.
        holder.mCountTv.setText(bean.getContent_num() + "条动态");

    }

    static class TopicHolder extends BaseViewHolder {
        @BindView(R.id.item_search_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_search_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_search_count_tv)
        TextView mCountTv;

        TopicHolder(View view) {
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
