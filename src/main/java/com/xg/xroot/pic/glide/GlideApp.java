/*
 * Gives the app one static entry that hands back Glide's request manager for a context, cast to
 * GlideRequests.
 */
package com.xg.xroot.pic.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Glide入口，返回带GlideRequest的GlideRequests（由GeneratedAppGlideModuleImpl的工厂创建）
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
