package com.xg.xroot.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可点击空白处的GridView
 * A full-height grid (see NoScrollGridView) that reports a tap on its empty space, outside every
 * item, to an OnTouchBlankListener.
 */
public class TouchGridView extends NoScrollGridView {

    private OnTouchBlankListener mTouchBlankListener;
    private boolean mDownOnBlank;

    public TouchGridView(Context context) {
        super(context);
    }

    public TouchGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnTouchBlankListener {
        void touchBlank();
    }

    public void setOnTouchBlankListener(OnTouchBlankListener listener) {
        mTouchBlankListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Checked on down as well, because the up position alone would count a drag from
                // an item into blank space.
                mDownOnBlank = pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION;
                break;
            case MotionEvent.ACTION_UP:
                // Only a tap that starts and ends outside the items counts; item taps keep going
                // to the item click listener.
                if (mDownOnBlank && mTouchBlankListener != null
                        && pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
                    mTouchBlankListener.touchBlank();
                }
                mDownOnBlank = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops any pending blank tap.
                mDownOnBlank = false;
                break;
        }
        // Always passed on to GridView, so scrolling and item clicks still work; the blank tap is
        // reported in addition.
        return super.onTouchEvent(ev);
    }
}
