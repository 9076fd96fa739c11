/*
 * Shows each outer task from a TestOutBean with a title, a description in which one braced part is
 * highlighted, a status button or a running countdown, and a nested list of sub-tasks. Each holder
 * keeps its own TestInAdapter, created on first bind and refreshed on later binds. The outer
 * status is passed to it so the inner buttons follow the outer state. Button taps, countdown ends
 * and the inner list's callbacks all go to one OnOutItemCheckListener. Each forwarded call carries
 * the outer position, and inner callbacks also carry the inner position.
 */
package com.zenverex.peaschat.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.NoScrollListView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.TestInBean;
import com.zenverex.peaschat.bean.TestOutBean;

import java.util.List;

/**
 * TestOutAdapter  适配器
 */
public class TestOutAdapter extends AbstractAdapter {

    /**
     * Replaced wholesale by notifyChanged; padData indexes it by position.
     */
    private List<TestOutBean> outBeans;

    public TestOutAdapter(List<TestOutBean> outBeans) {
        // The list must be non-null, because its size is read before it is stored.
        super(outBeans.size(), R.layout.item_ay_test_out);
        this.outBeans = outBeans;
    }

    public void notifyChanged(List<TestOutBean> outBeans){
        this.outBeans = outBeans;
        notifyDataSetChanged(this.outBeans.size());
    }

    @Override
    public Object newHolder(View view) {
        return new TestOutHolder(view);
    }


    @Override
    public void padData(final int position, Object viewHolder) {
        final TestOutHolder holder = (TestOutHolder) viewHolder;
        final TestOutBean bean = outBeans.get(position);

        holder.mTitleTv.setText(bean.getMain_title());

        // Both a "{" and a "}" must appear. Only the last pair is styled, and earlier braces are
        // only removed: "a{1}b{23}c" shows "a1b23c" with just "23" highlighted.
        if (bean.getMain_desc().contains("{") && bean.getMain_desc().contains("}")){       //重点显示
            String content = bean.getMain_desc().replace("{", "").replace("}", "");

            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            // Indexes are counted in the text without braces: the start is the length of the
            // text before the last "{" with braces removed, and the end adds the highlighted
            // length. With "a{12}b" the span is 1 to 3, "12" in "a12b".
            int start = bean.getMain_desc().substring(0, bean.getMain_desc().lastIndexOf("{")).replace("{", "").replace("}", "").length();
            // The last "}" must come after the last "{", otherwise substring throws.
            int end = start + bean.getMain_desc().substring(bean.getMain_desc().lastIndexOf("{") + 1, bean.getMain_desc().lastIndexOf("}")).replace("}", "").length();
            builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The int constructor of AbsoluteSizeSpan takes pixels, so the highlighted text is 30
            // px on every screen density.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(30);          //设置字体大小
            builder.setSpan(sizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.mSpecTv.setText(builder);
        } else {
            holder.mSpecTv.setText(bean.getMain_desc());
        }

        // mutate gives this button its own drawable, so recolouring one row does not recolour
        // other views sharing the background. The background must be a GradientDrawable, or the
        // cast throws.
        GradientDrawable gradient = (GradientDrawable) holder.mButTv.getBackground().mutate();
        // A reused row may still be counting for its previous bean, so the timer is stopped before
        // this bean's status decides whether to restart it.
        holder.mEndTime.stop();
        switch (bean.getMain_status()){     //任务状态： 1:已开始; 3:已完成; 4:已结束
            case 1:
                holder.mButTv.setText("已开始");
                gradient.setColor(Color.parseColor("#F4F4F4"));
                holder.mButTv.setTextColor(Color.parseColor("#939393"));
                holder.mEndLl.setVisibility(View.VISIBLE);
                holder.mButTv.setVisibility(View.GONE);
                // Remaining time is in seconds. The 1000L makes the multiplication long, so large
                // values cannot overflow int: 90 becomes 90000 ms.
                holder.mEndTime.start(bean.getRemain_time() * 1000L);
                // The end callback reports the position captured at this bind, so it is replaced
                // each time the row is rebound.
                holder.mEndTime.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                    @Override
                    public void onEnd(CountdownView cv) {
                        if (checkListener != null){
                            checkListener.onTimeEndBack(cv, position);
                        }
                    }
                });
                break;
            case 3:
                holder.mButTv.setText("已完成");
                gradient.setColor(Color.parseColor("#F4F4F4"));
                holder.mButTv.setTextColor(Color.parseColor("#939393"));
                holder.mEndLl.setVisibility(View.GONE);
                holder.mButTv.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.mButTv.setText("已结束");
                gradient.setColor(Color.parseColor("#F4F4F4"));
                holder.mButTv.setTextColor(Color.parseColor("#939393"));
                holder.mEndLl.setVisibility(View.GONE);
                holder.mButTv.setVisibility(View.VISIBLE);
                break;
            // Any status other than 1, 3 or 4 shows "立即开始", and isCan_start picks between active
            // and grey colours.
            default:
                holder.mButTv.setText("立即开始");
                if (bean.isCan_start()){
                    gradient.setColor(Color.parseColor("#FE5201"));
                    holder.mButTv.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    gradient.setColor(Color.parseColor("#F4F4F4"));
                    holder.mButTv.setTextColor(Color.parseColor("#939393"));
                }
                holder.mEndLl.setVisibility(View.GONE);
                holder.mButTv.setVisibility(View.VISIBLE);
                break;
        }
        // One inner adapter is kept per holder, so a reused outer row swaps data into its existing
        // nested list instead of building a new adapter.
        if (holder.inAdapter == null){
            // The main status becomes the inner adapter's outStatus, so status 4 turns every
            // sub-task button grey.
            holder.inAdapter = new TestInAdapter(bean.getSub_missions(), bean.getMain_status());
            holder.mListLv.setAdapter(holder.inAdapter);
        } else {
            holder.inAdapter.notifyChanged(bean.getSub_missions(), bean.getMain_status());
        }

        // Set again on each bind so inner callbacks carry this row's current position and status
        // rather than those of the bean it showed before.
        holder.inAdapter.setInItemManageListener(new TestInAdapter.OnInItemCheckListener() {
            @Override
            public void onSpecShow(View view, String title, String explain, int inPosition) {
                if (checkListener != null){
                    checkListener.onSpecShow(view, title, explain, position, inPosition);
                }
            }

            @Override
            public void onNextCheck(View view, TestInBean inBean, int inPosition) {
                if (checkListener != null){
                    // Adds the outer status and outer position to the inner row's data, so the
                    // listener can tell which nested list was tapped.
                    checkListener.onNextCheck(view, inBean, bean.getMain_status(), position, inPosition);
                }
            }
        });

        holder.mButTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkListener != null){
                    // Sent for every status, not only the startable one; the listener gets
                    // isCan_start and the status to decide what to do.
                    checkListener.onStartCheck(view, bean.isCan_start(), bean.getMain_status(), bean.getMain_mission_id(), position);
                }
            }
        });

    }

    /**
     * Shared by all rows and read when each event fires; while null, every event is dropped.
     */
    private OnOutItemCheckListener checkListener;

    public void setItemManageListener(OnOutItemCheckListener checkListener){
        this.checkListener = checkListener;
    }

    /**
     * The position arguments are outer row indexes; inPosition is the sub-task index within that
     * row's nested list.
     */
    public interface OnOutItemCheckListener {
        void onStartCheck(View view, boolean isCanStart, int main_status, String main_mission_id, int position);

        void onTimeEndBack(View view, int position);

        void onSpecShow(View view, String title, String explain, int position, int inPosition);

        void onNextCheck(View view, TestInBean inBean, int main_status, int position, int inPosition);

    }

    static class TestOutHolder extends BaseViewHolder{
        @BindView(R.id.item_out_title_tv)
        TextView mTitleTv;
        @BindView(R.id.item_out_test_number)
        TextView mTestNumber;
        @BindView(R.id.item_out_spec_tv)
        TextView mSpecTv;
        @BindView(R.id.item_out_end_time)
        CountdownView mEndTime;
        @BindView(R.id.item_out_end_ll)
        LinearLayout mEndLl;
        @BindView(R.id.item_out_but_tv)
        TextView mButTv;
        @BindView(R.id.item_out_list_lv)
        NoScrollListView mListLv;

        /**
         * Not a bound view: starts null and is filled by padData on the holder's first bind.
         */
        TestInAdapter inAdapter;

        TestOutHolder(View view){
            super(view);
        }
    }
}
