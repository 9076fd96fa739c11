package io.rong.common;

import android.util.Log;

/**
 * Stand-in for RongCloud's RLog (not served here): logs through android.util.Log.
 */
public class RLog {

    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }
}
