/*
 * Loads images into an ImageView through the app's generated GlideApp. The same default drawable
 * is shown while loading and on failure.
 */
package com.zenverex.peaschat.utils;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.xg.xroot.pic.glide.GlideApp;
import com.xg.xroot.root.BaseApplication;
import com.zenverex.peaschat.R;

public class CustomGlideUtils {
    //圆形图片
    private static int mCircleDefaultImage = R.drawable.circle_default_image;
    //普通图片
    private static int mDefaultImage = R.drawable.default_image;
    //圆角图片
    private static int mRoundDefaultImage = R.drawable.default_image;

    /**
     * 加载普通图片
     */
    public static void glide(Object imageUrl, ImageView imageView) {
        // Binds the request to the application context, so it is not cancelled along with an
        // activity or fragment. imageUrl is an Object, so any model Glide accepts, such as a URL
        // string, File or resource id, can be passed.
        GlideApp
                .with(BaseApplication.getAppContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)   //缓存原始图片和转换后的图片
                .skipMemoryCache(false)                      //使用内存缓存
                .placeholder(mDefaultImage)    //用作设置加载过程中的占位 Drawable
                .error(mDefaultImage)              //用作设置加载出错时显示的 Drawable
                .into(imageView);
    }
}
