/*
 * Shows the replies under a comment in a RecyclerView, one row per reply bean. Taps on a row's
 * avatar, like count, delete text and reply area go to a single listener set through
 * setItemManageListener. The list is held by reference and swapped whole by notifyForChange, which
 * redraws every row. onCreateViewHolder inflates a row and the holder binds its views by id, then
 * onBindViewHolder fills them from the reply and its author and attaches the click handlers. Taps
 * made while no listener is set do nothing.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.CommentDetailBean;
import com.zenverex.peaschat.bean.UserBean;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.PraiseUtil;
import com.zenverex.peaschat.utils.TokenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 评论适配器
 */
public class CommentChildAdapter extends RecyclerView.Adapter<CommentChildAdapter.CommentChildHolder>{

    /**
     * Taken from the parent view group each time a row is created.
     */
    private Context mContext;
    private OnItemCheckListener checkListener;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<CommentDetailBean.RepliesBean> repliesBeans;

    public CommentChildAdapter(List<CommentDetailBean.RepliesBean> repliesBeans) {
        this.repliesBeans = repliesBeans;
    }

    /**
     * Replaces the list reference instead of merging it, then asks RecyclerView to redraw every
     * row.
     */
    public void notifyForChange(List<CommentDetailBean.RepliesBean> repliesBeans) {
        this.repliesBeans = repliesBeans;
        notifyDataSetChanged();
    }

    @Override
    public CommentChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_comment_child, parent, false);

        return new CommentChildHolder(view);
    }

    @Override
    public void onBindViewHolder(final CommentChildHolder holder, final int position) {
        // The position comes from RecyclerView and must be within the current list.
        final CommentDetailBean.RepliesBean repliesBean = repliesBeans.get(position);

        UserBean user = repliesBean.getUser();
        // type 2: direct reply, type 3: reply to another user
        if (repliesBean.getType() == 2){
            final String show = repliesBean.getContent() ;
            holder.mContentTv.setText(show);
        }else if (repliesBean.getType() == 3){
            // For example, a reply to user A with content hi shows as " 回复 A：hi", with the leading
            // space and the full-width colon as part of the text.
            final String show = " 回复 " + repliesBean.getTo_user().getNickname() + "：" + repliesBean.getContent() ;
            holder.mContentTv.setText(show);
        }

        GlideUtils.glide(user.getPhoto(), holder.mHeadIv);
        holder.mNameTv.setText(user.getNickname());
        // Age is shown as a plain number; the same TextView and the user's sex are then handed to
        // GenderUtil.
        holder.mAgeTv.setText(String.valueOf(user.getAge()));
        GenderUtil.setSexImg(holder.mAgeTv, user.getSex());
        holder.mTimeTv.setText(repliesBean.getAdd_time());

        String praiseNum ;
        // A count of exactly "0" becomes empty text so no number appears; any other value, for
        // example "12", is shown as it is.
        if (TextUtils.equals("0", repliesBean.getPraise_num())){
            praiseNum = "";
        }else {
            praiseNum = String.valueOf(repliesBean.getPraise_num());
        }
        holder.mZanTv.setText(praiseNum);
        // The praise state of this reply is handed to PraiseUtil together with the like-count
        // view.
        PraiseUtil.setPraise(holder.mZanTv, repliesBean.isIs_praise());

        // The delete text is shown only when the user id from TokenUtil equals the reply author's
        // id as a string, and hidden otherwise.
        if (TextUtils.equals(TokenUtil.getUserId(), repliesBean.getUser_id())){
            holder.mDelTv.setVisibility(View.VISIBLE);
        }else {
            holder.mDelTv.setVisibility(View.GONE);
        }

        // Every bind installs fresh listeners that capture this bind's position and reply,
        // replacing the ones a recycled row had before.
        holder.mHeadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onUserDetail(v, position, repliesBean.getUser_id());
                }
            }
        });

        holder.mZanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // Reports the reply's id together with its current praise state.
                    checkListener.onZanCheck(v, position, repliesBean.getComment_id(), repliesBean.isIs_praise());
                }
            }
        });

        holder.mDelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onDelCheck(v, position, repliesBean.getComment_id());
                }
            }
        });

        holder.mEvaLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // Reports the reply's id together with its author's nickname.
                    checkListener.onEvaCheck(v, position, repliesBean.getComment_id(), repliesBean.getUser().getNickname());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return repliesBeans == null ? 0 : repliesBeans.size();
    }

    /**
     * Row views are filled by ButterKnife.bind in the constructor, using the ids in the
     * annotations.
     */
    class CommentChildHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_child_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_child_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_child_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_child_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_child_zan_tv)
        TextView mZanTv;
        @BindView(R.id.item_child_content_tv)
        TextView mContentTv ;
        @BindView(R.id.item_child_eva_ll)
        LinearLayout mEvaLl;
        @BindView(R.id.item_child_del_tv)
        TextView mDelTv ;

        CommentChildHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Only one listener is kept: each call replaces the previous one, and passing null makes all
     * row taps do nothing.
     */
    public void setItemManageListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Callbacks for taps on a reply row; each receives the tapped view and the row position
     * captured when the row was bound.
     */
    public interface OnItemCheckListener {
        void onDetailShow(View view, int position);

        void onUserDetail(View view, int position, String userId);

        void onZanCheck(View view, int position, String commentId, boolean isCheck);

        void onDelCheck(View view, int position, String commentId);

        void onEvaCheck(View view, int position, String commentId, String name) ;

    }

}
