/*
 * Converts between dp and px using the density of the context's display metrics.
 */
package com.xg.xroot.utils;

import android.content.Context;

/**
 * dp与px转换
 */
public class PixelUtil {

    /**
     * Rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
