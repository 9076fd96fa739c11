/*
 * Fills rows of users met, one per MeetDetailBean.UsersBean, showing the photo loaded through
 * GlideUtils, the nickname, the age, and a text built from distance and meet count. Holders come
 * from newHolder and are filled by padData, while notifyChanged replaces the list and passes its
 * size on to the base AbstractAdapter.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.MeetDetailBean;
import com.zenverex.peaschat.utils.GenderUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MeetListAdapter extends AbstractAdapter {

    private List<MeetDetailBean.UsersBean> usersBeans;

    public MeetListAdapter(List<MeetDetailBean.UsersBean> usersBeans) {
        super(usersBeans.size(), R.layout.item_ay_meet_list);
        this.usersBeans = usersBeans;
    }

    public void notifyChanged(List<MeetDetailBean.UsersBean> usersBeans) {
        this.usersBeans = usersBeans;
        notifyDataSetChanged(this.usersBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new MeetListHolder(view);
    }

    @Override
    public void padData(final int position, Object holder) {
        MeetListHolder expHolder = (MeetListHolder) holder;
        MeetDetailBean.UsersBean bean = usersBeans.get(position);
        GlideUtils.glide(bean.getPhoto(), expHolder.mHeadIv);
        expHolder.mNameTv.setText(bean.getNickname());
        // String.valueOf turns the age value into text before setText, and setSexImg then styles
        // the same view by sex.
        expHolder.mAgeTv.setText(String.valueOf(bean.getAge()));
        GenderUtil.setSexImg(expHolder.mAgeTv, bean.getSex());
        // For a distance of 1.5 and a meet count of 3, the label holds 1.5km and 3 between its
        // fixed text.
        expHolder.mDistanceTv.setText("距离" + bean.getDistance() + "km,相遇" + bean.getMeet_num() + "次");
    }

    static class MeetListHolder extends BaseViewHolder {

        @BindView(R.id.ft_meet_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.ft_meet_age_tv)
        TextView mAgeTv;
        @BindView(R.id.ft_meet_name_tv)
        TextView mNameTv;
        @BindView(R.id.ft_meet_distance_tv)
        TextView mDistanceTv;

        MeetListHolder(View v) {
            super(v);
        }
    }

}
