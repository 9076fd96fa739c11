package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served here): a layout around
 * one content view. A pull down while the list is at its top, released past the threshold, calls
 * the refresh listener; a pull up at the bottom calls the load-more listener while load-more is
 * enabled and no-more-data is not set. While refreshing or loading the content stays pulled aside
 * with a spinner in the gap, until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /** Set by SmartRefreshHorizontal: pulls go along x instead of y. */
    protected boolean mHorizontal;

    private View mContent;
    private View mScrollTarget;
    private final ProgressBar mSpinner;
    private final int mTouchSlop;
    /** Pull distance that triggers, also the gap kept open while refreshing or loading. */
    private final int mHeaderSize;
    private final int mSpinnerSize;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mState = STATE_NONE;
    private float mDownX;
    private float mDownY;
    /** 1 while pulling to refresh, -1 while pulling to load more, 0 otherwise. */
    private int mPull;
    private float mOffset;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        mHeaderSize = (int) (60 * density);
        mSpinnerSize = (int) (30 * density);
        mSpinner = new ProgressBar(context);
        mSpinner.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = getChildAt(0);
        mScrollTarget = findScrollTarget(mContent);
        addView(mSpinner);
    }

    /** The list or scroll view that decides whether the content is at its start or end. */
    private static View findScrollTarget(View view) {
        if (view == null || view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof HorizontalScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View target = findScrollTarget(group.getChildAt(i));
                if (target != null) {
                    return target;
                }
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content may have been wrapped in place since inflation (LoadingLayout.wrap).
        mContent = getChildAt(0) == mSpinner ? null : getChildAt(0);
        int width = 0;
        int height = 0;
        if (mContent != null) {
            measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        int spec = MeasureSpec.makeMeasureSpec(mSpinnerSize, MeasureSpec.EXACTLY);
        mSpinner.measure(spec, spec);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContent != null) {
            mContent.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + mContent.getMeasuredWidth(),
                    getPaddingTop() + mContent.getMeasuredHeight());
        }
        // The spinner sits at the start edge, centred across; setOffset moves it into the gap.
        if (mHorizontal) {
            int top = (getHeight() - mSpinnerSize) / 2;
            mSpinner.layout(0, top, mSpinnerSize, top + mSpinnerSize);
        } else {
            int left = (getWidth() - mSpinnerSize) / 2;
            mSpinner.layout(left, 0, left + mSpinnerSize, mSpinnerSize);
        }
    }

    private boolean canScroll(int direction) {
        if (mScrollTarget == null) {
            return false;
        }
        return mHorizontal ? mScrollTarget.canScrollHorizontally(direction) : mScrollTarget.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleTouch(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        return true;
    }

    /** Follows the finger; returns true once a pull has started, so the content gets no more of it. */
    private boolean handleTouch(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        float along = mHorizontal ? dx : dy;
        float across = mHorizontal ? dy : dx;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mPull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Load more starts only from a pull here; the library by default also loads more
                // by itself when the list is scrolled to its end.
                if (mPull == 0 && mState == STATE_NONE && Math.abs(along) > mTouchSlop && Math.abs(along) > Math.abs(across)) {
                    if (along > 0 && mEnableRefresh && !canScroll(-1)) {
                        mPull = 1;
                    } else if (along < 0 && mEnableLoadMore && !mNoMoreData && !canScroll(1)) {
                        mPull = -1;
                    }
                }
                if (mPull != 0) {
                    // The content follows the finger at half speed, and only in the pull's direction.
                    setOffset(mPull > 0 ? Math.max(0, along / 2) : Math.min(0, along / 2));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPull != 0) {
                    release();
                    mPull = 0;
                    return true;
                }
                break;
            default:
                break;
        }
        return mPull != 0;
    }

    private void release() {
        if (mPull > 0 && mOffset >= mHeaderSize && mRefreshListener != null) {
            mState = STATE_REFRESHING;
            animateTo(mHeaderSize);
            mRefreshListener.onRefresh(this);
        } else if (mPull < 0 && -mOffset >= mHeaderSize && mLoadMoreListener != null) {
            mState = STATE_LOADING;
            animateTo(-mHeaderSize);
            mLoadMoreListener.onLoadMore(this);
        } else {
            animateTo(0);
        }
    }

    private void animateTo(float offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    /** Moves the content by offset (positive: pulled down/right) and centres the spinner in the gap. */
    private void setOffset(float offset) {
        mOffset = offset;
        float length = mHorizontal ? getWidth() : getHeight();
        float gapStart = offset > 0 ? 0 : length + offset;
        float spinnerPos = gapStart + (Math.abs(offset) - mSpinnerSize) / 2;
        if (mHorizontal) {
            if (mContent != null) {
                mContent.setTranslationX(offset);
            }
            mSpinner.setTranslationX(spinnerPos);
        } else {
            if (mContent != null) {
                mContent.setTranslationY(offset);
            }
            mSpinner.setTranslationY(spinnerPos);
        }
        mSpinner.setVisibility(Math.abs(offset) >= mSpinnerSize ? VISIBLE : GONE);
    }

    /** Whether a refresh or a load more is running. */
    public RefreshState getState() {
        return mState == STATE_REFRESHING ? RefreshState.Refreshing
                : mState == STATE_LOADING ? RefreshState.Loading : RefreshState.None;
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == STATE_REFRESHING) {
            mState = STATE_NONE;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == STATE_LOADING) {
            mState = STATE_NONE;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        mNoMoreData = true;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }
}
