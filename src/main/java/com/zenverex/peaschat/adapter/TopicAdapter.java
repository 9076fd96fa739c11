/*
 * Lists topics with their name and post count on top of AbstractAdapter. The row count is handed
 * over in the constructor and in notifyChanged, newHolder wraps each row view in a TopicHolder,
 * and padData fills it from the TopicListBean at that position.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TopicListBean;

import java.util.List;

/*
 * Describe：话题适配器
 * */
public class TopicAdapter extends AbstractAdapter {
    private List<TopicListBean> listBeans;

    /**
     * beans must be non-null because its size is read immediately.
     */
    public TopicAdapter(List<TopicListBean> beans) {
        super(beans.size(), R.layout.item_ay_topic);
        listBeans = beans;
    }

    /**
     * Updates the list and the superclass count together so padData never reads past the list.
     */
    public void notifyChanged(List<TopicListBean> beans) {
        listBeans = beans;
        notifyDataSetChanged(listBeans.size());
    }

    @Override
    public Object newHolder(View holderView) {
        return new TopicHolder(holderView);
    }

    @Override
    public void padData(int position, Object holder) {
        TopicHolder holder1 = (TopicHolder) holder;
        TopicListBean bean = listBeans.get(position);

        holder1.mNameTv.setText(bean.getName());
        // Appends a post-count suffix, so 12 becomes "12条动态".
        holder1.mNumberTv.setText(bean.getContent_num() + "条动态");
    }

    /**
     * TopicAdapter$TopicHolder_ViewBinding assigns these fields, which are package-private so it
     * can do so.
     */
    static class TopicHolder extends BaseViewHolder {
        @BindView(R.id.item_topic_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_topic_number_tv)
        TextView mNumberTv;

        TopicHolder(View itemView) {
            super(itemView);
        }
    }

}
