/*
 * Lets the user crop a local image and returns the result to the calling activity. init reads the
 * "image" path and "cropMode" extras, picks the crop shape and loads the file into the crop view.
 * The confirm button in the title bar then crops, writes the cropped bitmap back to the source URI
 * off the main thread, and on the main thread puts the URI string and its resolved file path into
 * the result with RESULT_OK before finishing. createNewUri registers a timestamped entry in the
 * shared image collection and records its path in cropFilePath. getDirPath and getMimeType are
 * static helpers for a storage folder and a format extension.
 */
package com.zenverex.peaschat.activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.http.dialog.ProgressDialogUtil;
import com.xg.xroot.pic.crop.CropImageView;
import com.xg.xroot.pic.crop.callback.CropCallback;
import com.xg.xroot.pic.crop.callback.LoadCallback;
import com.xg.xroot.pic.crop.callback.SaveCallback;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.utils.FilePathUtils;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CutImgActivity extends BaseActivity {

    private RectF mFrameRect = null;

    @BindView(R.id.ay_cut_crop_iv)
    CropImageView mCropIv;

    /**
     * File URI built in init from the "image" extra; the confirm flow uses it both as the crop
     * input and as the save target, so the cropped image is written to the same location it was
     * loaded from.
     */
    private Uri mSourceUri;
    /**
     * Set only as a side effect of createNewUri, so it always holds the path behind the most
     * recently created save URI.
     */
    private String cropFilePath;
    /**
     * With the JPEG default, createSaveUri produces file names ending in ".jpeg" and the MIME type
     * "image/jpeg".
     */
    private Bitmap.CompressFormat mCompressFormat = Bitmap.CompressFormat.JPEG;

    private final LoadCallback mLoadCallback = new LoadCallback() {
        @Override
        public void onSuccess() {
        }
        @Override public void onError(Throwable e) { }
    };
    private final CropCallback mCropCallback = new CropCallback() {
        @Override
        public void onSuccess(Bitmap cropped) {
            mCropIv.save(cropped)
                    .compressFormat(mCompressFormat)
                    .execute(createSaveUri(), mSaveCallback);
        }
        @Override public void onError(Throwable e) { }
    };
    private final SaveCallback mSaveCallback = new SaveCallback() {
        @Override
        public void onSuccess(Uri outputUri) {
            Intent intent = new Intent();
            intent.putExtra("uri",outputUri.toString());
            intent.putExtra("path",cropFilePath);
            setResult(RESULT_OK,intent);
            LogCat.e("============裁剪成功了="+outputUri.toString());
            finish();
        }
        @Override public void onError(Throwable e) { }
    };



    @Override
    protected void initTitleBar(RelativeLayout titleRl, TextView leftTv, ImageView leftIv, TextView titleTv, ImageView rightIv, TextView rightTv) {
        titleRl.setBackgroundColor(getResources().getColor(R.color.main_bg));
        rightTv.setText("确定");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wait dialog is stopped in both the success and the error consumer; on error
                // the activity stays open so the user can press confirm again.
                ProgressDialogUtil.showWaitDialog(mContext,"正在裁剪~");
                // The crop step emits a Bitmap, and flatMap chains the save so that only one Uri
                // reaches the subscriber, after both steps succeed; a failure in either step goes
                // to the error consumer.
                mCropIv.crop(mSourceUri)
                        .executeAsSingle() // Single<Bitmap>
                        .flatMap(new Function<Bitmap, SingleSource<Uri>>() {
                            @Override
                            public SingleSource<Uri> apply(Bitmap bitmap) throws Exception {
                                return mCropIv.save(bitmap)
                                        .executeAsSingle(mSourceUri); // Single<Uri>
                            }
                        })
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Uri>() {
                            @Override
                            public void accept(Uri uri) throws Exception {
                                ProgressDialogUtil.stopWaitDialog();
                                LogCat.e("============裁剪成功了="+uri.toString());
                                LogCat.e("============文件地址="+uri2File(uri).getAbsolutePath());

                                // The result carries the saved URI as a string under "uri" and the
                                // file path under "path".
                                Intent intent = new Intent();
                                intent.putExtra("uri", uri.toString());
                                intent.putExtra("path", uri2File(uri).getAbsolutePath());
                                setResult(RESULT_OK,intent);
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtil.toastSystemInfo("裁剪出错");
                                ProgressDialogUtil.stopWaitDialog();
                            }
                        });
            }
        });

    }

    /**
     * Resolves a URI to a File by reading the MediaStore DATA column. When the resolver returns no
     * cursor, it falls back to the URI's path component; for a file URI, that component is already
     * the file path.
     */
    private File uri2File(Uri uri) {
        String img_path;
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor actualimagecursor = managedQuery(uri,proj,null,null,null);
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            // Only the first row is read, because a single image URI is expected to match one row.
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor.getString(actual_image_column_index);
        }
        File file = new File(img_path);
        return file;
    }

    @Override
    protected void init() {
        super.init();

        initImmersionBar(R.color.main_bg);
        initTitle("图片裁剪");

        Bundle bundle = getIntent().getExtras();
        String image = null;
        // Bundle.getInt returns 0 for a missing key, so both a missing bundle and a missing key
        // leave cropMode at 0.
        int cropMode = 0;
        if (bundle != null) {
            image = bundle.getString("image");
            cropMode =bundle.getInt("cropMode");
        }

        // 1 selects 16:9, and 2 selects a custom 8-wide by 11-high frame. Any other value,
        // including the default 0, falls through to CIRCLE_SQUARE.
        if (cropMode == 1) {
            mCropIv.setCropMode(CropImageView.CropMode.RATIO_16_9);
        } else if (cropMode == 2) {
            mCropIv.setCustomRatio(8, 11);
        } else {
            mCropIv.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
        }

        if (image != null) {
            File file = new File(image);
            mSourceUri = Uri.fromFile(file);
            mCropIv.load(mSourceUri)
                    .initialFrameRect(mFrameRect)
                    .useThumbnail(true)
                    .execute(mLoadCallback);
            mCropIv.load(mSourceUri)
                    .initialFrameRect(mFrameRect)
                    .useThumbnail(true)
                    .executeAsCompletable();
        } else {
            // When no path is given, mSourceUri is left unset and nothing is loaded; the toast is
            // the only feedback.
            ToastUtil.toastSystemInfo("文件出错");
        }
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_cut_img;
    }

    /**
     * Builds the save target with this activity's context and the current mCompressFormat.
     */
    public Uri createSaveUri() {
        return createNewUri(mContext, mCompressFormat);
    }

    /**
     * Names the file "scv" plus a yyyyMMdd_HHmmss stamp of the current time and the format's
     * extension, for example "scv" + stamp + ".jpeg" for JPEG. It then inserts a matching row into
     * external images and returns the new content URI.
     */
    public Uri createNewUri(Context context, Bitmap.CompressFormat format) {
        long currentTimeMillis = System.currentTimeMillis();
        Date today = new Date(currentTimeMillis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String title = dateFormat.format(today);
        String dirPath = FilePathUtils.getHeadPath(mContext);

        LogCat.e("================testPath============="+dirPath);
        String fileName = "scv" + title + "." + getMimeType(format);
        // dirPath and fileName are joined with no separator, so the path is correct only when
        // getHeadPath returns a directory ending in a separator.
        String path = dirPath + fileName;
        cropFilePath = path;
        File file = new File(path);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, title);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + getMimeType(format));
        values.put(MediaStore.Images.ImageColumns.DATA, path);
        // MediaStore date columns count seconds, so the milliseconds are divided by 1000 before
        // being stored as both the added and the modified time.
        long date = currentTimeMillis / 1000;
        values.put(MediaStore.Images.Media.DATE_ADDED, date);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, date);
        // The file is normally not written yet, so SIZE is set only when a file with that name
        // already exists.
        if (file.exists()) {
            values.put(MediaStore.Images.Media.SIZE, file.length());
        }

        ContentResolver resolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // ContentResolver.insert can return null when the insert fails, and that null is passed
        // back to the caller unchanged.
        return resolver.insert(uri, values);
    }

    /**
     * Returns the "peas" folder under external storage, creating it if needed. It returns the
     * empty string when external storage or the folder is not writable.
     */
    public static String getDirPath() {
        String dirPath = "";
        File imageDir = null;
        File extStorageDirectory = Environment.getExternalStorageDirectory();
        if (extStorageDirectory.canWrite()) {
            imageDir = new File(extStorageDirectory.getPath() + "/peas");
        }
        if (imageDir != null) {
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            if (imageDir.canWrite()) {
                dirPath = imageDir.getPath();
            }
        }
        return dirPath;
    }

    /**
     * Maps a compress format to the extension and MIME subtype. JPEG gives "jpeg", while PNG and
     * every other format, such as WEBP, fall to the default branch and give "png".
     */
    public static String getMimeType(Bitmap.CompressFormat format) {
        LogCat.e("-->getMimeType CompressFormat ==== " + format);
        switch (format) {
            case JPEG:
                return "jpeg";
            case PNG:
            default:
                return "png";
        }
    }
}
