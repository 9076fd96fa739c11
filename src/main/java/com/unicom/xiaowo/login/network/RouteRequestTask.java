package com.unicom.xiaowo.login.network;

import android.content.Context;

/**
 * The legacy (below API 21) route request, run on NetworkSwitcher's executor because routing
 * sleeps while waiting for HIPRI.
 */
final class RouteRequestTask implements Runnable {
    private NetworkSwitcher owner;
    private Context context;
    private String url;
    private RouteResultCallback callback;

    RouteRequestTask(NetworkSwitcher networkSwitcher, Context context, String url, RouteResultCallback routeResultCallback) {
        this.owner = networkSwitcher;
        this.context = context;
        this.url = url;
        this.callback = routeResultCallback;
    }

    @Override
    public final void run() {
        // Runs on the executor thread, and the callback is invoked there too, not on the main
        // thread.
        boolean routed = this.owner.routeToHost(this.context, this.url);
        if (this.callback != null) {
            // Legacy routing has no Network object, so null is always passed.
            this.callback.onResult(routed, null);
        }
    }
}
