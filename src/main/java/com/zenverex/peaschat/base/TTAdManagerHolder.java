/*
 * Initialises the ad SDK once per process and hands out its manager; init must run before get, or
 * get throws.
 */
package com.zenverex.peaschat.base;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲广告SDK的初始化与获取（Application中初始化一次）
 */
public class TTAdManagerHolder {

    private static final String AD_APP_ID = "YOUR_PANGLE_APP_ID";

    /**
     * Set only after TTAdSdk.init returns, so later init calls do nothing.
     */
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, new TTAdConfig.Builder().appId(AD_APP_ID).build());
            sInit = true;
        }
    }
}
