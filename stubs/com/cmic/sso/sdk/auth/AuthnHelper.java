package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Bundle;

import com.cmic.sso.sdk.utils.k;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for China Mobile's quick login AuthnHelper (not served here): starts a request
 * (commonInit, looked up by reflection) and hands its result to the request's TokenListener.
 */
public class AuthnHelper {

    private static AuthnHelper instance;

    public static AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    /**
     * Ignored here; the SDK uses it to turn its own logging on or off.
     */
    public static void setDebugMode(boolean debug) {
    }

    /**
     * There is no SMS sign-in here.
     */
    public void SMSAuthOn(boolean on) {
    }

    /**
     * Gives the request a trace id in its bundle and keeps its listener under it.
     */
    private Boolean commonInit(Bundle bundle, String appId, String appKey, String methodName, int authType,
                               long timeout, TokenListener listener) {
        String traceId = UUID.randomUUID().toString();
        bundle.putString("traceId", traceId);
        k.a(traceId, listener);
        return true;
    }

    /**
     * Answers the request once: its listener gets the result with "resultCode" and "desc".
     */
    public void callBackResult(String code, String message, Bundle bundle, JSONObject result, Throwable t) {
        TokenListener listener = k.c(bundle.getString("traceId"));
        if (listener == null) {
            return;
        }
        JSONObject json = result != null ? result : new JSONObject();
        try {
            json.put("resultCode", code);
            json.put("desc", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        listener.onGetTokenComplete(bundle.getInt("SDKRequestCode"), json);
    }
}
