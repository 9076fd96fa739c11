/*
 * Turns RecyclerView touch events into item click and long-press callbacks. Every MotionEvent is
 * passed to a GestureDetectorCompat. Its listener finds the child view under the gesture point and
 * hands that child's ViewHolder to the subclass's onItemClick or onLongClick. The RecyclerView
 * passed to the constructor is the one searched for children, so it must be the same view this
 * listener is attached to.
 */
package com.zenverex.peaschat.drag;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 从RecyclerView的触摸事件得到item的点击和长按
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetectorCompat mGestureDetector;
    private RecyclerView recyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Only watches events: returning false leaves scrolling and child touches to the
        // RecyclerView.
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Subclasses receive the ViewHolder under a single tap.
     */
    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    /**
     * Subclasses receive the ViewHolder under a long press.
     */
    public abstract void onLongClick(RecyclerView.ViewHolder vh);

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap on empty space finds no child and triggers no callback.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                onItemClick(recyclerView.getChildViewHolder(child));
            }
            // Returning true tells the detector the tap was handled, even when no item was hit.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // As with taps, a long press outside any item is ignored.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                onLongClick(recyclerView.getChildViewHolder(child));
            }
        }
    }
}
