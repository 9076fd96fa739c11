/*
 * Lists friends, one row per AllFriendBean, loading each photo into a circular avatar and showing
 * the nickname. The row count goes to the base adapter at construction and again on each
 * notifyChanged. notifyChanged also replaces the list that padData reads by position.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.AllFriendBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ChooseFriendAdapter extends AbstractAdapter {

    private List<AllFriendBean> friendBeans;

    public ChooseFriendAdapter(List<AllFriendBean> friendBeans) {
        // The list must be non-null; unlike ChooseLabelAdapter, there is no guard that maps null
        // to zero rows.
        super(friendBeans.size(), R.layout.item_ay_choose_friend);

        this.friendBeans = friendBeans;
    }

    public void notifyChanged(List<AllFriendBean> friendBeans) {
        this.friendBeans = friendBeans;
        notifyDataSetChanged(this.friendBeans.size());
    }

    @Override
    public Object newHolder(View parent) {
        return new FriendHolder(parent);
    }

    @Override
    public void padData(int position, Object mHolder) {
        FriendHolder holder = (FriendHolder) mHolder;
        AllFriendBean bean = friendBeans.get(position);

        // Image loading is handed to GlideUtils on every bind, with this row's photo value and its
        // avatar view.
        GlideUtils.glide(
                bean.getPhoto(),
                holder.mHeadIv
        );
        holder.mNameTv.setText(bean.getNickname());
    }

    static class FriendHolder extends BaseViewHolder {

        @BindView(R.id.item_choose_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_choose_name_tv)
        TextView mNameTv;

        FriendHolder(View view) {
            super(view);
        }
    }
}
