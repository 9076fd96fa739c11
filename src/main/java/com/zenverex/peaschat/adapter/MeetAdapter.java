/*
 * Shows meet groups: each row gets the group's name and description, an avatar strip built from
 * its users' photos, and a background chosen by position. Rows are created and filled through the
 * AbstractAdapter hooks newHolder and padData, with the count taken from the list in the
 * constructor and in notifyChanged.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.MeetBean;
import com.zenverex.peaschat.widget.DiscussionAvatarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MeetAdapter extends AbstractAdapter {

    private List<MeetBean> meetBeans;

    public MeetAdapter(List<MeetBean> meetBeans) {
        super(meetBeans.size(), R.layout.item_ft_meet);
        this.meetBeans = meetBeans;
    }

    public void notifyChanged(List<MeetBean> meetBeans) {
        this.meetBeans = meetBeans;
        notifyDataSetChanged(this.meetBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new MeetHolder(view);
    }

    @Override
    public void padData(int position, Object holder) {
        MeetHolder expHolder = (MeetHolder) holder;
        MeetBean meetBean = meetBeans.get(position);
        // Photos are collected in user order and then reversed, so for users A, B and C the strip
        // gets C, B, A.
        ArrayList<String> heads = new ArrayList<>();
        for (int i = 0; i < meetBean.getUsers().size(); i++) {
            heads.add(meetBean.getUsers().get(i).getPhoto());
        }
        Collections.reverse(heads);
        expHolder.mHeadAv.initDatas(heads);
        expHolder.mHeadAv.setMaxCount(4);
        expHolder.mTitleTv.setText(meetBean.getName());
        expHolder.mTipsTv.setText(meetBean.getDesc());
        // Only positions 0, 1 and 2 get the top, center and bottom backgrounds. From position 3
        // on, no background is set here, so those rows keep whatever the layout or an earlier call
        // gave them.
        if (position == 0) {
            expHolder.mOutLl.setBackgroundResource(R.drawable.bg_meet_top);
        } else if (position == 1) {
            expHolder.mOutLl.setBackgroundResource(R.drawable.bg_meet_center);
        } else if (position == 2) {
            expHolder.mOutLl.setBackgroundResource(R.drawable.bg_meet_bottom);
        }
    }

    static class MeetHolder extends BaseViewHolder {

        @BindView(R.id.item_meet_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_meet_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_meet_tips_tv)
        TextView mTipsTv;
        @BindView(R.id.item_meet_head_av)
        DiscussionAvatarView mHeadAv;

        MeetHolder(View v) {
            super(v);
        }
    }

}
