package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MagicIndicator's CommonNavigator (not served here): a horizontally scrolling strip
 * of the adapter's title views with its indicator drawn over them. As the pager scrolls each title
 * is told how far it is selected (onEnter/onLeave), and onSelected/onDeselected when a page is
 * chosen. Without skim-over only the titles being left and entered change on a jump over several
 * pages; with it, every title passed over lights up in turn.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /**
     * Only the library's default layout exists here. The titles keep their own widths rather than
     * sharing the strip (adjust mode), and the strip always scrolls to centre the current title.
     */
    private final HorizontalScrollView mScrollView;
    private final FrameLayout mStrip;
    private final LinearLayout mTitleContainer;
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    private boolean mSkimOver;

    private final List<View> mTitleViews = new ArrayList<>();
    /** How selected each title is at present, 0 to 1; -1 before the first update. */
    private float[] mFractions = new float[0];
    private int mCurrentIndex;
    private int mLastIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private float mLastScroll;

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        mStrip = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mStrip.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(mStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        notifyDataSetChanged();
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    @Override
    public void notifyDataSetChanged() {
        mTitleContainer.removeAllViews();
        if (mIndicator instanceof View) {
            mStrip.removeView((View) mIndicator);
        }
        mTitleViews.clear();
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) mAdapter.getTitleView(getContext(), i);
            mTitleContainer.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            mTitleViews.add(title);
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mStrip.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mTitleViews);
        }

        mCurrentIndex = Math.max(0, Math.min(mCurrentIndex, count - 1));
        mLastIndex = mCurrentIndex;
        mFractions = new float[count];
        Arrays.fill(mFractions, -1);
        if (count > 0) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleViews.size();
        float scroll = position + positionOffset;
        boolean leftToRight = scroll >= mLastScroll;
        mLastScroll = scroll;
        for (int i = 0; i < count; i++) {
            float fraction = 0;
            if (i == position) {
                fraction = 1 - positionOffset;
            } else if (i == position + 1) {
                fraction = positionOffset;
            }
            // Without skim-over, titles merely passed over on a jump stay unselected.
            if (!mSkimOver && mScrollState != ViewPager.SCROLL_STATE_DRAGGING && i != mCurrentIndex && i != mLastIndex
                    && mFractions[i] <= 0) {
                fraction = 0;
            }
            if (fraction == mFractions[i]) {
                continue;
            }
            IPagerTitleView title = (IPagerTitleView) mTitleViews.get(i);
            if (fraction > mFractions[i]) {
                title.onEnter(i, count, fraction, leftToRight);
            } else {
                title.onLeave(i, count, 1 - fraction, leftToRight);
            }
            mFractions[i] = fraction;
        }
        // Keep the title being scrolled to in the middle of the strip when the titles overflow.
        if (position < count) {
            View from = mTitleViews.get(position);
            View to = position + 1 < count ? mTitleViews.get(position + 1) : from;
            float fromCentre = (from.getLeft() + from.getRight()) / 2f;
            float toCentre = (to.getLeft() + to.getRight()) / 2f;
            float centre = fromCentre + (toCentre - fromCentre) * positionOffset;
            mScrollView.scrollTo((int) (centre - getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mLastIndex = mCurrentIndex;
        mCurrentIndex = position;
        int count = mTitleViews.size();
        // Every other title gets onDeselected on each selection, even one that is already
        // deselected. The library's navigator tells only the titles that were selected before.
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleViews.get(i);
            if (i == position) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
