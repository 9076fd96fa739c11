package com.zenverex.peaschat.widget;

import android.content.Context;

/**
 * dp 与 px 之间的换算，按屏幕密度四舍五入。
 */
public class DensityUtil {

    /**
     * dp 转 px，例如密度 3.0 时 50dp 得 150px。
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values half up, e.g. density 1.5 and 3dp give 4.5 + 0.5,
        // which is 5px. Negative values are rounded toward zero instead.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 与 dip2px 相同，供按 dipToPix 命名调用的地方使用。
     */
    public static int dipToPix(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /**
     * px 转 dp，例如密度 3.0 时 1080px 得 360dp。
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as dip2px, e.g. density 1.5 and 100px give 66.67 + 0.5, which is 67dp.
        return (int) (pxValue / scale + 0.5f);
    }
}
