/*
 * Reports a reconnect outcome: a typed result, or a readable failure message.
 */
package com.zenverex.peaschat.im.common;

public interface ReconnectCallback<Result> {

    void onReconnectSuc(Result result);

    void onReconnectFail(String errorCode);
}
