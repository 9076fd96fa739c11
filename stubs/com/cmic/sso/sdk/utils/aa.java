package com.cmic.sso.sdk.utils;

import android.content.Context;

/**
 * Stand-in for China Mobile's quick login inner class "aa" (not served here): whether requests are
 * refused for now; never here.
 */
public class aa {

    public static boolean f(Context context) {
        return false;
    }
}
