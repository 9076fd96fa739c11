/*
 * Lists hot topics as RecyclerView rows with a name and a post count, and reports a tapped row's
 * position and topic id to a listener. The list is held by reference, replaced whole by
 * notifyForChange, and counted as empty when null. No image is loaded for these rows.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TopicListBean;

import java.util.List;

/**
 *
 * Describe: 广场 -- 话题 -- 热门话题
 *
 */
public class SquareTopicAdapter extends RecyclerView.Adapter<SquareTopicAdapter.DynamicHolder> {

    private List<TopicListBean> listBeans;
    private Context mContext;
    private OnItemCheckListener checkListener;

    public SquareTopicAdapter(List<TopicListBean> listBeans){
        this.listBeans = listBeans;
    }

    public void notifyForChange(List<TopicListBean> couponBeans) {
        this.listBeans = couponBeans;
        this.notifyDataSetChanged();
    }

    @Override
    public DynamicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ft_square_topic, parent, false);
        return new DynamicHolder(view);
    }

    @Override
    public void onBindViewHolder(DynamicHolder holder, final int position) {
        final TopicListBean bean = listBeans.get(position);

        holder.mNameTv.setText(bean.getName());

        // Example: a content_num of 5 reads "5条动态".
        holder.mNumberTv.setText(bean.getContent_num() + "条动态");

        // The listener field is read at tap time, and while it is null, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkListener != null){
                    checkListener.onTopicCheck(v, position, bean.getTopic_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * ButterKnife.bind fills both fields and throws at construction if the inflated row lacks
     * either id.
     */
    class DynamicHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_square_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_square_number_tv)
        TextView mNumberTv;

        DynamicHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemCheckListener {
        void onTopicCheck(View view, int position, String topicId);
    }

    public void setItemManageListener(OnItemCheckListener l){
        this.checkListener = l;
    }
}
