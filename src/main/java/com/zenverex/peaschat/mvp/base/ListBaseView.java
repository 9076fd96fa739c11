/*
 * Adds onFail, which reports a failed request as a numeric code and message.
 */
package com.zenverex.peaschat.mvp.base;

public interface ListBaseView extends BaseView {

    void onFail(int code, String msg);
}
