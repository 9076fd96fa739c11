/*
 * Launch screen that gates the app behind a consent dialog and a permission request, then picks
 * the next screen. Consent is stored through TokenUtil, so later launches go straight to
 * checkPermissions; permission results set locationIsAgree and either reach jumpActivity or show a
 * storage-settings dialog whose return re-runs the check. jumpActivity chooses guide, login or
 * main and posts a delayed message code to the handler field, which starts that activity; a
 * RongTokenIncorrectEvent posts code 0, which signs the user out.
 */
package com.zenverex.peaschat.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.xg.xroot.utils.SharedPreferencesUtil;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;
import com.zenverex.peaschat.dialog.SplashTipsDialog;
import com.zenverex.peaschat.event.RongTokenIncorrectEvent;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.im.common.ReconnectCallback;
import com.zenverex.peaschat.utils.DeviceUtils;
import com.zenverex.peaschat.utils.TokenUtil;

import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.Subscribe;

public class SplashActivity extends BaseActivity {
    private static String TAG = "splash";

    /**
     * Set only by the permission callbacks; jumpActivity starts location only when it is true.
     */
    private boolean locationIsAgree;
    /**
     * Cached permission dialog, created once and re-shown on later storage denials.
     */
    private BaseNiceDialog dialog;

    @Override
    protected void initImmersionBar(int statusBarColor) {
        super.initImmersionBar(R.color.white);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        super.init();

        LogCat.e("==========设备唯一id========" + DeviceUtils.getUniqueDeviceId("peas"));

        //已有任务被带到前台时，直接关闭此启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Consent given on an earlier launch skips the tips dialog.
        if (TokenUtil.getAgreeSplash()) {
            checkPermissions();
        } else {
            tipsDialog();
        }

    }

    @Subscribe
    public void onEventMainThread(RongTokenIncorrectEvent event) {
        LogCat.e("===========融云重连 token 失效，跳转登录页面，同时 清空本地token==========");
        // Code 0 has no case of its own, so it falls to the handler's default branch, which clears
        // the login and opens the login screen after 1.5 s.
        handler.sendEmptyMessageDelayed(0, 1500);
    }

    public void tipsDialog() {
        // Outside taps cannot dismiss the dialog, so the user must agree or cancel; cancel closes
        // the splash.
        SplashTipsDialog.newInstance().setOnCheckClick(new SplashTipsDialog.OnCheckClick() {
            @Override
            public void onCancelBack(View view, BaseNiceDialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onAgreeBack(View view, BaseNiceDialog dialog) {
                // Consent is saved first so later launches skip this dialog.
                TokenUtil.saveAgreeSplash(true);
                checkPermissions();
                dialog.dismiss();
            }
        }).setOutCancel(false).setMargin(30).show(getSupportFragmentManager());
    }

    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        //错误统一处理
        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        boolean flag = false;
                        if (t instanceof UnknownHostException) {
                            flag = true;
                        }
                    }
                })
                .build();

        // PermissionUtil reports one of three outcomes; in each, a denied storage permission stops
        // progress behind the settings dialog, while a denied location permission only turns off
        // starting location.
        PermissionUtil.launchSplash(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //同意了权限，发起定位
                locationIsAgree = true;
                jumpActivity();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                LogCat.e("=======未授权权限=============" + permissions.toString());
                // Only coarse location is checked; if it is not in the denied list the flag keeps
                // its earlier value.
                if (permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    LogCat.e("=======未授权权限======定位   权限=======");
                    locationIsAgree = false;
                }
                if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    LogCat.e("=======未授权权限======包含读写权限=======");
                    showDialog();

                } else {
                    jumpActivity();
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                LogCat.e("=======勾选了不再弹出=============" + permissions.toString());
                if (permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    LogCat.e("=======勾选了不再弹出======包含读写权限=======");
                    locationIsAgree = false;
                }

                if (permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    LogCat.e("=======勾选了不再弹出======包含读写权限=======");
                    showDialog();
                } else {
                    jumpActivity();
                }
            }
        }, rxPermissions, rxErrorHandler);
    }

    //跳转到···
    private void jumpActivity() {
        if (locationIsAgree) {
            startLocation();
        }

        // IS_FIRST defaults to true, so a fresh install with no stored value goes to the guide
        // with code 1.
        Boolean isFirst = SharedPreferencesUtil.Function.getData(SharedPreferencesUtil.NormalKey.IS_FIRST, true);
        if (!isFirst) {
            //不是第一次进入
            if (TokenUtil.hasToken() && TokenUtil.getIsOldUser()) {
                if (!TextUtils.isEmpty(TokenUtil.getRyToken())) {
                    LogCat.e("========融云token 不是空的 ， 自动重连======");
                    // The reconnect callbacks only log: code 17 is posted right after, so the main
                    // page opens 1.5 s later whether or not the reconnect succeeds.
                    IMManager.getInstance().cacheConnectIM(new ReconnectCallback<String>() {
                        @Override
                        public void onReconnectSuc(String data) {
                            LogCat.e("========融云重连成功  跳转主页======");
                        }

                        @Override
                        public void onReconnectFail(String s) {
                            LogCat.e("========融云重连错误 跳转登录页面======" + s);
                        }
                    });
                    handler.sendEmptyMessageDelayed(17, 1500);
                } else {
                    LogCat.e("========融云token是空的跳转登录页面======");
                    handler.sendEmptyMessageDelayed(16, 1500);//跳转登录页面
                }

            } else {
                LogCat.e("========token为空跳转登录页面======");
                handler.sendEmptyMessageDelayed(16, 1500);//跳转登录页面
            }
        } else {
            //第一次进入
            LogCat.e("========第一次进入  跳转引导 页面======");
            handler.sendEmptyMessageDelayed(1, 1500);
        }


        // Written after the message is posted, so every run after the first takes the not-first
        // branch.
        SharedPreferencesUtil.Function.putData(SharedPreferencesUtil.NormalKey.IS_FIRST, false);
    }

    public void showDialog() {
        // Builds the dialog once; cancel finishes the splash, and confirm opens system settings
        // with request code 1001, which onActivityResult catches.
        if (dialog == null) {
            dialog = PermissionDialog.newInstance("您需要在设置中打开权限(权限-存储)")
                    .setOnNormalClick(new PermissionDialog.NormalClick() {
                        @Override
                        public void onCancel(View view, BaseNiceDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }

                        @Override
                        public void onConfirm(View view, BaseNiceDialog dialog) {
                            PermissionUtil.toSetOpen(SplashActivity.this, 1001);
                            dialog.dismiss();
                        }
                    }).setMargin(40).setOutCancel(false)
                    .show(getSupportFragmentManager());
        } else {
            dialog.show(getSupportFragmentManager());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogCat.e("===========页面回调呀呀呀==resultCode==" + resultCode + "===requestCode===" + requestCode);

        // 1001 matches the code passed to toSetOpen; coming back from settings re-runs the whole
        // permission check, which may show the dialog again.
        if (requestCode == 1001) {
            //从权限进入系统的回调
            LogCat.e("===========我是去设置权限之后回来的回调====");
            checkPermissions();
        }
    }

    /**
     * Empty override; the base class behaviour for this hook is not run.
     */
    @Override
    public void onBack(View view) {

    }


    //根据消息跳转页面
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:  //登陆失效去登陆
                    ToastUtil.toastSystemInfo("登录失效，请重新登录");
                    TokenUtil.exitLogin();
                    IMManager.getInstance().logout();
                    JPushInterface.deleteAlias(mContext, 1);
                    MobclickAgent.onProfileSignOff();// 友盟用户退出
                    startAnimActivity(LoginPhoneActivity.class, mActivity);
                    break;
                case 1:
                    startAnimActivity(GuideActivity.class, mActivity);
                    break;
                case 16://登录页面
                    startAnimActivity(LoginPhoneActivity.class, mActivity);
                    break;
                case 17://主页面
                    startAnimActivity(MainActivity.class, mActivity);
                    break;
            }
        }
    };

    /**
     * Empty, so the system back key cannot leave the splash before it navigates.
     */
    @Override
    public void onBackPressed() {

    }
}
