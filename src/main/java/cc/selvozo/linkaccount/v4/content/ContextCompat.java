/*
 * Reads a color resource with Context.getColor on API 23 and above, and falls back to the
 * deprecated Resources.getColor on older versions, which lack the newer method.
 */
package cc.selvozo.linkaccount.v4.content;

import android.content.Context;
import android.os.Build;

/**
 * @ClassName ContextCompat
 * @PackageName cc.selvozo.linkaccount.v4.content
 * @Description 读取资源的兼容方法
 */
public class ContextCompat {

    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(id);
        }
        return context.getResources().getColor(id);
    }
}
