package com.xg.xroot.pic.crop.callback;

import android.graphics.Bitmap;

/**
 * 裁剪回调
 * Receives the cropped bitmap, or the error that stopped the crop.
 */
public interface CropCallback {

    /**
     * Gets the finished crop; onError is called instead when the crop fails.
     */
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
