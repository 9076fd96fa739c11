package com.xg.xroot.pic.crop.callback;

import android.net.Uri;

/**
 * 保存回调
 * Called on the main thread with the Uri the image was written to, or with the error.
 */
public interface SaveCallback {

    /**
     * outputUri names the place the written image now lives.
     */
    void onSuccess(Uri outputUri);

    void onError(Throwable e);
}
