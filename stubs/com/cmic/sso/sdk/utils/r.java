package com.cmic.sso.sdk.utils;

import android.content.Context;

/**
 * Stand-in for China Mobile's quick login inner class "r" (not served here): keeps and reads the
 * SDK's stored values.
 */
public class r {

    private static final String PREFS = "cmic_sso";

    public static void a(Context context, String key, String value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static long b(Context context, String key, long defValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(key, defValue);
    }

    public static String b(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
