/*
 * Keeps the content view, plus an empty view and an error view once they are needed, as children
 * of one FrameLayout and makes only one of them visible. Each setter stores its value in a field
 * and also applies it at once when its view already exists; showEmpty and showError inflate their
 * view on first use, add it as a child and replay the stored values. Every show method ends in
 * show(), which hides all other children.
 */
package com.xg.xroot.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.xg.xroot.R;

/**
 * 加载状态布局
 * Wraps one view and switches between it (content), an empty view and an error view with a retry
 * button. The empty and error views are inflated the first time they are shown; texts, images and
 * the retry listener set before that are kept and applied then.
 */
public class LoadingLayout extends FrameLayout {

    /**
     * Null unless the layout was made by wrap(); showContent then hides every child.
     */
    private View mContentView;
    private View mEmptyView;
    private View mErrorView;

    /**
     * 0 until set; showEmpty passes it on as it is.
     */
    private int mEmptyImage;
    private CharSequence mEmptyText;
    private int mErrorImage;
    private CharSequence mErrorText;
    /**
     * Null keeps the retry text from the error layout file.
     */
    private CharSequence mRetryText;
    private OnClickListener mRetryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts a LoadingLayout in the place of view (same parent, index and layout params) and moves
     * view into it as the content. The view must already have a parent.
     */
    public static LoadingLayout wrap(View view) {
        // The parent must be a ViewGroup; with no parent, indexOfChild below throws a
        // NullPointerException.
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The index is read before removal so the wrapper lands in the same slot among the
        // siblings.
        int index = parent.indexOfChild(view);
        parent.removeView(view);

        LoadingLayout layout = new LoadingLayout(view.getContext());
        // Taking the view's own layout params gives the wrapper the size and position rules of the
        // view it replaces.
        parent.addView(layout, index, lp);
        // The wrapper now carries the sizing, so the content simply fills it.
        layout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layout.mContentView = view;
        return layout;
    }

    /**
     * Stored so showEmpty can apply it later; also applied now if the empty view is already
     * inflated.
     */
    public void setEmptyImage(int resId) {
        mEmptyImage = resId;
        if (mEmptyView != null) {
            ((ImageView) mEmptyView.findViewById(R.id.loading_empty_iv)).setImageResource(resId);
        }
    }

    public void setEmptyText(String text) {
        mEmptyText = text;
        if (mEmptyView != null) {
            ((TextView) mEmptyView.findViewById(R.id.loading_empty_tv)).setText(text);
        }
    }

    public void setErrorImage(int resId) {
        mErrorImage = resId;
        if (mErrorView != null) {
            ((ImageView) mErrorView.findViewById(R.id.loading_error_iv)).setImageResource(resId);
        }
    }

    public void setErrorText(String text) {
        mErrorText = text;
        if (mErrorView != null) {
            ((TextView) mErrorView.findViewById(R.id.loading_error_tv)).setText(text);
        }
    }

    public void setRetryText(String text) {
        mRetryText = text;
        if (mErrorView != null) {
            ((TextView) mErrorView.findViewById(R.id.loading_retry_tv)).setText(text);
        }
    }

    public void setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
        if (mErrorView != null) {
            // The button gets the new listener at once when the error view already exists;
            // otherwise showError sets it.
            mErrorView.findViewById(R.id.loading_retry_tv).setOnClickListener(listener);
        }
    }

    public void showContent() {
        show(mContentView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            // Inflated with this as root so the layout file's params are read, but attached by
            // addView, which puts it last, drawn above the content.
            mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.loading_layout_empty, this, false);
            addView(mEmptyView);
            // Goes through the setter, which now finds mEmptyView set and applies the stored
            // resource, 0 included.
            setEmptyImage(mEmptyImage);
            // The layout file's text stays unless one was set.
            if (mEmptyText != null) {
                ((TextView) mEmptyView.findViewById(R.id.loading_empty_tv)).setText(mEmptyText);
            }
        }
        show(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(getContext()).inflate(R.layout.loading_layout_error, this, false);
            addView(mErrorView);
            setErrorImage(mErrorImage);
            if (mErrorText != null) {
                ((TextView) mErrorView.findViewById(R.id.loading_error_tv)).setText(mErrorText);
            }
            TextView retryTv = mErrorView.findViewById(R.id.loading_retry_tv);
            if (mRetryText != null) {
                retryTv.setText(mRetryText);
            }
            // Applied even when null, so a listener set later through setRetryListener takes over.
            retryTv.setOnClickListener(mRetryListener);
        }
        show(mErrorView);
    }

    /**
     * Only the given child stays visible.
     */
    private void show(View view) {
        // Loops over every child, including any a caller added, not only the three state views.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == view ? VISIBLE : GONE);
        }
    }
}
