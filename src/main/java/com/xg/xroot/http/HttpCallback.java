/*
 * Callback contract for requests: start, success, error code and message, data.
 */
package com.xg.xroot.http;

/**
 * @desc 网络请求数据回调接口
 */

public interface HttpCallback<T> {

    void onSuccess();

    void onStart();

    void onError(int code, String message);

    void setData(T data);
}
