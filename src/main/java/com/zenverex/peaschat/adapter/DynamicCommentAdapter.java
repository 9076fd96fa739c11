/*
 * Builds the comment rows under a post as a RecyclerView adapter. Each row shows the author, the
 * text, the time and the praise state, and a delete link for the current user's own comments. When
 * a comment has replies, the row attaches a nested CommentBackAdapter to an inner list. Every
 * tappable part forwards to one optional OnItemCheckListener with the position and a comment or
 * user id. The adapter changes no data itself, so the host must update the list and call
 * notifyForChange.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.CommentListBean;
import com.zenverex.peaschat.bean.UserBean;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.PraiseUtil;
import com.zenverex.peaschat.utils.TokenUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 动态评论页的适配器
 */
public class DynamicCommentAdapter extends RecyclerView.Adapter<DynamicCommentAdapter.CommentHolder> {

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    private Context mContext;
    /**
     * May be null; getItemCount then reports zero rows, so no bind reads from it.
     */
    private List<CommentListBean> listBeans;
    private OnItemCheckListener checkListener;

    public DynamicCommentAdapter(List<CommentListBean> listBeans) {
        this.listBeans = listBeans;
    }

    /**
     * Replaces the list reference and redraws every row, with no per-item change information.
     */
    public void notifyForChange(List<CommentListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_dynamic_comment, parent, false);
        return new CommentHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, final int position) {
        // The user object is dereferenced below without a check, so each comment must carry one;
        // replies may be null.
        final CommentListBean bean = listBeans.get(position);
        final CommentListBean.RepliesBean replies = bean.getReplies();
        final UserBean userBean = bean.getUser();

        GlideUtils.glide(userBean.getPhoto(), holder.mHeadIv);
        holder.mNameTv.setText(userBean.getNickname());
        holder.mAgeTv.setText(String.valueOf(userBean.getAge()));
        GenderUtil.setSexImg(holder.mAgeTv, userBean.getSex());
        holder.mContentTv.setText(bean.getContent());
        holder.mTimeTv.setText(bean.getAdd_time());
        // A praise count of "0" shows as empty text and any other value as is. For example, "0"
        // shows "" and "12" shows "12". TextUtils.equals is null-safe here.
        holder.mZanTv.setText(TextUtils.equals("0", bean.getPraise_num()) ? "" : bean.getPraise_num());
        PraiseUtil.setPraise(holder.mZanTv, bean.isIs_praise());
        // The delete link shows only when the comment's author id equals the current user's id.
        // TextUtils.equals also counts two null ids as equal.
        holder.mDelTv.setVisibility(TextUtils.equals(TokenUtil.getUserId(), bean.getUser_id())
                ? View.VISIBLE : View.GONE);

        // Visibility is set on both branches because holders are recycled; otherwise a previous
        // comment's reply block would stay visible. For example, a count of 5 shows "共5条评论>" plus
        // the nested list; a count of 2 shows only the list; a count of 0 or null replies hides
        // the whole block.
        if (replies != null && replies.getCount() > 0) {
            if (replies.getCount() > 3) {
                holder.mTotalNum.setText("共" + replies.getCount() + "条评论>");
                holder.mTotalNum.setVisibility(View.VISIBLE);
            } else {
                holder.mTotalNum.setVisibility(View.GONE);
            }
            //填充内部回复
            holder.backAdapter = new CommentBackAdapter(replies.getComments());
            holder.mChildLv.setAdapter(holder.backAdapter);
            holder.mChildLl.setVisibility(View.VISIBLE);
        } else {
            holder.mChildLl.setVisibility(View.GONE);
        }

        // Each listener captures this bind's position and bean. It checks checkListener at tap
        // time, so taps before a listener is set are ignored.
        holder.mHeadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onUserDetail(view, position, bean.getUser_id());
                }
            }
        });
        holder.mEvaLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onEvaUser(view, position, userBean.getNickname(), bean.getComment_id());
                }
            }
        });
        holder.mChildLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onDetailShow(view, position, bean.getComment_id());
                }
            }
        });
        // Tapping the reply area or any single reply both lead to onDetailShow. A reply tap passes
        // the reply's index within the nested list, not the comment's row position.
        holder.mChildLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (checkListener != null) {
                    checkListener.onDetailShow(view, i, bean.getComment_id());
                }
            }
        });
        holder.mZanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    // Passes the praise state as bound, so the listener decides whether to praise
                    // or withdraw.
                    checkListener.onZanCheck(view, position, bean.getComment_id(), bean.isIs_praise());
                }
            }
        });
        holder.mDelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onDelComment(view, position, bean.getComment_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * The constructor binds the annotated fields to the row's child views.
     */
    class CommentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_comment_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_comment_eva_ll)
        LinearLayout mEvaLl;
        @BindView(R.id.item_comment_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_comment_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_comment_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_comment_zan_tv)
        TextView mZanTv;
        @BindView(R.id.item_comment_content_tv)
        TextView mContentTv;
        @BindView(R.id.item_comment_total_num)
        TextView mTotalNum;
        @BindView(R.id.item_comment_del_tv)
        TextView mDelTv;
        @BindView(R.id.item_comment_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_comment_child_ll)
        LinearLayout mChildLl;
        @BindView(R.id.item_comment_child_lv)
        NoScrollListView mChildLv;

        /**
         * Lives as long as the holder and is replaced on each bind that has replies.
         */
        private CommentBackAdapter backAdapter;

        CommentHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Every callback receives the tapped view plus the row position, except onDetailShow for a
     * reply tap, which gets the reply index.
     */
    public interface OnItemCheckListener {
        void onUserDetail(View view, int position, String uid);

        void onEvaUser(View view, int position, String name, String commentId);

        void onDetailShow(View view, int position, String commentId);

        void onZanCheck(View view, int position, String commentId, boolean isZan);

        void onDelComment(View view, int position, String commentId);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null turns the
     * callbacks off.
     */
    public void setItemManageListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }
}
