package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Stand-in for RxErrorHandler (not served here): receives the errors of a stream.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
