/*
 * Lists mood choices from QuestionChildrenBean entries on the xroot AbstractAdapter. Each row
 * shows the entry's icon and title, with a divider under every row except the last. Taps send the
 * tapped bean and its position to an OnMoodItemChoose listener when one has been set.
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
import com.zenverex.peaschat.bean.QuestionChildrenBean;

import java.util.List;

public class MoodAdapter extends AbstractAdapter {

    private List<QuestionChildrenBean> childrenBeans;
    private OnMoodItemChoose checkListener;

    public MoodAdapter(List<QuestionChildrenBean> childrenBeans) {
        // childrenBeans must be non-null, because its size becomes the superclass's row count.
        super(childrenBeans.size(), R.layout.item_dialog_mood);
        this.childrenBeans = childrenBeans;
    }

    public void notifyChanged(List<QuestionChildrenBean> childrenBeans) {
        this.childrenBeans = childrenBeans;
        // Hands the new size to the superclass so its count follows the replaced list.
        notifyDataSetChanged(this.childrenBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new MoodHolder(view);
    }

    @Override
    public void padData(int position, Object o) {
        MoodHolder holder = (MoodHolder) o;
        QuestionChildrenBean bean = childrenBeans.get(position);
        GlideUtils.glide(bean.getIcon(), holder.mImageIv);
        holder.mNameTv.setText(bean.getTitle());
        // bean and position are captured when the row is filled, so the callback reports the item
        // shown at that time.
        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null) {
                    checkListener.onMoodCheck(view, bean, position);
                }
            }
        });
        // With three items, positions 0 and 1 keep the divider and position 2 hides it. Both
        // branches set visibility, so the result does not depend on the view's earlier state.
        if (position == childrenBeans.size() - 1) {
            holder.mLineV.setVisibility(View.GONE);
        } else {
            holder.mLineV.setVisibility(View.VISIBLE);
        }
    }

    static class MoodHolder extends BaseViewHolder {
        @BindView(R.id.item_mood_out_ll)
        LinearLayout mOutLl;
        @BindView(R.id.item_mood_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_mood_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_mood_line_v)
        View mLineV;

        MoodHolder(View view) {
            super(view);
        }
    }

    public void setItemManageListener(OnMoodItemChoose l) {
        this.checkListener = l;
    }

    public interface OnMoodItemChoose {
        void onMoodCheck(View view, QuestionChildrenBean bean, int position);
    }
}
