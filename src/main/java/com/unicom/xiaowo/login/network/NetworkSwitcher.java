/*
 * Obtains a mobile data network by one of two paths chosen by API level. From API 21,
 * requestNetwork registers a NetworkCallbackListener and starts a three-second RouteTimeoutTimer;
 * both share the timer field, and whichever finds it set reports to the RouteResultCallback. Older
 * devices get a RouteRequestTask on a single-thread executor, and routeToHost holds the legacy
 * HIPRI steps. release tears all of this down.
 */
package com.unicom.xiaowo.login.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkSwitcher {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile NetworkSwitcher instance;
    private ConnectivityManager.NetworkCallback networkCallback = null;
    private ConnectivityManager connectivityManager = null;
    /**
     * Non-null only while an API 21+ request awaits its answer; package-visible because the
     * listener and the timer read and clear it.
     */
    volatile RouteTimeoutTimer timer = null;
    private ExecutorService executor = null;

    public static NetworkSwitcher getInstance() {
        if (instance == null) {
            synchronized (NetworkSwitcher.class) {
                if (instance == null) {
                    instance = new NetworkSwitcher();
                }
            }
        }
        return instance;
    }

    // Network type 5 is the mobile HIPRI network.
    final boolean routeToHost(Context context, String url) {
        // Blocks the calling thread for up to about three seconds while waiting for HIPRI, and
        // turns every failure, including a thrown exception, into false.
        try {
            this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (this.connectivityManager == null) {
                return false;
            }
            // An already connected or connecting HIPRI network counts as success without a new
            // route; a null NetworkInfo throws here and ends in false.
            NetworkInfo.State state = this.connectivityManager.getNetworkInfo(5).getState();
            if (state.compareTo(NetworkInfo.State.CONNECTED) == 0 || state.compareTo(NetworkInfo.State.CONNECTING) == 0) {
                return true;
            }
            // The code treats -1 as failure and 0 as a network that needs no further work; any
            // other value goes on to wait and add a host route.
            int featureResult = this.connectivityManager.startUsingNetworkFeature(0, "enableHIPRI");
            if (-1 == featureResult) {
                return false;
            }
            if (featureResult == 0) {
                return true;
            }
            String hostAddress = HostResolver.resolveHost(url);
            if (TextUtils.isEmpty(hostAddress)) {
                hostAddress = url;
            }
            int routeAddress = HostResolver.toRouteAddress(hostAddress);
            if (-1 == routeAddress) {
                return false;
            }
            try {
                // Polls at most three times, one second apart, so the wait ends after about three
                // seconds even if HIPRI never connects; an interrupt just ends the wait early.
                for (int i = 0; i < 3 && this.connectivityManager.getNetworkInfo(5).getState().compareTo(NetworkInfo.State.CONNECTED) != 0; i++) {
                    Thread.sleep(1000L);
                }
            } catch (InterruptedException e) {
            }
            return this.connectivityManager.requestRouteToHost(5, routeAddress);
        } catch (Exception e) {
            return false;
        }
    }

    public final void requestNetwork(Context appContext, String url, RouteResultCallback routeResultCallback) {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                this.connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkRequest.Builder builder = new NetworkRequest.Builder();
                // cellular transport with internet capability
                builder.addTransportType(0);
                builder.addCapability(12);
                NetworkRequest request = builder.build();
                this.networkCallback = new NetworkCallbackListener(this, routeResultCallback);
                // A timer left from an earlier request is cancelled first, so it cannot report a
                // timeout for this one.
                if (this.timer != null) {
                    this.timer.cancel();
                    this.timer = null;
                }
                // The timer starts before the request is registered, so an answer that comes at
                // once still finds it set and is reported as success.
                this.timer = new RouteTimeoutTimer(this, routeResultCallback);
                this.timer.start();
                this.connectivityManager.requestNetwork(request, this.networkCallback);
                return;
            } catch (Exception e) {
                // A failure while building or registering the request is reported as false right
                // away.
                if (routeResultCallback != null) {
                    routeResultCallback.onResult(false, null);
                    return;
                }
                return;
            }
        }
        if (this.executor != null) {
            this.executor.shutdownNow();
        }
        this.executor = Executors.newSingleThreadExecutor();
        this.executor.submit(new RouteRequestTask(this, appContext, url, routeResultCallback));
    }

    public final void release() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                if (this.connectivityManager != null) {
                    if (this.networkCallback != null) {
                        // Unregistering stops the listener, and cancelling the timer below stops
                        // the timeout, so a pending request gets no result after release.
                        this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
                        this.networkCallback = null;
                    }
                    this.connectivityManager = null;
                }
            } else if (this.connectivityManager != null) {
                this.connectivityManager = null;
            }
            if (this.timer != null) {
                this.timer.cancel();
                this.timer = null;
            }
            if (this.executor != null) {
                this.executor.shutdownNow();
                this.executor = null;
            }
        } catch (Exception e) {
        }
    }
}
