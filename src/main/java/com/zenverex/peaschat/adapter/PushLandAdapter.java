/*
 * Shows NearbyPlantBean entries in a RecyclerView, each with avatar, plant image, name, age and
 * status markers. onCreateViewHolder inflates item_ft_push_land and PersonHolder binds its views.
 * onBindViewHolder loads both images with GlideUtils, fills in name and age, and sets the VIP,
 * credit and active markers. A tap on the outer row goes to the listener set by
 * setItemManageListener, along with the active flag and the user id. notifyForChange replaces the
 * list wholesale.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.NearbyPlantBean;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PushLandAdapter extends RecyclerView.Adapter<PushLandAdapter.PersonHolder> {

    private Context mContext;

    /**
     * Null until setItemManageListener is called; taps are dropped while it is null.
     */
    private OnItemCheckListener checkListener;

    private List<NearbyPlantBean> plantBeans;

    public PushLandAdapter(List<NearbyPlantBean> plantBeans) {
        this.plantBeans = plantBeans;
    }

    /**
     * 替换数据并刷新列表
     */
    public void notifyForChange(List<NearbyPlantBean> plantBeans) {
        // Swapping the reference and calling notifyDataSetChanged rebinds all items; a null list
        // makes getItemCount report zero.
        this.plantBeans = plantBeans;
        notifyDataSetChanged();
    }

    @Override
    public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ft_push_land, parent, false);
        return new PersonHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PersonHolder holder, int position) {
        NearbyPlantBean nearbyPlantBean = plantBeans.get(position);
        GlideUtils.glide(nearbyPlantBean.getPhoto(), holder.mHeadIv);
        GlideUtils.glide(nearbyPlantBean.getPlant_img(), holder.mSingleLand);
        holder.mNameTv.setText(nearbyPlantBean.getNickname());
        // String.valueOf matters here, because passing an int straight to setText would be read as
        // a string resource id. An age of 25 shows as 25.
        holder.mAgeTv.setText(String.valueOf(nearbyPlantBean.getAge()));
        GenderUtil.setSexImg(holder.mAgeTv, nearbyPlantBean.getSex(), holder.mNameTv, nearbyPlantBean.isIs_vip());
        // Visibility is set for both outcomes so that a recycled holder never keeps the previous
        // user's VIP badge.
        holder.mIsVip.setVisibility(nearbyPlantBean.isIs_vip() ? View.VISIBLE : View.GONE);

        UserCreditUtil.setPraise(holder.mGreenIv, nearbyPlantBean.getCredit());
        // The message tip follows the same rule and is shown only when isPlant_active is true.
        holder.mMsgTip.setVisibility(nearbyPlantBean.isPlant_active() ? View.VISIBLE : View.GONE);

        // The listener captures this bind's bean and position, and a rebind replaces it, so the
        // callback reports the latest data for this holder.
        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onUserMainShow(v, position, nearbyPlantBean.isPlant_active(), nearbyPlantBean.getUser_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return plantBeans == null ? 0 : plantBeans.size();
    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_plant_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_plant_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_plant_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_plant_single_land)
        ImageView mSingleLand;
        @BindView(R.id.item_plant_green_iv)
        ImageView mGreenIv;
        @BindView(R.id.item_plant_is_vip)
        ImageView mIsVip;
        @BindView(R.id.item_plant_msg_tip)
        View mMsgTip;
        @BindView(R.id.item_plant_out_ll)
        LinearLayout mOutLl;

        PersonHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setItemManageListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }

    public interface OnItemCheckListener {

        void onUserMainShow(View view, int position, boolean isPlant, String userId);
    }
}
