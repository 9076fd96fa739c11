/*
 * Each path gets its own new thread, so callbacks for several images can arrive in any order. The
 * library runs compressions one by one on AsyncTask's serial executor.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Luban (not served here): compresses each loaded image on a worker thread. An
 * image of at most ignoreBy KB, or one the filter rejects, is handed back as it is; the others
 * are decoded with a power-of-two sample size that brings the long side to about 1280 px
 * and written as JPEG into the target dir (the cache
 * dir when none is set). onStart, then onSuccess(file) or onError(e), run on the main thread.
 */
public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private Context context;
        private List<String> mPaths = new ArrayList<>();
        private int mLeastCompressSize = 100;//KB
        private String mTargetDir;
        private CompressionPredicate mCompressionPredicate;
        private OnCompressListener mCompressListener;
        private Handler mHandler = new Handler(Looper.getMainLooper());

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            mPaths.add(path);
            return this;
        }

        public Builder ignoreBy(int size) {
            mLeastCompressSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate compressionPredicate) {
            mCompressionPredicate = compressionPredicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mCompressListener = listener;
            return this;
        }

        public void launch() {
            for (final String path : mPaths) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                // With no listener set, this throws NullPointerException. The
                                // library skips callbacks when the listener is null.
                                mCompressListener.onStart();
                            }
                        });
                        try {
                            final File file = compress(path);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    mCompressListener.onSuccess(file);
                                }
                            });
                        } catch (final IOException e) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    mCompressListener.onError(e);
                                }
                            });
                        }
                    }
                }).start();
            }
        }

        private void post(Runnable runnable) {
            mHandler.post(runnable);
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if ((mCompressionPredicate != null && !mCompressionPredicate.apply(path))
                    || source.length() <= mLeastCompressSize * 1024L) {
                return source;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // The sample size only doubles until the long side is at most 1280 px, and no EXIF
            // rotation is applied. The library derives its sample size from the side ratio and
            // rotates JPEGs by their orientation.
            while (longSide / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }

            File dir = mTargetDir != null ? new File(mTargetDir) : context.getCacheDir();
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + "_" + source.getName().hashCode() + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
