/*
 * Shows nearby people in a RecyclerView, one row per NearbyPersonBean with avatar, name, distance,
 * online time, age, VIP badge, credit image and signature. Below that, each row shows one of three
 * things: a grid of dynamic images, a grid of plants, or a single land image when both lists are
 * empty. Each bind builds a fresh grid adapter, keeps it on the holder and routes clicks to the
 * OnItemCheckListener set through setItemManageListener. notifyForChange swaps the list and
 * redraws all rows.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.widget.NoScrollGridView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ImagesBean;
import com.zenverex.peaschat.bean.NearbyPersonBean;
import com.zenverex.peaschat.bean.PlantsBean;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的人
 */
public class NearbyPersonAdapter extends RecyclerView.Adapter<NearbyPersonAdapter.PersonHolder> {

    private Context mContext;

    private List<NearbyPersonBean> personBeans;

    public NearbyPersonAdapter(List<NearbyPersonBean> personBeans) {
        this.personBeans = personBeans;
    }

    public void notifyForChange(List<NearbyPersonBean> personBeans) {
        this.personBeans = personBeans;
        notifyDataSetChanged();
    }

    @Override
    public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent each time a holder is created and is used for
        // inflation.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_ft_person_nearby, parent, false);
        return new PersonHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PersonHolder holder, final int position) {
        // position is the row index at bind time, and the click listeners below capture it.
        final NearbyPersonBean bean = personBeans.get(position);
        GlideUtils.glide(bean.getPhoto(), holder.mHeadIv);
        holder.mNameTv.setText(bean.getNickname());
        // The distance is joined with "km", so a distance of 3.5 shows as "3.5km".
        holder.mDistanceTv.setText(bean.getDistance() + "km");
        holder.mTimeTv.setText(bean.getOnline_time());
        holder.mAgeTv.setText(bean.getAge());
        holder.mIsVip.setVisibility(bean.isIs_vip() ? View.VISIBLE : View.GONE);

        UserCreditUtil.setPraise(holder.mGreenIv, bean.getCredit());

        // An empty or null signature falls back to the bean's default text; otherwise the
        // signature is shown after the label "个性签名：".
        if(TextUtils.isEmpty(bean.getSign())) {
            holder.mContentTv.setText(bean.getSign_default());
        } else {
            holder.mContentTv.setText("个性签名：" + bean.getSign());
        }

        GenderUtil.setSexImg(holder.mAgeTv, bean.getSex(), holder.mNameTv, bean.isIs_vip());

        final List<NearbyPersonBean.DynamicsBean> dynamics = bean.getDynamics();
        final List<PlantsBean> plants = bean.getPlants();

        // Dynamics come before plants: a person with both only shows the dynamics grid. Each
        // branch sets all three visibilities, because a recycled holder may still show another
        // person's grid or land image.
        if(dynamics != null && dynamics.size() > 0) {
            // first image of each dynamic
            final List<ImagesBean> imageList = new ArrayList<>();
            // Dynamics without images are skipped. With three dynamics holding 2, 0 and 1 images,
            // the list has two entries: the first image of dynamic 0 and of dynamic 2.
            for(int i = 0; i < dynamics.size(); i++) {
                if(dynamics.get(i).getImages() != null && dynamics.get(i).getImages().size() > 0) {
                    imageList.add(dynamics.get(i).getImages().get(0));
                }
            }
            holder.dynamicImageAdapter = new PersonDynamicImageAdapter(imageList);
            holder.mDynamicsGv.setAdapter(holder.dynamicImageAdapter);

            holder.mDynamicsGv.setVisibility(View.VISIBLE);
            holder.mPlantsGv.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the land image's space in the layout.
            holder.mSingleLand.setVisibility(View.INVISIBLE);

            holder.mDynamicsGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position2, long id) {
                    if(checkListener != null) {
                        // Sends the row position, the tapped cell index and the image list. The
                        // cell index points into imageList, so in the example above cell 1 is
                        // dynamic 2's image.
                        checkListener.onDynamicImgCheck(position, position2, imageList);
                    }
                }
            });
        } else if(plants != null && plants.size() > 0) {
            // The plant grid gets the person's plant image data along with the plants.
            holder.personPlantsAdapter = new PersonPlantsAdapter(plants, bean.getPlantImg());
            holder.mPlantsGv.setAdapter(holder.personPlantsAdapter);

            holder.mPlantsGv.setVisibility(View.VISIBLE);
            holder.mDynamicsGv.setVisibility(View.GONE);
            holder.mSingleLand.setVisibility(View.INVISIBLE);

            holder.mPlantsGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if(checkListener != null) {
                        // Here position is the listener's parameter, which shadows the row
                        // position. onUserMainShow therefore gets the tapped plant cell's index
                        // and the grid as its view, unlike the row click below.
                        checkListener.onUserMainShow(parent, position, bean.getUser_id());
                    }
                }
            });
        } else {
            holder.mPlantsGv.setVisibility(View.GONE);
            holder.mDynamicsGv.setVisibility(View.GONE);
            holder.mSingleLand.setVisibility(View.VISIBLE);
            // Both lists are empty here; this branch calls getPlantImg() without a null check, so
            // the bean is expected to carry plant image data.
            GlideUtils.glideLand(bean.getPlantImg().getWasteland(), holder.mSingleLand);
        }
        holder.mUserLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(checkListener != null) {
                    // A tap on the user area sends the row position and the person's user id.
                    checkListener.onUserMainShow(v, position, bean.getUser_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before data is set.
        return personBeans == null ? 0 : personBeans.size();
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields; the two grid adapters are
     * replaced on every bind.
     */
    static class PersonHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_person_user_ll)
        LinearLayout mUserLl;
        @BindView(R.id.item_person_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_person_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_person_distance_tv)
        TextView mDistanceTv;
        @BindView(R.id.item_person_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_person_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_person_green_iv)
        ImageView mGreenIv;
        @BindView(R.id.item_person_is_vip)
        ImageView mIsVip;

        @BindView(R.id.item_person_level_top)
        TextView mLevelTop;

        @BindView(R.id.item_person_single_land)
        ImageView mSingleLand;
        @BindView(R.id.item_person_content_tv)
        TextView mContentTv;
        @BindView(R.id.item_person_dynamics_gv)
        NoScrollGridView mDynamicsGv;
        @BindView(R.id.item_person_plants_gv)
        NoScrollGridView mPlantsGv;
        @BindView(R.id.item_person_out_ll)
        LinearLayout mOutLl;

        private PersonDynamicImageAdapter dynamicImageAdapter;

        private PersonPlantsAdapter personPlantsAdapter;

        PersonHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemCheckListener checkListener;

    /**
     * onDynamicImgCheck gets a row index, a cell index and the first-image list. onUserMainShow
     * gets either a row index or a plant-cell index, depending on what was tapped.
     */
    public interface OnItemCheckListener {
        void onDynamicImgCheck(int dynamicIndex, int imagesIndex, List<ImagesBean> imagesIds);

        void onUserMainShow(View view, int position, String userId);
    }

    public void setItemManageListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }
}
