package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for BGAQRCode (not served here): the scanner view. It has no camera preview and no
 * live scanning: startCamera only reports onScanQRCodeOpenCameraError when the device has no
 * camera, and the spot calls keep their state. Decoding an image file is ZXingView's.
 */
public abstract class QRCodeView extends View {

    protected Delegate mDelegate;
    private boolean mCameraStarted;
    private boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (!getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        // Only a flag is set here: no preview opens and no frames are scanned, unlike BGAQRCode,
        // where the camera starts.
        mCameraStarted = true;
    }

    public void startSpotAndShowRect() {
        mSpotting = true;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public void stopCamera() {
        stopSpot();
        mCameraStarted = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public interface Delegate {
        /**
         * 处理扫描结果，识别不出时为 null
         */
        void onScanQRCodeSuccess(String result);

        /**
         * 摄像头环境亮度发生变化
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /**
         * 打开相机出错
         */
        void onScanQRCodeOpenCameraError();
    }
}
