/*
 * RecyclerView adapter that shows a fixed number of rows inflated from item_ft_topic_child. The
 * count comes only from the constructor, onBindViewHolder writes nothing into the rows, and
 * notifyForChange redraws them with the same count. A listener for like, reply, user, delete and
 * detail actions can be stored through setItemManageListener.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zenverex.peaschat.R;

public class TopicChildAdapter extends RecyclerView.Adapter<TopicChildAdapter.CommentHolder> {

    private Context mContext;
    /**
     * Row count, set only by the constructor and returned as is by getItemCount.
     */
    private int mSize;

    public TopicChildAdapter(int size) {
        mSize = size;
    }

    /**
     * Redraws all rows; the count stays at mSize.
     */
    public void notifyForChange() {
        notifyDataSetChanged();
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_ft_topic_child, parent, false);
        return new CommentHolder(inflate);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mSize;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class CommentHolder extends RecyclerView.ViewHolder {

        CommentHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    private OnItemCheckListener checkListener;

    public interface OnItemCheckListener {
        void onZanCheck(View view, int position, String planId, boolean isLike);

        void onEvaUser(View view, int position, String planId, String userNm);

        void onUserDetail(View view, int position, String userId);

        void onDelComment(View view, int position, String evaId);

        void onDetailShow(View view, int position, String evaId);
    }

    public void setItemManageListener(OnItemCheckListener checkListener1) {
        checkListener = checkListener1;
    }

}
