package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/**
 * Stand-in for MagicIndicator (not served here): its dp to pixel helper.
 */
public final class UIUtil {

    /** dp to pixels for the context's density, rounded; e.g. 12 at density 3 gives 36. */
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
