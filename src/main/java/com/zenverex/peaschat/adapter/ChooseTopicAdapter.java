/*
 * Lists topics; each row shows the topic image, the name and a count of new content. The row count
 * goes to the base adapter at construction and on notifyChanged. notifyChanged also replaces the
 * list that padData reads by position, and the list must be non-null in both places.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TopicListBean;

import java.util.List;

public class ChooseTopicAdapter extends AbstractAdapter {

    private List<TopicListBean> listBeans;

    public ChooseTopicAdapter(List<TopicListBean> listBeans) {
        super(listBeans.size(), R.layout.item_ay_choose_topic);

        this.listBeans = listBeans;
    }

    public void notifyChanged(List<TopicListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View parent) {
        return new TopicHolder(parent);
    }

    @Override
    public void padData(int position, Object mHolder) {
        TopicHolder holder = (TopicHolder) mHolder;
        // position indexes listBeans directly, so the count given to the base adapter must match
        // this list's size.
        TopicListBean bean = listBeans.get(position);

        GlideUtils.glide(
                bean.getImg(),
                holder.mImgIv
        );
        holder.mNameTv.setText(bean.getName());
        // A content_num of 5 is shown as "5条新内容": the number followed by a fixed suffix meaning
        // new content items.
        holder.mContentTv.setText(bean.getContent_num() + "条新内容");
    }

    static class TopicHolder extends BaseViewHolder {

        @BindView(R.id.item_topic_img_iv)
        RoundedImageView mImgIv;
        @BindView(R.id.item_topic_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_topic_content_tv)
        TextView mContentTv;

        TopicHolder(View view) {
            super(view);
        }
    }
}
