package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served here): its dp to pixel helper.
 */
public class SmartUtil {

    /** dp to pixels for the screen density, rounded; e.g. 100 at density 3 gives 300. */
    public static int dp2px(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
