/*
 * Displays label names in a RecyclerView, one item_user_to_label row per UserLabelBean.
 * onCreateViewHolder inflates the row against its parent and stores the parent's Context.
 * CommentHolder binds its name view through ButterKnife, and onBindViewHolder copies the bean's
 * label name into it. notifyForChange replaces the list reference and asks RecyclerView to redraw
 * every row.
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
import com.zenverex.peaschat.bean.UserLabelBean;

import java.util.List;

public class UserToLabelAdapter extends RecyclerView.Adapter<UserToLabelAdapter.CommentHolder> {

    private Context mContext;
    private List<UserLabelBean> labelBeans;
    private OnItemCheckListener checkListener;

    public UserToLabelAdapter(List<UserLabelBean> labelBeans) {
        this.labelBeans = labelBeans;
    }

    public void notifyForChange(List<UserLabelBean> labelBeans) {
        this.labelBeans = labelBeans;
        notifyDataSetChanged();
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // while leaving attachment to RecyclerView.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_user_to_label, parent, false);
        return new CommentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position) {

        UserLabelBean bean = labelBeans.get(position);

        holder.mNameTv.setText(bean.getLabel_name());

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is not called until a list is
        // supplied.
        return labelBeans == null ? 0 : labelBeans.size();
    }

    class CommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_user_name_tv) TextView mNameTv;

        CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setItemManageListener(OnItemCheckListener listener) {
        checkListener = listener;
    }

    public interface OnItemCheckListener {
        void onUserDetail(View v, int position, String id);
    }

}
