/*
 * Reads QR codes either live from the camera through ZXingView or from an image the user picks,
 * posts the decoded text as a QrCodeEvent on EventBus, and closes. The camera and scanning start
 * in onStart, the camera stops in onStop, and the view is released in onDestroy. For an image, the
 * click asks for camera permission, opens the Matisse picker, and onActivityResult hands the
 * chosen path to decodeQRCode. Both paths end in the same onScanQRCodeSuccess callback.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.event.QrCodeEvent;
import com.zenverex.peaschat.utils.MyGlideEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;

/**
 * @FileName : QrCodeActivity.java
 * @Description : 扫一扫
 */
public class QrCodeActivity extends BaseActivity implements QRCodeView.Delegate {

    @BindView(R.id.ay_qr_code_xv)
    ZXingView mCodeXv;

    @Override
    protected void init() {
        super.init();
        setFullScreen();
        // Registers this activity so the scan results and camera error callbacks below arrive
        // here.
        mCodeXv.setDelegate(this);
    }

    /**
     * Picking from local images first goes through the camera permission check, because the picker
     * allows taking a photo.
     */
    @OnClick(R.id.ay_qr_local_tv)
    public void onViewClicked() {
        checkPermissions();
    }
    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The error listener matches UnknownHostException but does nothing with it.
        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        if (t instanceof UnknownHostException) {
                        }
                    }
                }).build();

        // Granting permission opens the picker. Both refusal cases, including refusal with "ask
        // never again", show the same settings dialog.
        PermissionUtil.requestCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                chooseImg();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                showDialog();
            }
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                showDialog();
            }
        }, rxPermissions, rxErrorHandler);
    }

    /**
     * Dialog cannot be dismissed by tapping outside. Confirm opens the permission settings through
     * PermissionUtil and closes the dialog.
     */
    public void showDialog() {
        PermissionDialog
                .newInstance("您需要在设置中打开权限(相机)")
                .setOnNormalClick(new PermissionDialog.NormalClick() {
                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        PermissionUtil.toSetOpen(QrCodeActivity.this,REQUEST_HEAD_CHOOSE);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    /**
     * Same request code is used for the picker and for the settings screen opened from the dialog.
     */
    private static final int REQUEST_HEAD_CHOOSE = 1001;
    public void chooseImg() {
        // Picker allows only one image, with camera capture saved through the provider authority
        // and folder given in CaptureStrategy. Because maxSelectable is 1, the result handler
        // reads element 0.
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(false)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.zenverex.peaschat.provider", "peas"))
                .maxSelectable(1)
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.font120))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new MyGlideEngine())
                .setOnSelectedListener(new OnSelectedListener() {
                    // The selection and original-check listeners only log. The result is read in
                    // onActivityResult.
                    @Override
                    public void onSelected(
                            List<Uri> uriList, List<String> pathList) {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    }
                })
                .originalEnable(true)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new OnCheckedListener() {
                    @Override
                    public void onCheck(boolean isChecked) {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    }
                })
                .forResult(REQUEST_HEAD_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Decodes only when the result is RESULT_OK and the request code matches the picker. Any
        // other result does nothing.
        if (resultCode == RESULT_OK ) {
            if (requestCode == REQUEST_HEAD_CHOOSE) {
                String imagePath = Matisse.obtainPathResult(data).get(0);
                // The decoded text comes back through the same delegate as a live scan, so it
                // reaches onScanQRCodeSuccess as well.
                mCodeXv.decodeQRCode(imagePath);
            }
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogCat.e("==============="+result);
        EventBus.getDefault().post(new QrCodeEvent(result));
        mCodeXv.stopSpot();
        animFinish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogCat.e("=====打开相机出错======");
    }


    @Override
    protected void onStart() {
        super.onStart();
        mCodeXv.startCamera();
        mCodeXv.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Camera is stopped before super.onStop, so it is released while the activity is going to
        // the background.
        mCodeXv.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // ZXingView is released before the base class finishes its own teardown.
        mCodeXv.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_qr_code;
    }

}
