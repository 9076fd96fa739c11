package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BGABanner (cn.bingoogolapple.bgabanner, not served here): a ViewPager of image
 * pages. setData(models, tips) makes one ImageView per model, filled by the Adapter; the local
 * image form shows the given drawables. Taps on a page go to the Delegate. No tips are shown (the
 * app passes none) and pages do not turn by themselves.
 */
public class BGABanner extends FrameLayout {

    private final ViewPager mViewPager;
    private final List<ImageView> mViews = new ArrayList<>();
    private List<?> mModels = new ArrayList<>();
    private Adapter mAdapter;
    private Delegate mDelegate;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Exactly one page per model, so paging stops at the first and last page; the
                // library's auto-playing banner reports a near-endless count and loops past the
                // ends.
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = mViews.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // New data replaces every page.
                return POSITION_NONE;
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one page per model; the Adapter fills each page's ImageView. Tips are not shown. */
    public void setData(List<?> models, List<String> tips) {
        mModels = models;
        mViews.clear();
        for (int i = 0; i < mModels.size(); i++) {
            ImageView view = newItemView(i);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mViews.add(view);
        }
        fillItems();
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    /** Shows the drawables, each decoded no larger than localImageSize allows. */
    public void setData(BGALocalImageSize localImageSize, ImageView.ScaleType scaleType, @DrawableRes int... resIds) {
        mModels = new ArrayList<>();
        mViews.clear();
        for (int i = 0; i < resIds.length; i++) {
            ImageView view = newItemView(i);
            view.setScaleType(scaleType);
            Bitmap bitmap = decode(resIds[i], localImageSize);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                // Not a bitmap (an XML drawable): shown as it is.
                view.setImageResource(resIds[i]);
            }
            mViews.add(view);
        }
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    private Bitmap decode(int resId, BGALocalImageSize size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        int sample = 1;
        while ((options.outWidth / sample > size.mMaxWidth || options.outHeight / sample > size.mMaxHeight)
                && options.outWidth / (sample * 2) >= size.mMinWidth && options.outHeight / (sample * 2) >= size.mMinHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    private ImageView newItemView(final int position) {
        final ImageView view = new ImageView(getContext());
        view.setOnClickListener(new OnClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                if (mDelegate != null) {
                    mDelegate.onBannerItemClick(BGABanner.this, view, position < mModels.size() ? mModels.get(position) : null, position);
                }
            }
        });
        return view;
    }

    @SuppressWarnings("unchecked")
    private void fillItems() {
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mModels.size() && i < mViews.size(); i++) {
            mAdapter.fillBannerItem(this, mViews.get(i), mModels.get(i), i);
        }
    }

    /** The app sets the adapter after the data, so the pages already made are filled here. */
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        fillItems();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mOnPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
        mOnPageChangeListener = listener;
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, @Nullable M model, int position);
    }
}
