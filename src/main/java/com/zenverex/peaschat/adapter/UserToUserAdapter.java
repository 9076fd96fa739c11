/*
 * Shows recommended users in a RecyclerView, one item_user_to_user row per RecommendUserBean, with
 * avatar, nickname, age, a follow button and an optional new, hot or vip badge. The full
 * onBindViewHolder fills every view and attaches click handlers on the follow button and avatar.
 * These handlers report to the listener given to setItemManageListener. The payload overload
 * repaints the same views without touching those handlers. onCreateViewHolder keeps the parent's
 * Context in mContext for the color lookups both binds make, and notifyForChange swaps in a new
 * list reference and redraws all rows.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.RecommendUserBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserToUserAdapter extends RecyclerView.Adapter<UserToUserAdapter.CommentHolder> {

    private Context mContext;
    private List<RecommendUserBean> userBeans;
    private OnItemCheckListener checkListener;

    public UserToUserAdapter(List<RecommendUserBean> userBeans) {
        this.userBeans = userBeans;
    }

    public void notifyForChange(List<RecommendUserBean> userBeans) {
        this.userBeans = userBeans;
        notifyDataSetChanged();
    }

    @Override
    public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is set only here, and both bind methods read it for the followed text color, so
        // they depend on a holder having been created first.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_user_to_user, parent, false);
        return new CommentHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CommentHolder holder, int position, List<Object> payloads) {

        // With no payload the call falls through to the full bind, which also sets the click
        // handlers.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {

            // Any non-empty payload takes this path, whatever it holds. The views are repainted
            // from the current bean, but the click handlers from the last full bind stay, still
            // holding that bind's bean and position.
            RecommendUserBean bean = userBeans.get(position);

            GlideUtils.glide(bean.getPhoto(), holder.mHeadIv);
            holder.mNameTv.setText(bean.getNickname());
            GenderUtil.setSexImg(holder.mAgeTv, bean.getSex());
            holder.mAgeTv.setText(bean.getAge());

            // Each branch sets background, text color and text together, so a recycled row never
            // mixes the followed and unfollowed looks.
            if (bean.isAlreadyHello()) {
                holder.mHelloTv.setBackgroundResource(R.drawable.btn_already_hello);
                holder.mHelloTv.setTextColor(mContext.getResources().getColor(R.color.main_text));
                holder.mHelloTv.setText("已关注");
            } else {
                holder.mHelloTv.setBackgroundResource(R.drawable.btn_say_hello);
                holder.mHelloTv.setTextColor(Color.WHITE);
                holder.mHelloTv.setText("一键关注");
            }

            // A null label is switched on as an empty string; null and unknown labels hide the
            // badge.
            switch (bean.getLabel() == null ? "" : bean.getLabel()) {
                case "new":
                    holder.mTypeIv.setImageResource(R.mipmap.icon_user_is_new);
                    holder.mTypeIv.setVisibility(View.VISIBLE);
                    break;
                case "hot":
                    holder.mTypeIv.setImageResource(R.mipmap.icon_user_is_hot);
                    holder.mTypeIv.setVisibility(View.VISIBLE);
                    break;
                case "vip":
                    holder.mTypeIv.setImageResource(R.mipmap.icon_user_is_vip);
                    holder.mTypeIv.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.mTypeIv.setVisibility(View.GONE);
                    break;
            }

        }

    }

    @Override
    public void onBindViewHolder(CommentHolder holder, final int position) {

        // The full bind repaints every view, then attaches fresh listeners that replace those from
        // any earlier row this holder showed.
        final RecommendUserBean bean = userBeans.get(position);

        GlideUtils.glide(bean.getPhoto(), holder.mHeadIv);
        holder.mNameTv.setText(bean.getNickname());
        GenderUtil.setSexImg(holder.mAgeTv, bean.getSex());
        holder.mAgeTv.setText(bean.getAge());

        if (bean.isAlreadyHello()) {
            holder.mHelloTv.setBackgroundResource(R.drawable.btn_already_hello);
            holder.mHelloTv.setTextColor(mContext.getResources().getColor(R.color.main_text));
            holder.mHelloTv.setText("已关注");
        } else {
            holder.mHelloTv.setBackgroundResource(R.drawable.btn_say_hello);
            holder.mHelloTv.setTextColor(Color.WHITE);
            holder.mHelloTv.setText("一键关注");
        }

        // Every badge case sets visibility as well as the image, and the default hides it, so a
        // holder reused from a badged row does not keep the old badge.
        switch (bean.getLabel() == null ? "" : bean.getLabel()) {
            case "new":
                holder.mTypeIv.setImageResource(R.mipmap.icon_user_is_new);
                holder.mTypeIv.setVisibility(View.VISIBLE);
                break;
            case "hot":
                holder.mTypeIv.setImageResource(R.mipmap.icon_user_is_hot);
                holder.mTypeIv.setVisibility(View.VISIBLE);
                break;
            case "vip":
                holder.mTypeIv.setImageResource(R.mipmap.icon_user_is_vip);
                holder.mTypeIv.setVisibility(View.VISIBLE);
                break;
            default:
                holder.mTypeIv.setVisibility(View.GONE);
                break;
        }

        holder.mHelloTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // isAlreadyHello is read when the tap happens, so a change to the bean's flag
                    // after binding is reported even before the row is redrawn. The position is
                    // the one captured at bind time.
                    checkListener.onSayHelloCheck(v, position, bean.getUser_id(), bean.isAlreadyHello());
                }
            }
        });

        holder.mHeadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // Avatar taps report only the position and user id, with no follow state.
                    checkListener.onHeadCheck(v, position, bean.getUser_id());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return userBeans == null ? 0 : userBeans.size();
    }


    /**
     * Inner, non-static holder; ButterKnife.bind in the constructor fills its six annotated fields
     * from the row view.
     */
    class CommentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_user_head_iv) CircleImageView mHeadIv;
        @BindView(R.id.item_user_name_tv) TextView mNameTv;
        @BindView(R.id.item_user_type_iv) ImageView mTypeIv;
        @BindView(R.id.item_user_age_tv) TextView mAgeTv;
        @BindView(R.id.item_user_hello_tv) TextView mHelloTv;
        @BindView(R.id.item_user_out_ll) RelativeLayout mOutLl;

        CommentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setItemManageListener(OnItemCheckListener listener) {
        checkListener = listener;
    }

    /**
     * Both callbacks receive the tapped view, the bind-time position and the bean's user id;
     * onSayHelloCheck also gets the follow flag read at tap time.
     */
    public interface OnItemCheckListener {
        void onSayHelloCheck(View v, int position, String userId, boolean isSayHello);
        void onHeadCheck(View v, int position, String user_id);
    }

}
