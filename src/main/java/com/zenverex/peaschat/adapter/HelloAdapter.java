/*
 * Lists people who sent greetings, one row each. A row shows avatar, name, age, sex, VIP mark,
 * credit, time, count and a new marker, and a tap on it is reported to a listener. The list comes
 * through the constructor or notifyChanged. padData binds the bean at a position into the holder
 * from newHolder, and hooks the row area to the listener set with setOnCheckClick.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.HelloBean;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HelloAdapter extends AbstractAdapter {

    private List<HelloBean> helloBeans;
    private OnCheckClick click;

    public HelloAdapter(List<HelloBean> helloBeans) {
        super(helloBeans.size(), R.layout.item_ft_hello);
        this.helloBeans = helloBeans;
    }

    public void notifyChanged(List<HelloBean> helloBeans) {
        this.helloBeans = helloBeans;
        // Passing the new size keeps the base adapter's count in step with the list that padData
        // reads by position.
        notifyDataSetChanged(helloBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new MoneyHolder(view);
    }

    @Override
    public void padData(int position, Object o) {
        MoneyHolder holder = (MoneyHolder) o;
        HelloBean bean = helloBeans.get(position);
        GlideUtils.glide(bean.getPhoto(), holder.mHeadIv);
        holder.mNameTv.setText(bean.getNickname());
        // VIP status styles the name text here and also shows or hides the VIP icon a few lines
        // below.
        GenderUtil.setVipNameColor(holder.mNameTv, bean.isIs_vip());
        GenderUtil.setSexImg(holder.mAgeTv, bean.getSex());
        // String.valueOf turns the age into text, so a numeric age is not taken by setText as a
        // string resource id.
        holder.mAgeTv.setText(String.valueOf(bean.getAge()));
        holder.mIsVip.setVisibility(bean.isIs_vip() ? View.VISIBLE : View.GONE);
        UserCreditUtil.setPraise(holder.mGreenIv, bean.getCredit());
        // An is_new of 0 hides the marker with INVISIBLE, which keeps its space so the row does
        // not shift. Any other value, such as 1, shows it.
        holder.mNewHave.setVisibility(bean.getIs_new() == 0 ? View.INVISIBLE : View.VISIBLE);

        holder.mTimeTv.setText(bean.getAdd_time());
        // A times value of 5 shows as 5次 (5 times).
        holder.mCountTv.setText(bean.getTimes() + "次");

        // The listener is replaced on every bind, so a tap reports the position, is_new and both
        // ids from the latest bind. With no listener set, the tap does nothing.
        holder.mOutLl.setOnClickListener(v -> {
            if (click != null) {
                click.onOutCheck(v, position, bean.getIs_new(), bean.getUser_id(), bean.getNearby_greet_id());
            }
        });
    }

    /**
     * Returns this so the setter can be chained after construction.
     */
    public HelloAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onOutCheck(View v, int position, int isNew, String userId, String nearbyId);
    }

    static class MoneyHolder extends BaseViewHolder {
        @BindView(R.id.item_hello_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_hello_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_hello_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_hello_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_hello_green_iv)
        ImageView mGreenIv;
        @BindView(R.id.item_hello_is_vip)
        ImageView mIsVip;
        @BindView(R.id.item_hello_count_tv)
        TextView mCountTv;
        @BindView(R.id.item_hello_new_have)
        View mNewHave;
        @BindView(R.id.item_hello_out_ll)
        LinearLayout mOutLl;

        MoneyHolder(View itemView) {
            super(itemView);
        }
    }
}
