package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Stand-in for Pangle's TTAdManager (not served here): makes the ad loader. Every request is
 * answered on the main thread with one stand-in ad.
 */
public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(final Context context) {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new TTAdNative() {
            @Override
            public void loadBannerExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Every load succeeds here with one ad, whatever setAdCount asked; Pangle
                        // can fail or return fewer.
                        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, adSlot)));
                    }
                });
            }

            @Override
            public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                        listener.onRewardVideoCached();
                    }
                });
            }
        };
    }

    /**
     * The stand-in needs no permission.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
