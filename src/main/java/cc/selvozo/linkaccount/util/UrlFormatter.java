/*
 * Appends the SDK version, the platform, the OS version, the model and a millisecond timestamp to
 * a path's query string. It joins with "&" when the path already has a "?", so "sdk/log?a=1"
 * becomes "sdk/log?a=1&sdk_version=...". The timestamp makes each call's result differ.
 */
package cc.selvozo.linkaccount.util;

import android.os.Build;
import android.net.Uri;

import cc.selvozo.linkaccount.LinkAccount;

/**
 * @ClassName UrlFormatter
 * @PackageName cc.selvozo.linkaccount.util
 * @Description 给参数放在URL里的请求加上公共参数
 */
public class UrlFormatter {

    public static String format(String path) {
        String params = "sdk_version=" + Uri.encode(LinkAccount.SDK_VERSION)
                + "&platform=android"
                + "&os_version=" + Uri.encode(Build.VERSION.RELEASE)
                + "&model=" + Uri.encode(Build.MODEL)
                + "&timestamp=" + System.currentTimeMillis();
        return path + (path.contains("?") ? "&" : "?") + params;
    }
}
