/*
 * Lists the members of a group with avatar, nickname, age, sex, VIP mark and credit. A tap on a
 * row's clickable area is reported to a listener along with that member's user id. The list comes
 * through the constructor or notifyChanged, and padData binds the bean at the given position into
 * the holder made by newHolder.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.GroupUserBean;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GroupUserAdapter extends AbstractAdapter {

    private List<GroupUserBean> userBeans;
    private OnCheckClick click;
    private Context mContext;

    public GroupUserAdapter(Context mContext, List<GroupUserBean> userBeans) {
        // The constructor reads the list size immediately, so the list must not be null.
        super(userBeans.size(), R.layout.item_ay_group_info);
        this.userBeans = userBeans;
        this.mContext = mContext;
    }

    public void notifyChanged(List<GroupUserBean> userBeans) {
        this.userBeans = userBeans;
        // Passing the new size keeps the base adapter's count equal to the list that padData
        // indexes.
        notifyDataSetChanged(userBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new MoneyHolder(view);
    }

    @Override
    public void padData(int position, Object o) {
        MoneyHolder holder = (MoneyHolder) o;
        GroupUserBean bean = userBeans.get(position);
        GlideUtils.glide(bean.getPhoto(), holder.mHeadIv);
        holder.mNameTv.setText(bean.getNickname());
        holder.mAgeTv.setText(bean.getAge());
        // GONE, unlike INVISIBLE, frees the icon's space when the member is not VIP.
        holder.mIsVip.setVisibility(bean.isIs_vip() ? View.VISIBLE : View.GONE);
        UserCreditUtil.setPraise(holder.mGreenIv, bean.getCredit());
        // setSexImg is given the age view itself, so sex and age are shown through that one
        // TextView.
        GenderUtil.setSexImg(holder.mAgeTv, bean.getSex());

        // The listener is set again on each bind, so a tap reports the user id of the bean bound
        // last. With no listener set, the tap is ignored.
        holder.mOutLl.setOnClickListener(v -> {
            if (click != null) {
                click.onOutCheck(v, bean.getUser_id());
            }
        });
    }

    /**
     * Returns this so the setter can be chained right after construction.
     */
    public GroupUserAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onOutCheck(View v, String userId);
    }

    static class MoneyHolder extends BaseViewHolder {
        @BindView(R.id.item_group_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_group_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_group_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_group_green_iv)
        ImageView mGreenIv;
        @BindView(R.id.item_group_is_vip)
        ImageView mIsVip;
        @BindView(R.id.item_group_out_ll)
        LinearLayout mOutLl;

        MoneyHolder(View itemView) {
            super(itemView);
        }
    }
}
