package com.unicom.xiaowo.login.network;

import android.net.Network;

/**
 * The outcome of a mobile-route request: whether the route is up and, on API 21 and above, the
 * mobile network to use (null otherwise).
 */
public interface RouteResultCallback {

    /**
     * May be called off the main thread.
     */
    void onResult(boolean success, Network network);
}
