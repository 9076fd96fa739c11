/*
 * Lists meeting places from MeetAddressBean items. Each row shows the cover image, name, distance,
 * description and the adding user's avatar and name, and tints its outer background with the
 * item's own color. Taps go to an optional listener: a tap on the user area reports the adder's
 * user id, and a tap on the outer layout reports the place id. notifyForChange swaps the list and
 * rebinds every row.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class SearchMeetAddressAdapter extends RecyclerView.Adapter<SearchMeetAddressAdapter.PersonHolder> {

    private Context mContext;
    private List<MeetAddressBean> addressBeans;
    private OnItemCheckListener checkListener;

    public SearchMeetAddressAdapter(List<MeetAddressBean> addressBeans) {
        this.addressBeans = addressBeans;
    }

    public void notifyForChange(List<MeetAddressBean> addressBeans) {
        this.addressBeans = addressBeans;
        notifyDataSetChanged();
    }

    @Override
    public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_search_meet_address, parent, false);
        return new PersonHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonHolder holder, final int position) {
        final MeetAddressBean bean = addressBeans.get(position);
        // getImages() and getAdd_user() must be non-null for every item, since they are
        // dereferenced without checks.
        GlideUtils.glide(bean.getImages().getCover(), holder.mImageIv);
        holder.mNameTv.setText(bean.getName());
        // The distance is appended to a fixed unit, so a value of 2.5 displays as 2.5km.
        holder.mDistanceTv.setText(bean.getDistance() + "km");
        holder.mSpecTv.setText(bean.getDesc());
        holder.mUserName.setText(bean.getAdd_user().getNickname());
        // The adder's VIP flag is passed to GenderUtil to style the name text.
        GenderUtil.setVipNameColor(holder.mUserName, bean.getAdd_user().isIs_vip());
        // The avatar is loaded, then the outer background is tinted. mutate() gives this row its
        // own drawable state, so setting the color does not recolor other rows sharing that
        // background. The background must be a GradientDrawable, or the cast throws
        // ClassCastException. bg_color must be in a form Color.parseColor accepts, such as
        // "#336699" or "#80336699"; otherwise an IllegalArgumentException ends the bind.
        GlideUtils.glide(bean.getAdd_user().getPhoto(), holder.mHeadIv);
        ((GradientDrawable) holder.mOutLl.getBackground().mutate()).setColor(Color.parseColor(bean.getBg_color()));

        // Both listeners capture the bound position and bean, so a tap reports the item shown when
        // the row was last bound.
        holder.mUserLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != checkListener) {
                    checkListener.onUserMainShow(v, position, bean.getAdd_user().getUser_id());
                }
            }
        });

        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != checkListener) {
                    checkListener.onOutCheck(v, position, bean.getId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return null == addressBeans ? 0 : addressBeans.size();
    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_address_image_iv)
        RoundedImageView mImageIv;
        @BindView(R.id.item_address_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_address_distance_tv)
        TextView mDistanceTv;
        @BindView(R.id.item_address_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_address_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_address_user_name)
        TextView mUserName;
        @BindView(R.id.item_address_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_address_user_ll)
        LinearLayout mUserLl;

        PersonHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public void setItemManageListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnItemCheckListener {
        void onUserMainShow(View view, int position, String userId);

        void onOutCheck(View view, int position, String id);
    }
}
