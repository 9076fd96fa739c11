/*
 * Lists a user's groups through the AbstractAdapter base. The constructor and notifyChanged give
 * the base a row count from the list. padData fills each MoneyHolder with the group avatar, loaded
 * by GlideUtils, and the group name. Taps on the row's out area go to the OnCheckClick set by
 * setOnCheckClick, together with the bean and its position.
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
import com.zenverex.peaschat.bean.UserGroupBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UserGroupAdapter extends AbstractAdapter {

    private List<UserGroupBean.GroupsBean> groupsBeans;
    private OnCheckClick click;

    public UserGroupAdapter(List<UserGroupBean.GroupsBean> groupsBeans) {
        // The list must not be null: its size is read directly, so a null list throws here and in
        // notifyChanged.
        super(groupsBeans.size(), R.layout.item_ft_user_group);
        this.groupsBeans = groupsBeans;
    }

    public void notifyChanged(List<UserGroupBean.GroupsBean> groupsBeans) {
        this.groupsBeans = groupsBeans;
        notifyDataSetChanged(this.groupsBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new MoneyHolder(itemView);
    }

    @Override
    public void padData(final int position, Object o) {

        MoneyHolder holder = (MoneyHolder) o;

        final UserGroupBean.GroupsBean bean = groupsBeans.get(position);

        GlideUtils.glide(bean.getGroup_avatar(), holder.mImgIv);

        holder.mNameTv.setText(bean.getGroup_name());

        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    // The bean reference captured at fill time is passed, so the handler gets that
                    // row's data even if the list is replaced before the tap.
                    click.onOutCheck(v, bean, position);
                }
            }
        });
    }

    static class MoneyHolder extends BaseViewHolder {

        @BindView(R.id.item_group_img_iv)
        CircleImageView mImgIv;
        @BindView(R.id.item_group_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_group_out_ll)
        LinearLayout mOutLl;

        MoneyHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Returns this so the listener can be set in the same expression that constructs the adapter.
     */
    public UserGroupAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onOutCheck(View v, UserGroupBean.GroupsBean bean, int position);
    }

}
