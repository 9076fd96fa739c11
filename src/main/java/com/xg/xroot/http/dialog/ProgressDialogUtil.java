/*
 * Keeps at most one waiting dialog in a static field. Showing one first closes any earlier dialog,
 * and a context that is not an Activity, or whose Activity is finishing, leaves no dialog at all.
 */
package com.xg.xroot.http.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * 网络请求时的等待框，同一时间只显示一个
 */
public class ProgressDialogUtil {
    private static ProgressDialog mDialog;

    private ProgressDialogUtil() {
    }

    /**
     * 显示等待框，message为空时显示默认文字；只有在Activity上才能显示
     */
    public static void showWaitDialog(Context context, String message) {
        // Closing first means a second call replaces the dialog instead of stacking another one
        // over it.
        stopWaitDialog();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        mDialog = new ProgressDialog(context);
        mDialog.setMessage(TextUtils.isEmpty(message) ? "加载中..." : message);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * 关闭等待框
     */
    public static void stopWaitDialog() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                try {
                    mDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // 所在的Activity已销毁
                }
            }
            // Cleared even when the dialog was no longer showing, so the static field drops it
            // either way.
            mDialog = null;
        }
    }
}
