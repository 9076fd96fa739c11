package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for DiscreteScrollView (com.yarolegovich.discretescrollview, not served here): a
 * horizontal RecyclerView that snaps one item to the centre (every item, the first and last too,
 * through side padding), applies the item transformer by each item's distance from the centre and
 * tells the OnItemChangedListeners when the centred item changes. Without slide-on-fling a fling
 * moves at most one item.
 */
public class DiscreteScrollView extends RecyclerView {

    private final LinearLayoutManager mLayoutManager;
    private final List<OnItemChangedListener> mListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer mTransformer;
    private boolean mSlideOnFling;
    /** Adapter position of the centred item. */
    private int mCurrent;
    private int mNotified = NO_POSITION;

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper() {
        @Override
        public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
            int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
            if (mSlideOnFling || target == NO_POSITION) {
                return target;
            }
            return Math.max(mCurrent - 1, Math.min(mCurrent + 1, target));
        }
    };

    /** Brings the current item to the centre and reports it, once the items are laid out. */
    private final Runnable mSettle = new Runnable() {
        @Override
        public void run() {
            View view = mLayoutManager.findViewByPosition(mCurrent);
            if (view != null) {
                int[] distance = mSnapHelper.calculateDistanceToFinalSnap(mLayoutManager, view);
                if (distance[0] != 0) {
                    scrollBy(distance[0], 0);
                }
            }
            notifyCurrentItem();
        }
    };

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // setLayoutManager is not overridden here, so a caller can swap in another layout manager,
        // which the library rejects with an exception.
        setLayoutManager(mLayoutManager);
        setClipToPadding(false);
        mSnapHelper.attachToRecyclerView(this);
    }

    public void setSlideOnFling(boolean slideOnFling) {
        mSlideOnFling = slideOnFling;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        mTransformer = transformer;
        applyTransformer();
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        mListeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        mCurrent = position;
        super.scrollToPosition(position);
        removeCallbacks(mSettle);
        post(mSettle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() > 0) {
            // Side padding of half the free width lets the first and last items reach the centre.
            int padding = Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
            if (padding != getPaddingLeft() || padding != getPaddingRight()) {
                setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
                removeCallbacks(mSettle);
                post(mSettle);
            }
        }
        applyTransformer();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformer();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View view = mSnapHelper.findSnapView(mLayoutManager);
            if (view != null) {
                mCurrent = getChildAdapterPosition(view);
                notifyCurrentItem();
            }
        }
    }

    private void applyTransformer() {
        if (mTransformer == null) {
            return;
        }
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCentre = (child.getLeft() + child.getRight()) / 2f;
            mTransformer.transformItem(child, (childCentre - centre) / child.getWidth());
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyCurrentItem() {
        if (mCurrent == mNotified) {
            return;
        }
        mNotified = mCurrent;
        ViewHolder holder = findViewHolderForAdapterPosition(mCurrent);
        for (OnItemChangedListener listener : mListeners) {
            listener.onCurrentItemChanged(holder, mCurrent);
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
