/*
 * Fills each row of an inner task list from a TestInBean: icon, title, description, progress text
 * and bar, reward label, an info icon and a coloured action button. Row count and layout go to the
 * AbstractAdapter superclass, and newHolder and padData supply the holder and its contents.
 * notifyChanged swaps the list and the outer status and passes the new size up. Taps on the button
 * or the info icon go to one OnInItemCheckListener, if set. When the outer status is 4 the button
 * gets the grey look whatever its own label says.
 */
package com.zenverex.peaschat.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TestInBean;

import java.util.List;

/**
 * TestInAdapter 适配器
 */
public class TestInAdapter extends AbstractAdapter {

    private List<TestInBean> inBeans;
    /**
     * Status of the enclosing task; padData checks it before the button label, and only the value
     * 4 overrides the per-row colours.
     */
    private int outStatus;

    public TestInAdapter(List<TestInBean> inBeans, int outStatus) {
        // The list must be non-null, since its size is read before it is stored.
        super(inBeans.size(), R.layout.item_ay_test_in);
        this.inBeans = inBeans;
        this.outStatus = outStatus;
    }

    public void notifyChanged(List<TestInBean> inBeans, int outStatus){
        this.inBeans = inBeans;
        this.outStatus = outStatus;
        // The count comes from the new list, so the superclass row count matches the list that
        // padData indexes.
        notifyDataSetChanged(this.inBeans.size());
    }


    @Override
    public Object newHolder(View view) {
        return new TestInHolder(view);
    }

    @Override
    public void padData(final int position, Object viewHolder) {
        final TestInHolder holder = (TestInHolder) viewHolder;
        // position must lie inside inBeans, otherwise get throws.
        final TestInBean bean = inBeans.get(position);

        GlideUtils.glide(bean.getIcon(), holder.mImageIv);
        holder.mNameTv.setText(bean.getTitle());
        holder.mSpecTv.setText(bean.getDesc());
        holder.mSpeedTv.setText("(" + bean.getProgress() + ")");
        switch (bean.getType()){
            case "1" :
                break;
            case "2" :
                break;
            case "3" :
                break;
            case "4" :
                break;
            case "5" :
                break;
        }

        // A new listener is set on each bind, so a reused row view reports the bean and position
        // it now shows. checkListener is read at click time, so a listener set after binding still
        // receives the tap.
        holder.mBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null){
                    checkListener.onNextCheck(view, bean, position);
                }
            }
        });
        // A null or empty explanation hides the info icon; any other text shows it.
        if (TextUtils.isEmpty(bean.getExplain())){
            holder.mSpecIv.setVisibility(View.GONE);
        } else {
            holder.mSpecIv.setVisibility(View.VISIBLE);
        }
        // Progress must be "done/total" with integer parts, so "3/5" gives max 5 and progress 3.
        // Without a slash times[1] is out of range, and a non-numeric part makes valueOf throw.
        String[] times = bean.getProgress().split("/");
        // Max is set before progress because ProgressBar clamps progress to the current max. A
        // reused bar with max 2 given "3/5" would otherwise keep progress 2.
        holder.mNumPb.setMax(Integer.valueOf(times[1]));
        holder.mNumPb.setProgress(Integer.valueOf(times[0]));

        holder.mBtnTv.setText(bean.getButton_str());
        // The button background must be a GradientDrawable, or the cast throws; its colour is
        // changed on each bind, on this view's own copy of the shape.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.mBtnTv.getBackground().mutate();
        if (outStatus == 4){            //外层“已结束”
            gradientDrawable.setColor(Color.parseColor("#F4F4F4"));
            holder.mBtnTv.setTextColor(Color.parseColor("#939393"));
        } else {
            // Switching on a String throws if getButton_str returns null. Any label other than the
            // two listed gets the default colours.
            switch (bean.getButton_str()){
                case "未开始" :
                    gradientDrawable.setColor(Color.parseColor("#4D7BFF"));
                    holder.mBtnTv.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
                case "已完成" :
                    gradientDrawable.setColor(Color.parseColor("#F4F4F4"));
                    holder.mBtnTv.setTextColor(Color.parseColor("#939393"));
                    break;
                default:
                    gradientDrawable.setColor(Color.parseColor("#FE5201"));
                    holder.mBtnTv.setTextColor(Color.parseColor("#FFFFFF"));
                    break;
            }
        }
        holder.mRewardTv.setText(bean.getBonus() + "元");
        // The reward text is set on every bind but is shown only for a bonus above zero.
        holder.mRewardTv.setVisibility(bean.getBonus() > 0 ? View.VISIBLE : View.GONE);
        holder.mSpecIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null){
                    checkListener.onSpecShow(view, bean.getTitle(), bean.getExplain(), position);
                }
            }
        });

    }

    /**
     * One listener serves every row, and it may stay null, in which case taps do nothing.
     */
    private OnInItemCheckListener checkListener;

    public void setInItemManageListener(OnInItemCheckListener checkListener){
        this.checkListener = checkListener;
    }

    public interface OnInItemCheckListener {
        void onSpecShow(View view, String title, String explain, int position);

        void onNextCheck(View view, TestInBean inBean, int position);
    }

    /**
     * Field names match those assigned by TestInAdapter$TestInHolder_ViewBinding. They are
     * package-private so that class can set them directly.
     */
    static class TestInHolder extends BaseViewHolder{
        @BindView(R.id.item_in_image_iv)
        ImageView mImageIv;
        @BindView(R.id.item_in_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_in_speed_tv)
        TextView mSpeedTv;
        @BindView(R.id.item_in_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_in_spec_iv)
        ImageView mSpecIv;
        @BindView(R.id.item_in_num_pb)
        ProgressBar mNumPb;
        @BindView(R.id.item_in_btn_tv)
        TextView mBtnTv;
        @BindView(R.id.item_in_reward_tv)
        TextView mRewardTv;

        TestInHolder(View view){
            super(view);
        }
    }
}
