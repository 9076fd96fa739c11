/*
 * Shows a row of user tiles in a RecyclerView, where an entry with no user id becomes an add slot
 * instead of a person. A person tile shows an avatar and a nickname, an add slot shows a fixed
 * icon and a label chosen by showType, and either kind can carry a message marker. Taps report the
 * position and the user id to an optional OnItemCheckListener, so the listener can tell an add
 * slot by its missing or empty id.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.HomeFriendBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeUserAdapter extends RecyclerView.Adapter<HomeUserAdapter.CommentHolder> {

    private List<HomeFriendBean> friendBeans;
    private Context mContext;
    private OnItemCheckListener checkListener;
    /**
     * Set once in the constructor; 0 picks one add-slot label and any other value picks the other.
     */
    private int showType;

    public HomeUserAdapter(List<HomeFriendBean> commentBeans, int showType) {
        this.friendBeans = commentBeans;
        this.showType = showType;
    }

    public void notifyForChange(List<HomeFriendBean> commentBeans) {
        this.friendBeans = commentBeans;
        notifyDataSetChanged();
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_ft_home_user, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, final int position) {
        final HomeFriendBean bean = friendBeans.get(position);
        // TextUtils.isEmpty treats both null and an empty string as no user, so either one makes
        // this an add slot.
        if (TextUtils.isEmpty(bean.getUser_id())) {
            GlideUtils.glide(R.mipmap.icon_home_add_friend, holder.mHeadIv);
            // Each branch sets the visibility of both text views, so a holder reused for a person
            // and then for an add slot shows only one of them.
            holder.mAddTv.setVisibility(View.VISIBLE);
            holder.mNameTv.setVisibility(View.GONE);
            if (showType == 0) {
                holder.mAddTv.setText("添加关注");
            } else {
                holder.mAddTv.setText("找人合伙");
            }
        } else {
            GlideUtils.glide(bean.getPhoto(), holder.mHeadIv);
            holder.mNameTv.setText(bean.getNickname());
            holder.mAddTv.setVisibility(View.GONE);
            holder.mNameTv.setVisibility(View.VISIBLE);
            GenderUtil.setHomeSexImg(holder.mNameTv, bean.getSex());
        }
        // Set on every bind so a reused holder never keeps the marker of its previous user.
        if (bean.isHas_receive_work()) {
            holder.mMsgHave.setVisibility(View.VISIBLE);
        } else {
            holder.mMsgHave.setVisibility(View.GONE);
        }
        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // The user id may be null or empty for an add slot; the listener receives it
                    // unchanged.
                    checkListener.onHeadCheck(v, position, bean.getUser_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return friendBeans == null ? 0 : friendBeans.size();
    }


    static class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_user_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_user_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_user_add_tv)
        TextView mAddTv;
        @BindView(R.id.item_user_msg_have)
        View mMsgHave;
        @BindView(R.id.item_user_out_ll)
        RelativeLayout mOutLl;

        CommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemCheckListener {
        void onHeadCheck(View v, int position, String user_id);
    }

    public void setItemManageListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }
}
