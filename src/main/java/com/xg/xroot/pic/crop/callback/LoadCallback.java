package com.xg.xroot.pic.crop.callback;

/**
 * 图片加载回调
 * Called on the main thread once the image is shown, or with the error that stopped it.
 */
public interface LoadCallback {

    /**
     * Takes no argument because the image is already shown when this runs.
     */
    void onSuccess();

    void onError(Throwable e);
}
