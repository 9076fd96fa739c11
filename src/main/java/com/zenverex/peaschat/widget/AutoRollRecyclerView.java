/*
 * Moves a RecyclerView forward one item at a time with a Runnable that reposts itself on the
 * view's own message queue. The running flag and removeCallbacks together make stop take effect
 * even if a run is already queued.
 */
package com.zenverex.peaschat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动滚动的列表：start 之后每隔 ROLL_INTERVAL 毫秒平滑滚到下一项，stop 停止。
 * 滚动速度由 LayoutManager 的 smoothScrollToPosition 决定（如 LoopLinearLayoutManager），
 * 循环显示由 Adapter 的数量决定。
 */
public class AutoRollRecyclerView extends RecyclerView {

    //两次滚动之间的间隔
    private static final long ROLL_INTERVAL = 2000;

    private boolean running;

    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            Adapter adapter = getAdapter();
            if (adapter != null && getChildCount() > 0) {
                // 第一个可见项的下一项，数量之外的不滚
                int next = getChildAdapterPosition(getChildAt(0)) + 1;
                // next > 0 rules out NO_POSITION (-1 + 1 = 0) for a child being removed. At the
                // last item nothing scrolls, but the task keeps ticking.
                if (next > 0 && next < adapter.getItemCount()) {
                    smoothScrollToPosition(next);
                }
            }
            // Reposts even when no scroll happened, so rolling resumes once items or a larger
            // count appear.
            postDelayed(this, ROLL_INTERVAL);
        }
    };

    public AutoRollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoRollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //开始自动滚动，重复调用只保留一个计时
    public void start() {
        removeCallbacks(rollTask);
        running = true;
        postDelayed(rollTask, ROLL_INTERVAL);
    }

    //停止自动滚动
    public void stop() {
        running = false;
        removeCallbacks(rollTask);
    }
}
