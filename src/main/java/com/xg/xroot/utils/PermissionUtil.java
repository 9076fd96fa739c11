/*
 * Asks for Android runtime permissions through RxPermissions and reports the outcome through the
 * RequestPermission callbacks. requestPermission first drops the permissions already granted. If
 * none remain, it reports success at once; otherwise it requests the rest and sorts the denied
 * ones into two groups, those that may be asked again and those the user blocked. The named
 * helpers each pass fixed permissions to requestPermission. toSetOpen opens this app's system
 * settings page so the user can grant a blocked permission by hand.
 */
package com.xg.xroot.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 权限适配
 */
public class PermissionUtil {

    private static final String TAG = "-->Permission";

    /**
     * Throwing here stops instances being made even through reflection; every member is static.
     */
    private PermissionUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * 权限申请回调接口
     */
    public interface RequestPermission {

        /**
         * 申请权限成功
         */
        void onRequestPermissionSuccess();

        /**
         * 申请权限失败
         */
        void onRequestPermissionFailure(List<String> permissions);

        /**
         * 申请权限失败, 并且用户选中了不再提示
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * 申请权限
     */
    public static void requestPermission(final PermissionUtil.RequestPermission requestPermission, RxPermissions mRxPermissions, RxErrorHandler mErrorHandler, String... permissions) {

        // A null or empty list returns without calling any callback, so a caller waiting for a
        // result gets nothing.
        if (permissions == null || permissions.length == 0) return;

        // Only permissions not yet granted are requested. For example, asking for location and
        // storage when storage is already granted requests only location.
        List<String> needRequest = new ArrayList<>();
        for (String value : permissions) {
            if (!mRxPermissions.isGranted(value)) {
                needRequest.add(value);
            }
        }

        if (needRequest.isEmpty()) {//全部权限都已授予
            requestPermission.onRequestPermissionSuccess();
        } else {
            // buffer groups the per-permission results into lists of up to permissions.length
            // items. Since that is never smaller than needRequest, the results can be judged
            // together in one onNext call. Stream errors go to mErrorHandler through
            // ErrorHandleSubscriber.
            mRxPermissions.requestEach(needRequest.toArray(new String[needRequest.size()]))
                    .buffer(permissions.length)
                    .subscribe(new ErrorHandleSubscriber<List<Permission>>(mErrorHandler) {
                        @Override
                        public void onNext(List<Permission> value) {

                            List<String> failurePermissions = new ArrayList<>();
                            List<String> local_failurePermissions_group = new ArrayList<>();

                            // Granted entries are skipped. A denial with
                            // shouldShowRequestPermissionRationale true can still be asked again;
                            // false means the user chose not to be asked again.
                            for (Permission permission : value) {
                                if (!permission.granted) {
                                    if (permission.shouldShowRequestPermissionRationale) {
                                        failurePermissions.add(permission.name);
                                    } else {
                                        local_failurePermissions_group.add(permission.name);
                                    }
                                }
                            }

                            // Both failure callbacks can fire for one request, the ordinary
                            // failure first. Success fires only when both lists are empty.
                            if (failurePermissions.size() > 0) {
                                LogCat.d(TAG, "====申请权限失败====Request permissions failure");
                                requestPermission.onRequestPermissionFailure(failurePermissions);
                            }

                            if (local_failurePermissions_group.size() > 0) {
                                LogCat.d(TAG, "====申请权限失败并且用户勾选了不再提示====Request permissions failure with ask never again");
                                requestPermission.onRequestPermissionFailureWithAskNeverAgain(local_failurePermissions_group);
                            }

                            if (failurePermissions.size() == 0 && local_failurePermissions_group.size() == 0) {
                                LogCat.d(TAG, "====申请权限成功====Request permissions success");
                                requestPermission.onRequestPermissionSuccess();
                            }
                        }
                    });
        }
    }

    /**
     * 启动页
     */
    public static void launchSplash(PermissionUtil.RequestPermission requestPermission, RxPermissions mRxPermissions, RxErrorHandler mErrorHandler) {
        // Requests coarse location and external storage in one call, so a single result covers
        // both.
        requestPermission(requestPermission, mRxPermissions, mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 外部存储
     */
    public static void externalStorage(PermissionUtil.RequestPermission requestPermission, RxPermissions mRxPermissions, RxErrorHandler mErrorHandler) {
        requestPermission(requestPermission, mRxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 定位
     */
    public static void externalLocation(PermissionUtil.RequestPermission requestPermission, RxPermissions mRxPermissions, RxErrorHandler mErrorHandler) {
        requestPermission(requestPermission, mRxPermissions, mErrorHandler, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 相机
     */
    public static void requestCamera(PermissionUtil.RequestPermission requestPermission, RxPermissions mRxPermissions, RxErrorHandler mErrorHandler) {
        requestPermission(requestPermission, mRxPermissions, mErrorHandler, Manifest.permission.CAMERA);
    }

    /**
     * 录音
     */
    public static void requestAudio(PermissionUtil.RequestPermission requestPermission, RxPermissions mRxPermissions, RxErrorHandler mErrorHandler) {
        requestPermission(requestPermission, mRxPermissions, mErrorHandler, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * 发送短信
     */
    public static void sendSms(PermissionUtil.RequestPermission requestPermission, RxPermissions mRxPermissions, RxErrorHandler mErrorHandler) {
        requestPermission(requestPermission, mRxPermissions, mErrorHandler, Manifest.permission.SEND_SMS);
    }

    /**
     * 拨打电话
     */
    public static void callPhone(PermissionUtil.RequestPermission requestPermission, RxPermissions mRxPermissions, RxErrorHandler mErrorHandler) {
        requestPermission(requestPermission, mRxPermissions, mErrorHandler, Manifest.permission.CALL_PHONE);
    }

    /**
     * 读取电话识别码
     */
    public static void readPhoneState(PermissionUtil.RequestPermission requestPermission, RxPermissions mRxPermissions, RxErrorHandler mErrorHandler) {
        requestPermission(requestPermission, mRxPermissions, mErrorHandler, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 跳转到系统设置权限页面
     */
    public static void toSetOpen(Activity obj, int requestCode) {
        // The "package" URI built from this app's package name opens its own details page. The
        // result comes back to the Activity's onActivityResult with requestCode.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", obj.getPackageName(), null);
        intent.setData(uri);
        obj.startActivityForResult(intent, requestCode);
    }
}
