/*
 * Fails a pending network request after three seconds: onFinish reports false only if the
 * switcher's timer field is still set, then clears it so that a late network answer is ignored.
 */
package com.unicom.xiaowo.login.network;

import android.os.CountDownTimer;

final class RouteTimeoutTimer extends CountDownTimer {
    private NetworkSwitcher owner;
    private RouteResultCallback callback;

    public RouteTimeoutTimer(NetworkSwitcher networkSwitcher, RouteResultCallback routeResultCallback) {
        super(3000, 1000);
        this.owner = networkSwitcher;
        this.callback = routeResultCallback;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        if (this.callback != null && this.owner.timer != null) {
            this.callback.onResult(false, null);
        }
        this.owner.timer = null;
    }
}
