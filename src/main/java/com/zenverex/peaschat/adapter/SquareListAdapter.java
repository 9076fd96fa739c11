/*
 * Shows topic entries as RecyclerView rows with an image, the name framed by '#', a discussion
 * count and a description, and passes a tapped row's topic id to a listener. notifyForChange
 * replaces the whole list and redraws it, and a null list counts as zero rows. The listener is
 * looked up when a row is tapped, so it can be set at any time.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TopicListBean;

import java.util.List;

/**
 *
 * Describe: 广场 -- 话题 -- 列表
 *
 */
public class SquareListAdapter extends RecyclerView.Adapter<SquareListAdapter.SquareListHolder> {

    private List<TopicListBean> listBeans;
    private Context mContext;
    private OnItemCheckListener checkListener;

    public SquareListAdapter(List<TopicListBean> listBeans){
        this.listBeans = listBeans;
    }

    public void notifyForChange(List<TopicListBean> listBeans) {
        this.listBeans = listBeans;
        this.notifyDataSetChanged();
    }

    @Override
    public SquareListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ft_square_list, parent, false);
        return new SquareListHolder(view);
    }

    @Override
    public void onBindViewHolder(final SquareListHolder holder, final int position) {
        final TopicListBean bean = listBeans.get(position);

        GlideUtils.glide(bean.getImg(), holder.mImageIv);

        // Example: a name of "travel" is shown as "#travel#".
        holder.mNameTv.setText("#" + bean.getName() + "#");

        // The count is placed before the suffix, so a content_num of 12 shows as "12条讨论".
        holder.mNumberTv.setText(bean.getContent_num() + "条讨论");

        holder.mContentTv.setText(bean.getDesc());

        // The whole row is the tap target. position and bean are captured at bind time, so the
        // callback gets the values from this holder's latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkListener != null){
                    checkListener.onDetailShow(v, position, bean.getTopic_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    class SquareListHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_square_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_square_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_square_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_square_number_tv)
        TextView mNumberTv;
        @BindView(R.id.item_square_content_tv)
        TextView mContentTv;

        SquareListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemCheckListener {
        void onDetailShow(View view, int position, String topicId);
    }

    /**
     * Replaces any earlier listener, and passing null turns tap reporting off.
     */
    public void setItemManageListener(OnItemCheckListener l){
        this.checkListener = l;
    }
}
