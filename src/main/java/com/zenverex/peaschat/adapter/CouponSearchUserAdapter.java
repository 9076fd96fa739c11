/*
 * Shows a list of HistoryBean records as AbstractAdapter rows, one per record, each with the
 * record's photo and nickname. The list size goes to the base adapter in the constructor and in
 * notifyChanged, and padData reads the kept list by position. Row taps go to the listener from
 * setItemManageListener along with the record's user id, nickname and position.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.HistoryBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CouponSearchUserAdapter extends AbstractAdapter {
    
    private List<HistoryBean> historyBeans;
    private OnItemCheckListener checkListener;
    
    /**
     * A null list throws here, since its size is taken before it is stored.
     */
    public CouponSearchUserAdapter(List<HistoryBean> historyBeans) {
        super(historyBeans.size(), R.layout.item_ay_search_user);
        this.historyBeans = historyBeans;
    }

    /**
     * Swaps in the new list reference and gives its size to the base adapter; the list must be
     * non-null.
     */
    public void notifyChanged(List<HistoryBean> historyBeans){
        this.historyBeans = historyBeans;
        notifyDataSetChanged(this.historyBeans.size());
    }
    
    @Override
    public Object newHolder(View view) {
        return new HistoryHolder(view);
    }

    @Override
    public void padData(final int position, Object holder) {
        HistoryHolder historyHolder = (HistoryHolder) holder;
        // The position must be a valid index in the stored list.
        final HistoryBean userBean = historyBeans.get(position);
        GlideUtils.glide(userBean.getPhoto(), historyHolder.mHeadIv);
        historyHolder.mNameTv.setText(userBean.getNickname());
        // Each bind sets a fresh listener, so a reused row view reports the record it is showing
        // now, not an earlier one.
        historyHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up when the tap happens; without one the tap is ignored.
                if(checkListener != null){
                    checkListener.onDetailShow(v,userBean.getUser_id(),userBean.getNickname(),position);
                }
            }
        });
    }
    
    public void setItemManageListener(OnItemCheckListener checkListener){
        this.checkListener = checkListener;
    }

    static class HistoryHolder extends BaseViewHolder{
        @BindView(R.id.item_coupon_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_coupon_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_coupon_out_ll)
        LinearLayout mOutLl;
        
        HistoryHolder(View itemView) {
            super(itemView);
        }
    }
    
    public interface OnItemCheckListener{
        void onDetailShow(View view,String user_id,String nickname,int position);
    }
}
