package com.cmic.sso.sdk.auth;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * Stand-in for China Mobile's quick login inner callback "b" (not served here): the answer of
 * one step of a sign-in request.
 */
public interface b {

    void a(String code, String message, Bundle bundle, JSONObject result);
}
