/*
 * Adapts a list of BlackUserBean entries to blacklist rows on top of AbstractAdapter. The
 * constructor and notifyChanged pass the current item count to the base class, and newHolder wraps
 * each row view in a BlackNameHolder. padData fills that holder from the bean at the given
 * position.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.BlackUserBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BlackNameAdapter extends AbstractAdapter {

    private List<BlackUserBean> userBeans;

    public BlackNameAdapter(List<BlackUserBean> userBeans) {
        // userBeans.size() is read before any field is set, so a null list throws here.
        super(userBeans.size(), R.layout.item_ay_black_name);
        this.userBeans = userBeans;
    }

    /**
     * Replaces the list reference and reports its new size, which keeps the count held by the base
     * class in step with the list that padData reads.
     */
    public void notifyChanged(List<BlackUserBean> userBeans) {
        this.userBeans = userBeans;
        notifyDataSetChanged(this.userBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new BlackNameHolder(view);
    }

    @Override
    public void padData(int position, Object viewHolder) {
        BlackNameHolder holder = (BlackNameHolder) viewHolder;
        BlackUserBean bean = userBeans.get(position);
        // The avatar is loaded from the photo value through GlideUtils, while the name and add
        // time are set directly as text.
        GlideUtils.glide(bean.getPhoto(), holder.mHeadIv);
        holder.mNameTv.setText(bean.getNickname());
        holder.mTimeTv.setText(bean.getAdd_time());
    }

    static class BlackNameHolder extends BaseViewHolder {

        @BindView(R.id.item_black_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_black_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_black_time_tv)
        TextView mTimeTv;

        BlackNameHolder(View view) {
            super(view);
        }
    }
}
