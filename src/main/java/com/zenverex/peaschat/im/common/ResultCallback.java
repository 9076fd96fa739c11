/*
 * Reports an asynchronous outcome: a typed result, or an integer code.
 */
package com.zenverex.peaschat.im.common;

public interface ResultCallback<Result> {

    void onSuccess(Result result);

    void onFail(int errorCode);
}
