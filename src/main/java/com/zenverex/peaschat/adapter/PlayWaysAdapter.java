/*
 * Shows PlayListBean entries in a RecyclerView, one item each. onCreateViewHolder inflates
 * item_ay_play_ways and JobHolder binds its views. onBindViewHolder fills those views from the
 * bean at the position and switches between an income layout and an unlock-price layout. Taps on
 * an item's check area go to the listener set through setItemManageListener, if there is one.
 * notifyForChange swaps the whole list and redraws every item.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.PlayListBean;

import java.util.List;

public class PlayWaysAdapter extends RecyclerView.Adapter<PlayWaysAdapter.JobHolder> {

    /**
     * Taken from the parent each time a holder is created; it is used only to get a
     * LayoutInflater.
     */
    private Context mContext;

    /**
     * May stay null, and clicks are then ignored.
     */
    private OnItemCheckListener checkListener;

    /**
     * Held by reference, not copied; a null list yields an empty view through getItemCount.
     */
    private List<PlayListBean> listBeans;

    public PlayWaysAdapter(List<PlayListBean> playListBeans) {
        this.listBeans = playListBeans;
    }

    /**
     * 替换数据并刷新列表
     * @param book
     */
    public void notifyForChange(List<PlayListBean> book) {
        // Replacing the reference and calling notifyDataSetChanged rebinds every visible item;
        // passing null empties the list.
        this.listBeans = book;
        notifyDataSetChanged();
    }

    @Override
    public JobHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ay_play_ways, parent, false);
        return new JobHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final JobHolder holder, final int position) {
        final PlayListBean playListBean = listBeans.get(position);
        holder.mNameTv.setText(playListBean.getName());
        GlideUtils.glide(playListBean.getThumbnail(), holder.mImageIv);
        //收入
        if (playListBean.getUser_home_play_together_id() > 0) {
            holder.mLockLl.setVisibility(View.GONE);
            holder.mCoinLl.setVisibility(View.GONE);
            holder.mPearLl.setVisibility(View.GONE);
            holder.mGetMoney.setVisibility(View.VISIBLE);
            holder.mTimeTv.setVisibility(View.VISIBLE);
            holder.mGetMoney.setText("收入金币:" + playListBean.getIncome());
            holder.mTimeTv.setText("需要时长:" + playListBean.getTime());
        } else {
            // Every visibility is set in both branches because holders are recycled. A holder last
            // bound to the other branch would otherwise keep its rows shown or hidden.
            holder.mLockLl.setVisibility(View.VISIBLE);
            holder.mCoinLl.setVisibility(View.VISIBLE);
            holder.mPearLl.setVisibility(View.VISIBLE);
            holder.mGetMoney.setVisibility(View.GONE);
            holder.mTimeTv.setVisibility(View.GONE);
            // A price of 10 gives the text 10解锁; the next line builds the same pattern from
            // bean_price.
            holder.mLockCoin.setText(playListBean.getPrice() + "解锁");
            holder.mLockPear.setText(playListBean.getBean_price() + "解锁");
        }
        //金币
        if (playListBean.isCan_receive()) {
            // Both states are set so that a recycled holder does not carry over the previous
            // item's marker.
            holder.mMoneyHave.setVisibility(View.VISIBLE);
        } else {
            holder.mMoneyHave.setVisibility(View.GONE);
        }

        //跳转
        holder.mCheckRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    // Passes the play_together_id along with the whole bean, so the receiver need
                    // not look the item up again.
                    checkListener.onOutCheck(v, position, playListBean.getPlay_together_id(), playListBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never asked for a position in it.
        return listBeans == null ? 0 : listBeans.size();
    }

    /**
     * Holds the view references for one item, filled by ButterKnife.bind in the constructor. The
     * fields must stay non-private so that the binding class can assign them.
     */
    static class JobHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_play_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_play_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_play_get_money)
        TextView mGetMoney;
        @BindView(R.id.item_play_time_tv)
        TextView mTimeTv; //需要时间
        @BindView(R.id.item_play_lock_coin)
        TextView mLockCoin; //解锁金币
        @BindView(R.id.item_play_coin_ll)
        LinearLayout mCoinLl;
        @BindView(R.id.item_play_lock_pear)
        TextView mLockPear; //解锁豆
        @BindView(R.id.item_play_pear_ll)
        LinearLayout mPearLl;
        @BindView(R.id.item_play_info_ll)
        LinearLayout mInfoLl;
        @BindView(R.id.item_play_lock_ll)
        LinearLayout mLockLl;
        @BindView(R.id.item_play_wait_lock)
        LinearLayout mWaitLock;
        @BindView(R.id.item_play_check_rl)
        RelativeLayout mCheckRl; //跳转
        @BindView(R.id.item_play_money_have)
        View mMoneyHave; //可领取金币

        JobHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setItemManageListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }

    /**
     * Callbacks for item taps; the receiver gets the tapped view and its adapter position.
     */
    public interface OnItemCheckListener {

        void onOutCheck(View view, int position, String playId, PlayListBean playListBean);

        void onWaitOpen(View view, int position);
    }
}
