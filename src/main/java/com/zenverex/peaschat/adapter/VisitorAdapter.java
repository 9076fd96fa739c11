/*
 * Lists visitor records in a RecyclerView, showing different detail depending on whether the
 * viewer is a VIP. A VIP sees each visitor's photo and nickname; other viewers see a placeholder
 * picture chosen by sex and an image in place of the name. Every row also shows age, distance,
 * time, visit count, a VIP badge and a credit image. A tap on a row passes the viewer's flag, the
 * visitor's user id and the position to the listener set through setItemManageListener.
 * notifyForChange replaces the list and flag together and redraws all rows.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.zenverex.peaschat.bean.VisitorsBean;
import com.zenverex.peaschat.utils.GenderUtil;
import com.zenverex.peaschat.utils.UserCreditUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.PersonHolder> {
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created.
     */
    private Context mContext;
    private List<VisitorsBean> visitorsBeans;

    /**
     * Whether the viewing user is a VIP. It decides what onBindViewHolder reveals and is passed to
     * the listener on each tap.
     */
    private boolean isVip;


    private OnItemCheckListener checkListener;

    public VisitorAdapter(List<VisitorsBean> visitorsBeans, boolean isVip) {
        // A null list is accepted here; getItemCount then reports zero rows.
        this.visitorsBeans = visitorsBeans;
        this.isVip = isVip;
    }

    public void notifyForChange(List<VisitorsBean> visitorsBeans, boolean isVip) {
        this.visitorsBeans = visitorsBeans;
        this.isVip = isVip;
        // A full refresh: every visible row is bound again with the new list and flag.
        notifyDataSetChanged();
    }

    @Override
    public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_ay_visitor_list, parent, false);
        return new PersonHolder(view);
    }

    @Override
    public void onBindViewHolder(final PersonHolder holder, final int position) {
        final VisitorsBean visitorsBean = visitorsBeans.get(position);

        // Both branches set the visibility of both name views, because a recycled holder may last
        // have been bound under the other flag. INVISIBLE rather than GONE keeps the row layout
        // the same either way.
        if(isVip){
            GlideUtils.glide(visitorsBean.getPhoto(), holder.mHeadIv);
            holder.mNameTv.setText(visitorsBean.getNickname());
            holder.mNameTv.setVisibility(View.VISIBLE);
            holder.mNameIv.setVisibility(View.INVISIBLE);
        }else {
            // Sex "1" picks the man placeholder. Any other value, including null, gives the woman
            // one, since TextUtils.equals is false when only one side is null.
            GlideUtils.glide(TextUtils.equals("1", visitorsBean.getSex()) ? R.mipmap.icon_not_vip_man : R.mipmap.icon_not_vip_woman, holder.mHeadIv);
            holder.mNameTv.setVisibility(View.INVISIBLE);
            holder.mNameIv.setVisibility(View.VISIBLE);
        }


        holder.mAgeTv.setText(String.valueOf(visitorsBean.getAge()));
        GenderUtil.setSexImg(holder.mAgeTv, visitorsBean.getSex(), holder.mNameTv, visitorsBean.isIs_vip());
        // Distance gets a km suffix, so 3.5 shows as 3.5km. The time text is shown as received.
        holder.mDistanceTv.setText(visitorsBean.getDistance() + "km");
        holder.mTimeTv.setText(visitorsBean.getAdd_time());
        // The visit count gets the 次 suffix, so 4 shows as 4次.
        holder.mCountTv.setText(visitorsBean.getTimes() + "次");
        // The badge follows the visitor's own VIP flag, not the viewer's isVip.
        holder.mIsVip.setVisibility(visitorsBean.isIs_vip() ? View.VISIBLE : View.GONE);

        // UserCreditUtil chooses the credit image shown in mGreenIv from getCredit.
        UserCreditUtil.setPraise(holder.mGreenIv, visitorsBean.getCredit());

        GenderUtil.setSexImg(holder.mAgeTv, visitorsBean.getSex(), holder.mNameTv, visitorsBean.isIs_vip());

        // A new click listener is attached on every bind, replacing the one from the holder's last
        // use. It reports the position captured at this bind.
        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkListener is read at click time, so a listener set after binding still
                // receives taps. With none set, taps do nothing.
                if (checkListener != null) {
                    checkListener.onUserCheck(v, isVip, visitorsBean.getUser_id(), position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return visitorsBeans == null ? 0 : visitorsBeans.size();
    }

    public void setItemManageListener(OnItemCheckListener listener) {
        this.checkListener = listener;
    }

    /**
     * Receives row taps: the tapped view, the viewer's VIP flag at bind time, the visitor's user
     * id and the row position.
     */
    public interface OnItemCheckListener {
        void onUserCheck(View view, boolean isVip, String userId, int position);

    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_visitor_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_visitor_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_visitor_name_iv)
        ImageView mNameIv;
        @BindView(R.id.item_visitor_age_tv)
        TextView mAgeTv;
        @BindView(R.id.item_visitor_distance_tv)
        TextView mDistanceTv;
        @BindView(R.id.item_visitor_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_visitor_count_tv)
        TextView mCountTv;
        @BindView(R.id.item_visitor_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_visitor_green_iv)
        ImageView mGreenIv;
        @BindView(R.id.item_visitor_is_vip)
        ImageView mIsVip;

        PersonHolder(View view) {
            super(view);
            // Runs VisitorAdapter$PersonHolder_ViewBinding to fill the fields above. The Unbinder
            // it returns is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
