/*
 * Shows a list of MeetAddressBean entries as RecyclerView cards. Each card is either a single full
 * image or a detailed card with a picture, name, distance, description, and the poster's avatar
 * and name. Only the row at chooseIndex gets its outer frame painted in the item's border colour;
 * the others get the background colour, so no border shows. notifyForChange swaps the list and the
 * chosen row and then redraws everything. Taps on the poster area and on the outer frame are
 * forwarded to the OnItemCheckListener given to setItemManageListener, when one is set.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ImagesBean;
import com.zenverex.peaschat.bean.MeetAddressBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MeetMainAdapter extends RecyclerView.Adapter<MeetMainAdapter.PersonHolder> {

    /**
     * Taken from the parent in onCreateViewHolder and used there only for inflating.
     */
    private Context mContext;
    private List<MeetAddressBean> addressBeans;
    private OnItemCheckListener checkListener;

    /**
     * Position of the highlighted row. A value outside 0..size-1 highlights no row.
     */
    private int chooseIndex;

    public MeetMainAdapter(List<MeetAddressBean> addressBeans, int chooseIndex) {
        this.addressBeans = addressBeans;
        this.chooseIndex = chooseIndex;
    }

    /**
     * Redraws every row rather than only the changed ones, so both the old and the new highlighted
     * rows are repainted.
     */
    public void notifyForChange(List<MeetAddressBean> addressBeans, int chooseIndex) {
        this.addressBeans = addressBeans;
        this.chooseIndex = chooseIndex;
        notifyDataSetChanged();
    }

    @Override
    public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ft_meet_main, parent, false);
        return new PersonHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonHolder holder, int position) {
        MeetAddressBean bean = addressBeans.get(position);
        int type = bean.getContent_type();
        // content_type 2 gives an image-only row. mInRl becomes INVISIBLE, which keeps its space,
        // and the full image is shown instead. No text, colour or click listener is set in this
        // branch.
        if (type == 2) {
            holder.mInRl.setVisibility(View.INVISIBLE);
            holder.mImageBottom.setVisibility(View.VISIBLE);

            GlideUtils.glide(bean.getImage(), holder.mImageBottom);

        } else {
            holder.mInRl.setVisibility(View.VISIBLE);
            holder.mImageBottom.setVisibility(View.INVISIBLE);

            // Any other content_type needs getImages() and getAdd_user() to be non-null, or
            // binding throws a NullPointerException.
            GlideUtils.glide(bean.getImages().getCover(), holder.mImageIv);
            holder.mNameTv.setText(bean.getName());
            // The suffix is appended to whatever getDistance returns, so 3.2 becomes "3.2km".
            holder.mDistanceTv.setText(bean.getDistance() + "km");
            holder.mSpecTv.setText(bean.getDesc());

            holder.mUserName.setText(bean.getAdd_user().getNickname());
            GenderUtil.setVipNameColor(holder.mUserName, bean.getAdd_user().isIs_vip());

            GlideUtils.glide(bean.getAdd_user().getPhoto(), holder.mHeadIv);

            // Item type 2 shows the business badge and the get label. Other types hide both with
            // GONE, which also removes their space.
            holder.mBusinessIv.setVisibility(bean.getType() == 2 ? View.VISIBLE : View.GONE);
            holder.mGetTv.setVisibility(bean.getType() == 2 ? View.VISIBLE : View.GONE);
            // Both branches fill mInRl with bg_color, but only the highlighted row paints mOutRl
            // with border_color, so on other rows the frame blends into the background. mutate()
            // gives each row its own drawable so a colour does not spread to views sharing it. The
            // cast needs shape backgrounds, and Color.parseColor throws IllegalArgumentException
            // on a malformed colour string.
            if (chooseIndex == position) {
                ((GradientDrawable) holder.mInRl.getBackground().mutate()).setColor(Color.parseColor(bean.getBg_color()));
                ((GradientDrawable) holder.mOutRl.getBackground().mutate()).setColor(Color.parseColor(bean.getBorder_color()));
            } else {
                ((GradientDrawable) holder.mInRl.getBackground().mutate()).setColor(Color.parseColor(bean.getBg_color()));
                ((GradientDrawable) holder.mOutRl.getBackground().mutate()).setColor(Color.parseColor(bean.getBg_color()));
            }

            // position and bean are captured at bind time. The tap is dropped while no listener is
            // set.
            holder.mUserLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkListener != null) {
                        checkListener.onUserMainShow(view, position, bean.getAdd_user().getUser_id());
                    }
                }
            });

            holder.mOutRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkListener != null) {
                        checkListener.onGetCouponCheck(view, position, bean.getId(), bean.getType());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return addressBeans == null ? 0 : addressBeans.size();
    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_meet_image_bottom)
        com.github.siyamed.shapeimageview.RoundedImageView mImageBottom;
        @BindView(R.id.item_meet_image_iv)
        com.github.siyamed.shapeimageview.RoundedImageView mImageIv;
        @BindView(R.id.item_meet_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_meet_distance_tv)
        TextView mDistanceTv;
        @BindView(R.id.item_meet_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_meet_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_meet_user_name)
        TextView mUserName;
        @BindView(R.id.item_meet_get_tv)
        TextView mGetTv;
        @BindView(R.id.item_meet_out_rl)
        RelativeLayout mOutRl;
        @BindView(R.id.item_meet_in_rl)
        RelativeLayout mInRl;
        @BindView(R.id.item_meet_user_ll)
        LinearLayout mUserLl;
        @BindView(R.id.item_meet_total_ll)
        LinearLayout mTotalLl;
        @BindView(R.id.item_meet_business_iv)
        RoundedImageView mBusinessIv;

        PersonHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setItemManageListener(OnItemCheckListener l) {
        this.checkListener = l;
    }

    /**
     * Callbacks for row taps. Each receives the row position along with ids taken from the bean.
     */
    public interface OnItemCheckListener {
        void onUserMainShow(View view, int position, String userId);
        void onGetCouponCheck(View view, int position, String posterId, int type);
        void onDynamicImgCheck(int itemPosition, int position, List<ImagesBean> list);
    }
}
