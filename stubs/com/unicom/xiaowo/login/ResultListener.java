package com.unicom.xiaowo.login;

/**
 * Stand-in for China Unicom's login SDK ResultListener (not served here): the JSON result of one
 * request, with its "resultCode".
 */
public interface ResultListener {

    void onResult(String result);
}
