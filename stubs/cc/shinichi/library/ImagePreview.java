package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * Stand-in for BigImageViewPager (not served here): start() opens ImagePreviewActivity, which
 * pages through the given images from the given index. Drag-to-close is kept as a setting only;
 * the preview closes on a tap.
 */
public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context mContext;
    private int mIndex;
    private List<ImageInfo> mImageInfoList = new ArrayList<>();
    private boolean mEnableDragClose;
    private boolean mEnableUpDragClose;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        mContext = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        mIndex = index;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        mImageInfoList = imageInfoList;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        List<ImageInfo> imageInfoList = new ArrayList<>();
        for (String url : imageList) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(url);
            imageInfo.setThumbnailUrl(url);
            imageInfoList.add(imageInfo);
        }
        mImageInfoList = imageInfoList;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        mEnableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        mEnableUpDragClose = enableUpDragClose;
        return this;
    }

    /**
     * Starts the activity without any checks, so an empty list opens a preview with no pages and a
     * missing context throws NullPointerException; the library's start() rejects both with an
     * IllegalArgumentException before opening anything.
     */
    public void start() {
        ArrayList<String> originUrls = new ArrayList<>();
        ArrayList<String> thumbnailUrls = new ArrayList<>();
        for (ImageInfo imageInfo : mImageInfoList) {
            originUrls.add(imageInfo.getOriginUrl());
            thumbnailUrls.add(imageInfo.getThumbnailUrl());
        }
        Intent intent = new Intent(mContext, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(ImagePreviewActivity.EXTRA_ORIGIN_URLS, originUrls);
        intent.putStringArrayListExtra(ImagePreviewActivity.EXTRA_THUMBNAIL_URLS, thumbnailUrls);
        intent.putExtra(ImagePreviewActivity.EXTRA_INDEX, mIndex);
        mContext.startActivity(intent);
    }
}
