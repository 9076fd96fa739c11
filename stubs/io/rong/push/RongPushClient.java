package io.rong.push;

import android.content.Context;

/**
 * Stand-in for RongCloud's RongPushClient (not served here): there is no push service to check.
 */
public class RongPushClient {

    public static void checkManifest(Context context) {
    }
}
