/*
 * Linear layout manager whose smoothScrollToPosition runs at a tunable pace. Each call builds a
 * LinearSmoothScroller that asks this manager for the scroll direction and times each pixel from
 * MILLISECONDS_PER_INCH. That field starts at 35, the constructor may replace it, and setSpeedSlow
 * may reset it later using the stored context.
 */
package com.zenverex.peaschat.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LoopLinearLayoutManager extends LinearLayoutManager {

    private Context context;

    /**
     * Larger values scroll slower, and scrollers built after a change pick up the new value.
     */
    private float MILLISECONDS_PER_INCH = 35f;

    public LoopLinearLayoutManager(Context context) {
        super(context);
        this.context=context;
    }

    public LoopLinearLayoutManager(Context context, int orientation, float speed, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context=context;
        // A speed of 0 keeps the default of 35.
        if (speed!=0){
            MILLISECONDS_PER_INCH=speed;
        }

    }

    /**
     * 控制滚动速度
     *
     * @param recyclerView
     * @param state
     * @param position
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return LoopLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            // Example: 35 at density 3 gives about 11.7 ms per pixel.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 返回：滑过1px时经历的时间(ms)
                //数值越大速度越慢
                return MILLISECONDS_PER_INCH / displayMetrics.density;
            }

        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    /**
     * Example: speed 50 at density 3 sets 50 + 3 × 0.3 = 50.9.
     */
    public void setSpeedSlow(float speed) {
        //自己在这里用density去乘以一个系数
        MILLISECONDS_PER_INCH = speed+context.getResources().getDisplayMetrics().density * 0.3f;
    }
}
