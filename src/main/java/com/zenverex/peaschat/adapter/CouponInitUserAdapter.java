/*
 * Shows a list of FansBean records as AbstractAdapter rows, one row per record, with each record's
 * photo and nickname. The constructor and notifyChanged pass the list size to the base adapter,
 * while this class keeps the list so padData can index it by position. A listener set through
 * setItemManageListener gets row taps with the record's user id, nickname and position.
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
import com.zenverex.peaschat.bean.FansBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CouponInitUserAdapter extends AbstractAdapter {
    
    private List<FansBean> fansBeans;
    private OnItemCheckListener checkListener;
    
    /**
     * The list must be non-null, because its size is read before it is stored.
     */
    public CouponInitUserAdapter(List<FansBean> fansBeans) {
        super(fansBeans.size(), R.layout.item_ay_init_user);
        this.fansBeans = fansBeans;
    }

    /**
     * Stores the new list reference and passes its size to the base adapter; a null list throws
     * here.
     */
    public void notifyChanged(List<FansBean> fansBeans){
        this.fansBeans = fansBeans;
        notifyDataSetChanged(this.fansBeans.size());
    }
    
    @Override
    public Object newHolder(View view) {
        return new HistoryHolder(view);
    }

    @Override
    public void padData(final int position, Object holder) {
        HistoryHolder historyHolder = (HistoryHolder) holder;
        // The position must lie within the stored list, or get throws.
        final FansBean userBean = fansBeans.get(position);
        GlideUtils.glide(userBean.getPhoto(), historyHolder.mHeadIv);
        historyHolder.mNameTv.setText(userBean.getNickname());
        // Setting a new listener on each bind replaces the one from this view's earlier record, so
        // a reused row reports the record it now shows.
        historyHolder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so one set after binding still receives
                // taps; with none set, taps do nothing.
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
