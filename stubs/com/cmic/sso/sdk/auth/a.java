package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for China Mobile's quick login inner class "a" (not served here): the steps of a
 * sign-in request. Sign-in needs the carrier's network through a SIM card, which is not here, so
 * every step answers with a failure code.
 */
public class a {

    private static final String NO_SIM_CODE = "200048";
    private static final String NO_SIM_MESSAGE = "未检测到SIM卡或移动网络";

    private static a instance;

    public static a a(Context context) {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    public void a(String authType, Bundle bundle, b callback) {
        callback.a(NO_SIM_CODE, NO_SIM_MESSAGE, bundle, null);
    }

    public void a(Bundle bundle, b callback) {
        callback.a(NO_SIM_CODE, NO_SIM_MESSAGE, bundle, null);
    }
}
