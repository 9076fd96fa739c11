package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Stand-in for BigImageViewPager (not served here): the full-screen preview that
 * ImagePreview.start() opens, a ViewPager of ImageViews loaded with Glide (the thumbnail first,
 * then the full-size image), starting at the given index; a tap closes it.
 * It must be declared in the app manifest:
 * {@code <activity android:name="cc.shinichi.library.view.ImagePreviewActivity" />}
 */
public class ImagePreviewActivity extends Activity {

    public static final String EXTRA_ORIGIN_URLS = "originUrls";
    public static final String EXTRA_THUMBNAIL_URLS = "thumbnailUrls";
    public static final String EXTRA_INDEX = "index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final ArrayList<String> originUrls = getIntent().getStringArrayListExtra(EXTRA_ORIGIN_URLS);
        final ArrayList<String> thumbnailUrls = getIntent().getStringArrayListExtra(EXTRA_THUMBNAIL_URLS);

        ViewPager viewPager = new ViewPager(this);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return originUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A plain ImageView, so a page cannot be zoomed by pinching or double-tapping,
                // which the library's preview pages allow.
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                Glide.with(ImagePreviewActivity.this)
                        .load(originUrls.get(position))
                        .thumbnail(Glide.with(ImagePreviewActivity.this).load(thumbnailUrls.get(position)))
                        .into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_INDEX, 0));
        setContentView(viewPager);
    }
}
