/*
 * Lists rooms from RoomListBean data and marks which one is chosen. Along with the list, the
 * adapter keeps the chosen room's id; notifyChanged replaces both and passes the new size to
 * AbstractAdapter. padData sorts each row into one of three states by the bean's room id: "0",
 * "-1", or any other value. Every row reports taps, with its bean and position, to the current
 * OnCheckClick.
 */
package com.zenverex.peaschat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.RoomListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

@SuppressWarnings("all")
public class HomeLeftAdapter extends AbstractAdapter {

    private List<RoomListBean>                    listBeans;
    private OnCheckClick                          click;
    /**
     * Compared with each bean's room id in padData; the matching row shows its name in mNameTv,
     * and all other rows use mNameUnlock.
     */
    private String                                choose_user_home_room_id;

    public HomeLeftAdapter(List<RoomListBean> listBeans, String choose_user_home_room_id) {
        super(listBeans.size(), R.layout.item_ay_home_left);
        this.listBeans = listBeans;
        this.choose_user_home_room_id = choose_user_home_room_id;
    }

    public void notifyChanged(List<RoomListBean> listBeans, String choose_user_home_room_id) {
        this.listBeans = listBeans;
        this.choose_user_home_room_id = choose_user_home_room_id;
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ExperienceHolder(view);
    }

    @Override
    public void padData(int position, Object object) {
        ExperienceHolder holder = (ExperienceHolder) object;
        final RoomListBean bean = listBeans.get(position);

        // Room id "0": the name goes in mNameUnlock, the price and mLockLl are shown, and the
        // image comes from the bean.
        if (TextUtils.equals("0", bean.getUser_home_room_id())) {
            holder.mNameTv.setVisibility(View.GONE);
            holder.mNameUnlock.setVisibility(View.VISIBLE);
            GlideUtils.glide(bean.getImg(), holder.mHeadIv);
            holder.mNameUnlock.setText(bean.getName());
            holder.mMoneyTv.setText(bean.getPrice());
            holder.mMoneyTv.setVisibility(View.VISIBLE);
            holder.mLockLl.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals("-1", bean.getUser_home_room_id())) {
            holder.mNameTv.setVisibility(View.GONE);
            holder.mNameUnlock.setVisibility(View.GONE);
            holder.mMoneyTv.setVisibility(View.GONE);
            holder.mLockLl.setVisibility(View.GONE);
            GlideUtils.glide(R.mipmap.icon_room_wait_open, holder.mHeadIv);
        } else {
            if (TextUtils.equals(choose_user_home_room_id, bean.getUser_home_room_id())) {
                holder.mNameTv.setVisibility(View.VISIBLE);
                holder.mNameUnlock.setVisibility(View.GONE);
            } else {
                holder.mNameTv.setVisibility(View.GONE);
                holder.mNameUnlock.setVisibility(View.VISIBLE);
            }
            GlideUtils.glide(bean.getImg(), holder.mHeadIv);
            holder.mNameTv.setText(bean.getName());
            holder.mNameUnlock.setText(bean.getName());
            holder.mMoneyTv.setVisibility(View.GONE);
            holder.mLockLl.setVisibility(View.GONE);
        }
        // The listener is set in all three branches, so rows in the "-1" state are tappable too;
        // click is read at tap time.
        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onOutCheck(v, bean, position);
                }
            }
        });
    }

    static class ExperienceHolder extends BaseViewHolder {

        @BindView(R.id.item_home_out_ll)
        LinearLayout    mOutLl;
        @BindView(R.id.item_home_lock_ll)
        LinearLayout    mLockLl;
        @BindView(R.id.item_home_name_tv)
        TextView        mNameTv;
        @BindView(R.id.item_home_name_unlock)
        TextView        mNameUnlock;
        @BindView(R.id.item_home_money_tv)
        TextView        mMoneyTv;
        @BindView(R.id.item_home_head_iv)
        CircleImageView mHeadIv;

        ExperienceHolder(View view) {
            super(view);
        }
    }

    public HomeLeftAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onOutCheck(View view, RoomListBean bean, int position);
    }
}
