/*
 * Fills the rows of a follower list from FansBean items and reports taps back to the screen
 * through OnCheckClick. The adapter holds the list, and notifyChanged replaces it whole and hands
 * the new count to the base adapter. padData then reads the item at each position and sets the
 * avatar, name, age with a gender marker, VIP badge, credit icon, and a follow button whose text
 * and style depend on follow_status. Listeners are attached fresh on each bind, so taps carry that
 * row's user id, status and position.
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
import com.zenverex.peaschat.bean.FansBean;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FansAdapter extends AbstractAdapter {

    /**
     * Used only to resolve the color resources for the follow button.
     */
    private Context mContext;
    private List<FansBean> fansBeans;
    private OnCheckClick click;

    /**
     * beans must be non-null, because its size gives the base adapter its first row count.
     */
    public FansAdapter(Context context, List<FansBean> beans) {
        super(beans.size(), R.layout.item_ay_fans);
        fansBeans = beans;
        mContext = context;
    }

    /**
     * Assigns the caller's list itself, so the adapter and the caller share it. The count passed
     * on must match the list that padData will index.
     */
    public void notifyChanged(List<FansBean> beans) {
        fansBeans = beans;
        notifyDataSetChanged(fansBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new MoneyHolder(view);
    }

    @Override
    public void padData(final int position, Object holder) {
        // The holder comes from newHolder, which builds a MoneyHolder, so this cast matches.
        MoneyHolder mHolder = (MoneyHolder) holder;
        final FansBean bean = fansBeans.get(position);
        GlideUtils.glide(bean.getPhoto(), mHolder.mHeadIv);
        mHolder.mNameTv.setText(bean.getNickname());
        mHolder.mAgeTv.setText(bean.getAge());
        // GONE rather than INVISIBLE, so that a non-VIP row leaves no empty space where the badge
        // would be.
        mHolder.mIsVip.setVisibility(bean.isIs_vip() ? View.VISIBLE : View.GONE);
        UserCreditUtil.setPraise(mHolder.mGreenIv, bean.getCredit());
        // Runs after the age text is set and styles that same TextView, so the age and the gender
        // marker share one view.
        GenderUtil.setSexImg(mHolder.mAgeTv, bean.getSex());
        // Statuses 2 and 3 share the followed look and differ only in text (followed vs. mutual
        // follow). Every other value, including 0 or unknown codes, falls to the plain Follow
        // style. For example, status 3 shows the mutual-follow label in the main_five_text color.
        switch (bean.getFollow_status()) {
            case 2:
                mHolder.mStatusTv.setText("已关注");
                mHolder.mStatusTv.setBackgroundResource(R.drawable.third_btn_normal_follow);
                mHolder.mStatusTv.setTextColor(mContext.getResources().getColor(R.color.main_five_text));
                break;
            case 3:
                mHolder.mStatusTv.setText("互相关注");
                mHolder.mStatusTv.setBackgroundResource(R.drawable.third_btn_normal_follow);
                mHolder.mStatusTv.setTextColor(mContext.getResources().getColor(R.color.main_five_text));
                break;
            default:
                mHolder.mStatusTv.setText("关注");
                mHolder.mStatusTv.setBackgroundResource(R.drawable.third_btn_already_follow);
                mHolder.mStatusTv.setTextColor(mContext.getResources().getColor(R.color.third_follow_color));
                break;
        }
        // Replaced on each bind because holders are reused. Without this, a recycled row would
        // report the user of the item it showed before.
        mHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // click is checked at tap time, so taps do nothing until setOnCheckClick is
                // called, and a listener set after binding still works.
                if (click != null) {
                    click.onOutCheck(v, bean.getUser_id());
                }
            }
        });
        mHolder.mStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // The status is read from the bean when the tap happens, and the position is
                    // the one captured at bind. This lets the caller update that item and refresh
                    // its row.
                    click.onFollowCheck(v, bean.getUser_id(), bean.getFollow_status(), position);
                }
            }
        });
    }

    /**
     * Returns this, so the listener can be set in a chain right after construction.
     */
    public FansAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    /**
     * Field names and ids here must match those the binding class assigns, since it fills these
     * fields by those ids.
     */
    static class MoneyHolder extends BaseViewHolder {
        @BindView(R.id.item_fans_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_fans_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_fans_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_fans_green_iv)
        ImageView mGreenIv;
        @BindView(R.id.item_fans_is_vip)
        ImageView mIsVip;
        @BindView(R.id.item_fans_status_tv)
        TextView mStatusTv;
        @BindView(R.id.item_fans_out_ll)
        LinearLayout mOutLl;

        MoneyHolder(View view) {
            super(view);
        }
    }

    public interface OnCheckClick {
        void onFollowCheck(View v, String userId, int status, int position);

        void onOutCheck(View v, String userId);
    }
}
