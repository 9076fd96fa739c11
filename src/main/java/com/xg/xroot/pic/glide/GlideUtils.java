/*
 * Gives static shortcuts that load an image model into an ImageView with preset Glide options, one
 * method per look: centered crop, custom placeholder, WebP, GIF, uncached, circle, rounded
 * corners, rotation and blur. Each loading method builds its request from the application context.
 * The request is therefore tied to the application's lifetime rather than to an Activity or
 * Fragment, and it starts as soon as into is called. The default drawables are static fields
 * shared by these methods.
 */
package com.xg.xroot.pic.glide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.xg.xroot.R;
import com.xg.xroot.root.BaseApplication;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/*
 * @Description 针对Glide 加载图片时使用
 */
public class GlideUtils {
    /*普通默认图*/
    private static int mDefaultImage = R.drawable.default_image;
    /*圆图默认图*/
    private static int mCircleDefaultImage = R.drawable.circle_default_image;
    /*圆角默认图*/
    private static int mRoundDefaultImage = R.drawable.default_image;

    /**
     * 加载各种url
     */
    public static void glide(Object resId, ImageView imageView) {
        // DiskCacheStrategy.ALL keeps both the fetched source and the cropped result on disk, so a
        // later load at another size can reuse the source; the same default drawable covers both
        // loading and failure.
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //同时将图片缓存到本地和内存
                .skipMemoryCache(false) //使用此种缓存
                .placeholder(mDefaultImage)
                .error(mDefaultImage)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 加载资源id
     */
    public static void glide(Object resId, ImageView imageView, int placeholderImageId) {
        // The caller's drawable id serves as both placeholder and error image, so it has to name a
        // drawable resource.
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(placeholderImageId)
                .error(placeholderImageId)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 加载Webp资源|WebPUrl
     */
    public static void glideWebp(Object resId, ImageView imageView) {
        // One CenterCrop instance serves both optional transforms: static bitmaps get it directly,
        // and WebpDrawableTransformation applies it to each frame of an animated WebP, so both
        // kinds are cropped alike.
        final CenterCrop centerCrop = new CenterCrop();
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //同时将图片缓存到本地和内存
                .skipMemoryCache(false) //使用此种缓存
                .placeholder(mDefaultImage)
                .error(mDefaultImage)
                .centerCrop()
                .optionalTransform(centerCrop)
                .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(centerCrop))
                .into(imageView);
    }

    /**
     * 加载空植物图
     */
    public static void glidePlant(Object resId, ImageView imageView, int placeholderImageId) {
        // Builds the same request as the three-argument glide method.
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //同时将图片缓存到本地和内存
                .skipMemoryCache(false) //使用此种缓存
                .placeholder(placeholderImageId)
                .error(placeholderImageId)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Uses the fixed icon_normal_land drawable for both placeholder and error.
     */
    public static void glideLand(Object resId, ImageView imageView) {
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //同时将图片缓存到本地和内存
                .skipMemoryCache(false) //使用此种缓存
                .placeholder(R.drawable.icon_normal_land)
                .error(R.drawable.icon_normal_land)
                .centerCrop()
                .into(imageView);
    }

    /**
     * glide 加载gif图
     */
    public static void glideGif(Object resId, ImageView imageView) {
        // With neither cache used, every call fetches and decodes again; no placeholder or error
        // drawable is set, and the request is not forced to asGif, so the decoded type follows the
        // data.
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存图片
                .skipMemoryCache(true) //不加入内存缓存
                .into(imageView);
    }

    /**
     * glide 加载中心非中心裁剪
     */
    public static void glideNoCenter(Object resId, ImageView imageView) {
        // No transformation is requested, so Glide picks one from the view's scale type when the
        // request reaches into.
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //同时将图片缓存到本地和内存
                .skipMemoryCache(false) //使用此种缓存
                .placeholder(mDefaultImage)
                .error(mDefaultImage)
                .into(imageView);
    }

    /**
     * glide 加载中心非中心裁剪
     */
    public static void glideNoCenter(Object resId, ImageView imageView, int placeholderImageId) {
        // Same as above, with the caller's drawable for placeholder and error.
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //同时将图片缓存到本地和内存
                .skipMemoryCache(false) //使用此种缓存
                .placeholder(placeholderImageId)
                .error(placeholderImageId)
                .into(imageView);
    }

    /**
     * glide 加载中心裁剪并 不加入磁盘缓存和内存缓存
     */
    public static void glideNoCache(Object resId, ImageView imageView) {
        // Skipping both caches means a changed image behind the same model shows on the next call,
        // at the cost of fetching it every time.
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.NONE) //不缓存图片
                .skipMemoryCache(true) //不加入内存缓存
                .placeholder(mDefaultImage)
                .error(mDefaultImage)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Glide 圆图加载
     */
    public static void glideCircle(Object resId, ImageView imageView) {
        // The circle crop arrives as options applied at the end of the chain; apply merges them,
        // so the caching, placeholder and dontAnimate settings made earlier stay in force.
        RequestOptions requestOption = RequestOptions.circleCropTransform();
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //同时将图片缓存到本地和内存
                .skipMemoryCache(false) //使用此种缓存
                .placeholder(mCircleDefaultImage)
                .error(mCircleDefaultImage)
                .dontAnimate().apply(requestOption)
                .into(imageView);
    }

    /**
     * 自定义圆角圆图
     */
    public static void glideRound(Object resId, ImageView imageView, int roundDp, int margin) {
        // roundDp goes unchanged into the transformation as the corner radius, and margin as the
        // inset; no cache options are set, so Glide's defaults apply. Example: 10 and 0 round all
        // four corners by 10 with no inset.
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(roundDp, margin, RoundedCornersTransformation.CornerType.ALL)))
                .placeholder(mRoundDefaultImage)
                .error(mRoundDefaultImage)
                .into(imageView);
    }

    /**
     * 自定义上部圆角部分圆图
     */
    public static void glideTopRound(Object resId, ImageView imageView, int roundDp, int margin) {
        // CornerType.TOP rounds only the two upper corners; the lower ones stay square.
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(roundDp, margin, RoundedCornersTransformation.CornerType.TOP)))
                .placeholder(mRoundDefaultImage)
                .error(mRoundDefaultImage)
                .into(imageView);
    }

    /**
     * Glide 角度旋转
     */
    public static void GlideRotate(String path, ImageView imageView, float angle) {
        // Uses Glide.with rather than GlideApp, so the chain runs on a plain RequestBuilder; the
        // angle goes to RotateTransformation as given, and no cache options are set.
        Glide.with(BaseApplication.getAppContext())
                .load(path)
                .transform(new RotateTransformation(angle))
                .placeholder(mDefaultImage)
                .error(mDefaultImage)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 模糊
     */
    public static void glideBlur(Object resId, ImageView imageView, int radius) {
        // A larger radius blurs more; the blur is set first through options, and the later calls
        // add to it.
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(radius));
        GlideApp.with(BaseApplication.getAppContext())
                .load(resId)
                .apply(options)
                .placeholder(mDefaultImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL) //同时将图片缓存到本地和内存
                .skipMemoryCache(false) //使用此种缓存
                .error(mDefaultImage)
                .dontAnimate()
                .into(imageView);
    }

    public static void GlideGray(Object path, ImageView imageView) {
    }
}
