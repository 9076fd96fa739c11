/*
 * Receives the answer to a cellular network request and reports it to the caller, racing the
 * timeout timer through the switcher's shared timer field.
 */
package com.unicom.xiaowo.login.network;

import android.net.ConnectivityManager;
import android.net.Network;

final class NetworkCallbackListener extends ConnectivityManager.NetworkCallback {
    private NetworkSwitcher owner;
    private RouteResultCallback callback;

    NetworkCallbackListener(NetworkSwitcher networkSwitcher, RouteResultCallback routeResultCallback) {
        this.owner = networkSwitcher;
        this.callback = routeResultCallback;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        try {
            // A null timer means the timeout already fired or the request was released, so a late
            // network is ignored and is never reported on top of a failure.
            if (this.owner.timer != null) {
                this.owner.timer.cancel();
                this.owner.timer = null;
                if (this.callback != null) {
                    this.callback.onResult(true, network);
                }
            }
        } catch (Exception e) {
            if (this.callback != null) {
                this.callback.onResult(false, null);
            }
        }
    }
}
