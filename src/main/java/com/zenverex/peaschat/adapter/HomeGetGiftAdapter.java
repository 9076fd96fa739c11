/*
 * Shows a list of gift records from PlayGiftBean data, one row per bean. The row count given to
 * AbstractAdapter comes from the list size, both at construction and in notifyChanged, which also
 * replaces the stored list. padData fills in the message, image and time, and shows or hides two
 * optional parts of the row based on the bean's numbers.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.PlayGiftBean;

import java.util.List;

@SuppressWarnings("all")
public class HomeGetGiftAdapter extends AbstractAdapter {

    private List<PlayGiftBean>                    giftBeans;
    private OnCheckClick                          click;

    /**
     * The list is kept by reference, so a null list throws on size().
     */
    public HomeGetGiftAdapter(List<PlayGiftBean> giftBeans) {
        super(giftBeans.size(), R.layout.item_dialog_home_get_gift);
        this.giftBeans = giftBeans;
    }

    public void notifyChanged(List<PlayGiftBean> giftBeans) {
        this.giftBeans = giftBeans;
        notifyDataSetChanged(this.giftBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new ExperienceHolder(view);
    }

    @Override
    public void padData(int position, Object object) {
        ExperienceHolder holder = (ExperienceHolder) object;
        PlayGiftBean bean = giftBeans.get(position);

        holder.mContentTv.setText(bean.getMsg2());
        GlideUtils.glide(bean.getImg(), holder.mHeadIv);
        holder.mTimeTv.setText(bean.getTime());

        // Only a positive count shows the bonus block; for example, 5 shows +5, while zero or a
        // negative count hides it. Both branches set visibility because holders are reused between
        // rows.
        if (bean.getBean_num() > 0) {
            holder.mPearLl.setVisibility(View.VISIBLE);
            holder.mPearTv.setText("+" + bean.getBean_num());
        } else {
            holder.mPearLl.setVisibility(View.GONE);
        }
        // Type 0 shows the extra icon; every other type hides it.
        holder.mIsLike.setVisibility(bean.getType() == 0 ? View.VISIBLE : View.GONE);
    }

    static class ExperienceHolder extends BaseViewHolder {

        @BindView(R.id.item_gift_head_iv)
        ImageView    mHeadIv;
        @BindView(R.id.item_gift_is_like)
        ImageView    mIsLike;

        @BindView(R.id.item_gift_content_tv)
        TextView     mContentTv;
        @BindView(R.id.item_gift_time_tv)
        TextView     mTimeTv;
        @BindView(R.id.item_gift_pear_tv)
        TextView     mPearTv;
        @BindView(R.id.item_gift_pear_ll)
        LinearLayout mPearLl;
        @BindView(R.id.item_gift_out_ll)
        LinearLayout mOutLl;

        ExperienceHolder(View view) {
            super(view);
        }
    }

    public HomeGetGiftAdapter setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    public interface OnCheckClick {
        void onOutCheck(View view, int position, String id);
    }
}
