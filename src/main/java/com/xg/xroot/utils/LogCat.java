/*
 * Wraps android.util.Log so that one global switch turns all output on or off, and String.valueOf
 * turns any message into text, including null. Calls without a tag use the shared fixed tag, and
 * the overloads that take a tag pass it straight through. getFiledS uses the same switch to log
 * the names of a class's declared fields and of its direct superclass's declared fields.
 */
package com.xg.xroot.utils;

import android.util.Log;

import java.lang.reflect.Field;

/**
 * 日志控制台打印类
 * use v, d, i, w, e,such
 * LogCat.v(""); or LogCat.d("");...
 */
public class LogCat {

    private static final String TAG = "xRoot-->";

    /**
     * Starts as true, so logging is on until init(false) is called. The flag is static, so it is
     * shared by every caller in the process.
     */
    private static boolean IS_LOG = true;

    public static void init(boolean isLog) {
        IS_LOG = isLog;
    }

    public static <E> void v(E msg) {
        if (IS_LOG) Log.v(TAG, String.valueOf(msg));
    }

    public static <E> void i(E msg) {
        if (IS_LOG) Log.i(TAG, String.valueOf(msg));
    }

    public static <E> void d(E msg) {
        if (IS_LOG) Log.d(TAG, String.valueOf(msg));
    }

    public static <E> void e(E msg) {
        if (IS_LOG) Log.e(TAG, String.valueOf(msg));
    }

    public static <E> void w(E msg) {
        if (IS_LOG) Log.w(TAG, String.valueOf(msg));
    }

    public static <E> void v(String tag, E msg) {
        if (IS_LOG) Log.v(tag, String.valueOf(msg));
    }

    public static <E> void i(String tag, E msg) {
        if (IS_LOG) Log.i(tag, String.valueOf(msg));
    }

    public static <E> void d(String tag, E msg) {
        if (IS_LOG) Log.d(tag, String.valueOf(msg));
    }

    public static <E> void e(String tag, E msg) {
        if (IS_LOG) Log.e(tag, String.valueOf(msg));
    }

    public static <E> void w(String tag, E msg) {
        if (IS_LOG) Log.w(tag, String.valueOf(msg));
    }

    /**
     * Logs through e(), so field names appear at error level under the shared tag, and the index
     * restarts at 0 for the superclass list. getSuperclass() returns null for Object, interfaces
     * and primitives, so passing one of those throws NullPointerException before anything is
     * logged.
     */
    public static void getFiledS(Class mClass) {
        if (IS_LOG) {
            Field[] fields = mClass.getDeclaredFields();
            Field[] fi = mClass.getSuperclass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                fields[i].setAccessible(true);
                e("filed[" + i + "]:" + fields[i].getName());
            }
            for (int i = 0; i < fi.length; i++) {
                fi[i].setAccessible(true);
                e("fields[" + i + "]:" + fi[i].getName());
            }
        }
    }

}
