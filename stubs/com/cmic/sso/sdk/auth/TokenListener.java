package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

/**
 * Stand-in for China Mobile's quick login TokenListener (not served here): the result of one
 * sign-in request, with its "resultCode".
 */
public interface TokenListener {

    void onGetTokenComplete(int requestCode, JSONObject result);
}
