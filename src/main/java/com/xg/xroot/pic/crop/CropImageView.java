/*
 * Shows a bitmap fitted into the view through an image matrix and keeps a crop frame over it in
 * view coordinates. A touch picks a corner or the inside of the frame on ACTION_DOWN, and each
 * move then resizes the frame at a fixed ratio or drags it within the displayed image rect.
 * Cropping maps the frame back to source pixels by the ratio of the source width to the displayed
 * width, so the region comes from the full-size file even when a scaled-down bitmap is on screen.
 * layoutImage needs both a bitmap and a view size; setImage, setRatio and onSizeChanged each drop
 * the frame and call it so the frame is rebuilt.
 */
package com.xg.xroot.pic.crop;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.xg.xroot.pic.crop.callback.LoadCallback;
import com.xg.xroot.pic.crop.callback.SaveCallback;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/**
 * 图片裁剪
 * Shows an image fitted into the view with a crop frame of a fixed aspect ratio over it. The frame
 * moves when dragged inside and resizes from its corners. load() reads the image from a Uri,
 * crop() cuts the framed part out of the full-size source image, save() writes a bitmap to a Uri.
 * Loading and saving with a callback run on a background thread and report on the main thread;
 * the Rx forms run on the thread they are subscribed on.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * setCropMode maps RATIO_16_9 to a 16:9 frame and any other value to a square frame with the
     * circle guide.
     */
    public enum CropMode {
        /**
         * 16:9 frame
         */
        RATIO_16_9,
        /**
         * Square frame with a circle guide in it; the crop itself is the square.
         */
        CIRCLE_SQUARE
    }

    /**
     * Which part of the frame the current gesture holds; set on ACTION_DOWN and read on each
     * ACTION_MOVE.
     */
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1;
    private static final int TOUCH_LEFT_TOP = 2;
    private static final int TOUCH_RIGHT_TOP = 3;
    private static final int TOUCH_LEFT_BOTTOM = 4;
    private static final int TOUCH_RIGHT_BOTTOM = 5;

    /**
     * Largest side of a bitmap loaded without thumbnail, so it can still be drawn.
     */
    private static final int MAX_BITMAP_SIZE = 4096;

    /**
     * Bound to the main looper, so results from worker threads reach setImage and the callbacks on
     * the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Only the quotient of the two is used, so 16:9 and 32:18 give the same frame; the view starts
     * square, without the circle.
     */
    private float mRatioX = 1;
    private float mRatioY = 1;
    private boolean mCircle;

    /**
     * Possibly scaled down by decode; its size drives the on-screen scale, while mOriginalWidth
     * and mOriginalHeight hold the source size used to map frames to source pixels.
     */
    private Bitmap mBitmap;
    private int mOriginalWidth;
    private int mOriginalHeight;
    /**
     * Frame asked for at load time, in source image pixels; null centres the largest frame.
     */
    private RectF mInitialFrameRect;

    private final Matrix mMatrix = new Matrix();
    /**
     * Where the bitmap lands in the view after scaling and centring; the frame is kept inside it.
     */
    private final RectF mImageRect = new RectF();
    /**
     * The crop frame in view coordinates; null until an image is laid out.
     */
    private RectF mFrameRect;

    private int mTouchArea = TOUCH_NONE;
    /**
     * Position of the previous event, so each ACTION_MOVE applies only the change since then.
     */
    private float mLastX;
    private float mLastY;

    private final Paint mOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mOverlayPath = new Path();

    private final float mHandleSize;
    private final float mTouchPadding;
    private final float mMinFrameSize;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The MATRIX scale type lets layoutImage place the bitmap with its own matrix, so what is
        // drawn matches mImageRect.
        setScaleType(ScaleType.MATRIX);
        float density = getResources().getDisplayMetrics().density;
        // Pixel sizes from dp values: handle radius 7dp, corner hit distance 24dp, smallest frame
        // side 50dp.
        mHandleSize = 7 * density;
        mTouchPadding = 24 * density;
        mMinFrameSize = 50 * density;

        // Translucent black darkens the image outside the frame.
        mOverlayPaint.setColor(0xAA000000);
        mOverlayPaint.setStyle(Paint.Style.FILL);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(density);
        mHandlePaint.setColor(Color.WHITE);
        mHandlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Any value other than RATIO_16_9, null included, gives the square mode with the circle.
     */
    public void setCropMode(CropMode mode) {
        if (mode == CropMode.RATIO_16_9) {
            setRatio(16, 9, false);
        } else {
            setRatio(1, 1, true);
        }
    }

    /**
     * Always turns the circle guide off.
     */
    public void setCustomRatio(int ratioX, int ratioY) {
        setRatio(ratioX, ratioY, false);
    }

    private void setRatio(float ratioX, float ratioY, boolean circle) {
        mRatioX = ratioX;
        mRatioY = ratioY;
        mCircle = circle;
        // With the frame dropped, layoutImage places a new centred frame of the new ratio, or the
        // frame given at load time if there was one.
        mFrameRect = null;
        layoutImage();
        invalidate();
    }

    /**
     * Only builds the request; nothing is read until execute or executeAsCompletable.
     */
    public LoadRequest load(Uri sourceUri) {
        return new LoadRequest(sourceUri);
    }

    public CropRequest crop(Uri sourceUri) {
        return new CropRequest(sourceUri);
    }

    public SaveRequest save(Bitmap image) {
        return new SaveRequest(image);
    }

    /**
     * 加载图片
     */
    public class LoadRequest {
        private final Uri mUri;
        private RectF mFrame;
        private boolean mUseThumbnail;

        LoadRequest(Uri uri) {
            mUri = uri;
        }

        /**
         * The first frame, in source image pixels; null centres the largest frame that fits.
         */
        public LoadRequest initialFrameRect(RectF frameRect) {
            mFrame = frameRect;
            return this;
        }

        /**
         * Shows a copy scaled down to the screen size; crop() still reads the full source.
         */
        public LoadRequest useThumbnail(boolean useThumbnail) {
            mUseThumbnail = useThumbnail;
            return this;
        }

        public void execute(final LoadCallback callback) {
            // A new thread per call keeps decoding off the caller's thread; both outcomes are
            // posted to mHandler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // decode fills this with the source's full width and height, which the
                        // main thread reads in setImage.
                        final int[] size = new int[2];
                        final Bitmap bitmap = decode(mUri, mUseThumbnail, size);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // setImage runs before onSuccess, so the callback sees the new
                                // image, already laid out if the view has a size.
                                setImage(bitmap, size, mFrame);
                                if (callback != null) callback.onSuccess();
                            }
                        });
                    } catch (final Exception e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) callback.onError(e);
                            }
                        });
                    }
                }
            }).start();
        }

        /**
         * Decodes on the subscribing thread, then shows the image on the main thread and completes.
         */
        public Completable executeAsCompletable() {
            // No scheduler is set here; the caller picks the decode thread with subscribeOn, and
            // an exception thrown by decode reaches the subscriber as onError.
            return Completable.create(new CompletableOnSubscribe() {
                @Override
                public void subscribe(final CompletableEmitter emitter) throws Exception {
                    final int[] size = new int[2];
                    final Bitmap bitmap = decode(mUri, mUseThumbnail, size);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            setImage(bitmap, size, mFrame);
                            // Completion waits for the posted runnable, so downstream already sees
                            // the image set.
                            emitter.onComplete();
                        }
                    });
                }
            });
        }
    }

    /**
     * 裁剪图片
     */
    public class CropRequest {
        private final Uri mUri;

        CropRequest(Uri uri) {
            mUri = uri;
        }

        /**
         * cropImage runs on the subscribing thread when subscribed and uses the frame as it is at
         * that moment.
         */
        public Single<Bitmap> executeAsSingle() {
            return Single.fromCallable(new Callable<Bitmap>() {
                @Override
                public Bitmap call() throws Exception {
                    return cropImage(mUri);
                }
            });
        }
    }

    /**
     * 保存图片
     */
    public class SaveRequest {
        private final Bitmap mImage;
        private Bitmap.CompressFormat mFormat = Bitmap.CompressFormat.JPEG;

        SaveRequest(Bitmap image) {
            mImage = image;
        }

        /**
         * JPEG unless set; written at quality 100.
         */
        public SaveRequest compressFormat(Bitmap.CompressFormat format) {
            mFormat = format;
            return this;
        }

        public void execute(final Uri saveUri, final SaveCallback callback) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Writes on a new thread; the callback gets the same Uri that was passed
                        // in.
                        final Uri uri = saveImage(mImage, mFormat, saveUri);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) callback.onSuccess(uri);
                            }
                        });
                    } catch (final Exception e) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) callback.onError(e);
                            }
                        });
                    }
                }
            }).start();
        }

        /**
         * Writes on the subscribing thread and emits saveUri itself.
         */
        public Single<Uri> executeAsSingle(final Uri saveUri) {
            return Single.fromCallable(new Callable<Uri>() {
                @Override
                public Uri call() throws Exception {
                    return saveImage(mImage, mFormat, saveUri);
                }
            });
        }
    }

    /**
     * Reads the image, scaled down by powers of two to the screen size (thumbnail) or to
     * MAX_BITMAP_SIZE; size receives the source's full width and height.
     */
    private Bitmap decode(Uri uri, boolean useThumbnail, int[] size) throws IOException {
        ContentResolver resolver = getContext().getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image bounds, so no pixels are allocated.
        options.inJustDecodeBounds = true;
        InputStream in = resolver.openInputStream(uri);
        try {
            BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
        // Bounds of 0 or less mean the stream held no image the decoder could read.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Cannot decode " + uri);
        }
        size[0] = options.outWidth;
        size[1] = options.outHeight;

        int max = MAX_BITMAP_SIZE;
        if (useThumbnail) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // The larger screen side, so the limit is the same in portrait and landscape.
            max = Math.max(dm.widthPixels, dm.heightPixels);
        }
        // Halves until both sides fit. Example: a 6000x4000 source without thumbnail: 6000 > 4096
        // at sample 1, 3000 at sample 2, so it decodes at 3000x2000; with a thumbnail on a
        // 1080x2340 screen, 3000 > 2340, so sample 4 gives 1500x1000.
        int sample = 1;
        while (size[0] / sample > max || size[1] / sample > max) {
            sample *= 2;
        }
        // Fresh options turn inJustDecodeBounds off again for the real decode.
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        in = resolver.openInputStream(uri);
        try {
            // Reads a second stream, as the first was used up and closed by the bounds pass.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    private void setImage(Bitmap bitmap, int[] size, RectF initialFrameRect) {
        mBitmap = bitmap;
        mOriginalWidth = size[0];
        mOriginalHeight = size[1];
        // Kept so layoutImage, and each later rebuild of the frame, can place the frame from it.
        mInitialFrameRect = initialFrameRect;
        // With the frame dropped, layoutImage builds one for this image.
        mFrameRect = null;
        setImageBitmap(bitmap);
        layoutImage();
        invalidate();
    }

    /**
     * Cuts the framed part out of the source image at its full size.
     */
    private Bitmap cropImage(Uri uri) throws IOException {
        if (mFrameRect == null) {
            throw new IllegalStateException("No image loaded");
        }
        // Source pixels per view pixel; the displayed image keeps its aspect, so one factor serves
        // both axes. Example: a 3000px-wide source shown 1000px wide gives 3, so a frame edge
        // 100px right of the image's left edge starts at source x 300.
        float factor = mOriginalWidth / mImageRect.width();
        // Clamped to the source size so rounding cannot reach past its edges.
        Rect region = new Rect(
                Math.max(0, Math.round((mFrameRect.left - mImageRect.left) * factor)),
                Math.max(0, Math.round((mFrameRect.top - mImageRect.top) * factor)),
                Math.min(mOriginalWidth, Math.round((mFrameRect.right - mImageRect.left) * factor)),
                Math.min(mOriginalHeight, Math.round((mFrameRect.bottom - mImageRect.top) * factor)));
        InputStream in = getContext().getContentResolver().openInputStream(uri);
        try {
            // The region decoder reads only the framed part, so a large source need not be decoded
            // whole.
            BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(in, false);
            try {
                Bitmap bitmap = decoder.decodeRegion(region, null);
                if (bitmap == null) {
                    throw new IOException("Cannot crop " + uri);
                }
                return bitmap;
            } finally {
                // Frees the decoder's resources whether or not decoding worked.
                decoder.recycle();
            }
        } finally {
            in.close();
        }
    }

    private Uri saveImage(Bitmap image, Bitmap.CompressFormat format, Uri uri) throws IOException {
        // openOutputStream may return null, which is turned into an IOException here.
        OutputStream out = getContext().getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("Cannot write " + uri);
        }
        try {
            // Quality 100 for lossy formats such as JPEG.
            image.compress(format, 100, out);
        } finally {
            out.close();
        }
        return uri;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mFrameRect = null;
        layoutImage();
    }

    /**
     * Fits the image into the view, centred, and places the frame if there is none yet.
     */
    private void layoutImage() {
        // Padding is left out, so the image fits the content area.
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a bitmap or a size nothing is laid out and mFrameRect stays null, which turns
        // off drawing, touch and cropping.
        if (mBitmap == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        // The smaller scale keeps the whole bitmap visible. Example: a 3000x2000 bitmap in a
        // 1000x1000 area gets min(1/3, 1/2) = 1/3, showing at about 1000x667, so dy leaves about
        // 167px above and below.
        float scale = Math.min((float) viewWidth / mBitmap.getWidth(), (float) viewHeight / mBitmap.getHeight());
        float dx = getPaddingLeft() + (viewWidth - mBitmap.getWidth() * scale) / 2;
        float dy = getPaddingTop() + (viewHeight - mBitmap.getHeight() * scale) / 2;
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
        mImageRect.set(dx, dy, dx + mBitmap.getWidth() * scale, dy + mBitmap.getHeight() * scale);

        if (mFrameRect == null) {
            if (mInitialFrameRect != null) {
                // The initial frame is in source pixels; scaling by displayed width over source
                // width puts it in view space, and its ratio is kept as given, not forced to
                // mRatioX:mRatioY.
                float factor = mImageRect.width() / mOriginalWidth;
                mFrameRect = new RectF(
                        mImageRect.left + mInitialFrameRect.left * factor,
                        mImageRect.top + mInitialFrameRect.top * factor,
                        mImageRect.left + mInitialFrameRect.right * factor,
                        mImageRect.top + mInitialFrameRect.bottom * factor);
                // Clipped to the image; if the two do not overlap, intersect returns false and
                // leaves the frame as it was.
                mFrameRect.intersect(mImageRect);
            } else {
                // Largest frame of the ratio that fits: full width first, else full height.
                // Example: in a 1000x667 image rect, 16:9 gives h = 562.5, which fits; 1:1 gives h
                // = 1000 > 667, so the frame becomes 667x667.
                float w = mImageRect.width();
                float h = w * mRatioY / mRatioX;
                if (h > mImageRect.height()) {
                    h = mImageRect.height();
                    w = h * mRatioX / mRatioY;
                }
                mFrameRect = new RectF(mImageRect.centerX() - w / 2, mImageRect.centerY() - h / 2,
                        mImageRect.centerX() + w / 2, mImageRect.centerY() + h / 2);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mFrameRect == null) {
            return;
        }
        // 遮罩
        mOverlayPath.reset();
        // EVEN_ODD makes the part inside both shapes a hole, so only the image outside the frame
        // or circle is darkened.
        mOverlayPath.setFillType(Path.FillType.EVEN_ODD);
        mOverlayPath.addRect(mImageRect, Path.Direction.CW);
        if (mCircle) {
            mOverlayPath.addOval(mFrameRect, Path.Direction.CW);
        } else {
            mOverlayPath.addRect(mFrameRect, Path.Direction.CW);
        }
        canvas.drawPath(mOverlayPath, mOverlayPaint);

        // The square outline is drawn in circle mode too, with the circle inside it.
        canvas.drawRect(mFrameRect, mFramePaint);
        if (mCircle) {
            canvas.drawOval(mFrameRect, mFramePaint);
        }
        // A handle on each corner marks the places that resize.
        canvas.drawCircle(mFrameRect.left, mFrameRect.top, mHandleSize, mHandlePaint);
        canvas.drawCircle(mFrameRect.right, mFrameRect.top, mHandleSize, mHandlePaint);
        canvas.drawCircle(mFrameRect.left, mFrameRect.bottom, mHandleSize, mHandlePaint);
        canvas.drawCircle(mFrameRect.right, mFrameRect.bottom, mHandleSize, mHandlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // No frame means no image is laid out; returning false lets the touch go to other views.
        if (mFrameRect == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch neither near a corner nor inside the frame is refused, so the rest of
                // the gesture goes elsewhere.
                mTouchArea = findTouchArea(x, y);
                if (mTouchArea == TOUCH_NONE) {
                    return false;
                }
                mLastX = x;
                mLastY = y;
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mTouchArea == TOUCH_MOVE) {
                    moveFrame(x - mLastX, y - mLastY);
                } else if (mTouchArea != TOUCH_NONE) {
                    resizeFrame(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchArea = TOUCH_NONE;
                return true;
        }
        // Other actions, such as a second finger, are taken without changing the frame.
        return true;
    }

    private int findTouchArea(float x, float y) {
        // Corners are tested before the inside, and left-top first, so on a small frame a touch
        // within reach of two corners grabs the first one tested.
        if (near(x, y, mFrameRect.left, mFrameRect.top)) return TOUCH_LEFT_TOP;
        if (near(x, y, mFrameRect.right, mFrameRect.top)) return TOUCH_RIGHT_TOP;
        if (near(x, y, mFrameRect.left, mFrameRect.bottom)) return TOUCH_LEFT_BOTTOM;
        if (near(x, y, mFrameRect.right, mFrameRect.bottom)) return TOUCH_RIGHT_BOTTOM;
        if (mFrameRect.contains(x, y)) return TOUCH_MOVE;
        return TOUCH_NONE;
    }

    private boolean near(float x, float y, float cornerX, float cornerY) {
        // A square hit zone mTouchPadding wide on each side of the corner.
        return Math.abs(x - cornerX) <= mTouchPadding && Math.abs(y - cornerY) <= mTouchPadding;
    }

    /**
     * Moves the frame, keeping it inside the image.
     */
    private void moveFrame(float dx, float dy) {
        // Each delta is clamped to the gaps between frame and image edges. Example: 10px from the
        // image's right edge, a drag of +30 moves the frame only 10px.
        dx = Math.max(mImageRect.left - mFrameRect.left, Math.min(dx, mImageRect.right - mFrameRect.right));
        dy = Math.max(mImageRect.top - mFrameRect.top, Math.min(dy, mImageRect.bottom - mFrameRect.bottom));
        mFrameRect.offset(dx, dy);
    }

    /**
     * Moves the touched corner to (x, y) while the opposite corner stays, keeping the ratio, the
     * minimum size and the image bounds.
     */
    private void resizeFrame(float x, float y) {
        boolean left = mTouchArea == TOUCH_LEFT_TOP || mTouchArea == TOUCH_LEFT_BOTTOM;
        boolean top = mTouchArea == TOUCH_LEFT_TOP || mTouchArea == TOUCH_RIGHT_TOP;
        // The corner opposite the touched one stays where it is.
        float anchorX = left ? mFrameRect.right : mFrameRect.left;
        float anchorY = top ? mFrameRect.bottom : mFrameRect.top;

        // Width follows whichever axis the finger moved farther on, converted by the ratio.
        // Example at 16:9, finger 160px across and 135px down from the anchor: 135 * 16 / 9 = 240
        // > 160, so w = 240 and h = 135.
        float w = Math.max(Math.abs(x - anchorX), Math.abs(y - anchorY) * mRatioX / mRatioY);
        // Room from the anchor to the image edge on the growing side caps width directly and
        // height through the ratio.
        float maxW = left ? anchorX - mImageRect.left : mImageRect.right - anchorX;
        float maxH = top ? anchorY - mImageRect.top : mImageRect.bottom - anchorY;
        w = Math.min(w, Math.min(maxW, maxH * mRatioX / mRatioY));
        // The shorter side stays at least mMinFrameSize, as far as the image allows.
        float minW = Math.max(mMinFrameSize, mMinFrameSize * mRatioX / mRatioY);
        // The minimum wins over the finger but not over the room in the image. Example at density
        // 2: 50dp is 100px, so at 16:9 minW is max(100, 177.8) = 177.8px and the short side stays
        // 100px.
        w = Math.max(w, Math.min(minW, Math.min(maxW, maxH * mRatioX / mRatioY)));
        float h = w * mRatioY / mRatioX;

        // w and h are distances, so a finger dragged past the anchor still grows the frame on the
        // side of the corner that was grabbed.
        mFrameRect.set(left ? anchorX - w : anchorX, top ? anchorY - h : anchorY,
                left ? anchorX : anchorX + w, top ? anchorY : anchorY + h);
    }
}
