/*
 * Binds a list of MeetAddressBean records to RecyclerView rows, showing the place cover, name,
 * distance and description plus the adding user's avatar and name. A numeric status picks whether
 * a status label shows and what it reads. Each bind also tints the row and status backgrounds from
 * the record's colour strings, which must parse with Color.parseColor, and the row layout's
 * backgrounds must be GradientDrawable instances for the casts to succeed. Taps on the user area
 * and the outer row go to the listener from setItemManageListener.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CreateMeetAddressAdapter extends RecyclerView.Adapter<CreateMeetAddressAdapter.PersonHolder>{
    
    /**
     * Taken from the parent on each onCreateViewHolder, so it is null until the first row view is
     * created.
     */
    private Context mContext;
    private List<MeetAddressBean> addressBeans;
    private OnItemCheckListener checkListener;

    public CreateMeetAddressAdapter(List<MeetAddressBean> addressBeans) {
        this.addressBeans = addressBeans;
    }
    
    /**
     * Replaces the list reference and redraws every row; a null list gives zero rows.
     */
    public void notifyForChange(List<MeetAddressBean> addressBeans){
        this.addressBeans = addressBeans;
        notifyDataSetChanged();
    }
    
    @NonNull
    @Override
    public PersonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ft_create_meet_address,parent,false);
        return new PersonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PersonHolder holder, final int position) {
        final MeetAddressBean bean = addressBeans.get(position);
        // The record's images and add_user objects must be non-null, or these lookups throw.
        GlideUtils.glide(bean.getImages().getCover(),holder.mImageIv);
        holder.mNameTv.setText(bean.getName());
        // The distance is printed in its default string form with km appended directly, with no
        // rounding or space.
        holder.mDistanceTv.setText(bean.getDistance() + "km");
        holder.mSpecTv.setText(bean.getDesc());

        holder.mUserName.setText(bean.getAdd_user().getNickname());
        // The name colour depends on the user's VIP flag, and each bind sets it again, so a reused
        // view takes the colour of its new record.
        GenderUtil.setVipNameColor(holder.mUserName,bean.getAdd_user().isIs_vip());
        GlideUtils.glide(bean.getAdd_user().getPhoto(),holder.mHeadIv);
        
        // Status 0 and 2 each show a fixed label with their own text, and status 1 hides it.
        switch (bean.getStatus()){
            case 0:
                holder.mStatusTv.setText("审核中");
                holder.mStatusTv.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.mStatusTv.setVisibility(View.GONE);
                break;
            case 2:
                holder.mStatusTv.setText("审核失败，再次编辑");
                holder.mStatusTv.setVisibility(View.VISIBLE);
                break;
        }

        ((GradientDrawable) holder.mOutRl.getBackground().mutate()).setColor(Color.parseColor(bean.getBg_color()));
        ((GradientDrawable) holder.mStatusTv.getBackground().mutate()).setColor(Color.parseColor(bean.getBorder_color()));

        // Taps on the user area report the adding user's id, and the bind-time position is
        // captured for the callback.
        holder.mUserLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkListener != null){
                    checkListener.onUserMainShow(view,position,bean.getAdd_user().getUser_id());
                }
            }
        });
        
        // Taps on the outer row report the address id and its status, so the receiver can react
        // differently to each review state.
        holder.mOutRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(checkListener != null){
                    checkListener.onOutCheck(view,position,bean.getId(),bean.getStatus());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return addressBeans == null ? 0 : addressBeans.size();
    }
    
    public void setItemManageListener(OnItemCheckListener checkListener){
        this.checkListener = checkListener;
    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_create_image_iv)
        RoundedImageView mImageIv;
        @BindView(R.id.item_create_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_create_distance_tv)
        TextView mDistanceTv;
        @BindView(R.id.item_create_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_create_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_create_user_name)
        TextView mUserName;
        @BindView(R.id.item_create_status_tv)
        TextView mStatusTv;
        @BindView(R.id.item_create_user_ll)
        LinearLayout mUserLl;
        @BindView(R.id.item_create_out_rl)
        RelativeLayout mOutRl;

        /**
         * ButterKnife.bind fills the annotated fields from this row view, so they are ready before
         * onBindViewHolder uses them.
         */
        PersonHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public interface OnItemCheckListener{
        void onUserMainShow(View view,int position,String userId);
        void onOutCheck(View view,int position,String address_id,int status);
    }
}
