/*
 * Runs one-tap phone-number login. When the phone-state permission is granted or the login button
 * is tapped, it asks the LinkAccount SDK to pre-login, and its token listener turns each SDK
 * result into the next step. A token result sends the access token, gateway auth value and
 * operator code to the presenter. The presenter's verification result either sends a new user to
 * LoginInfoActivity or starts the RongIM login. RongIM success saves the session through TokenUtil
 * and opens MainActivity, while failures close the wait dialog and show a toast.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.selvozo.linkaccount.LinkAccount;
import cc.selvozo.linkaccount.callback.TokenResult;
import cc.selvozo.linkaccount.callback.TokenResultListener;

import cn.jpush.android.api.JPushInterface;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.http.dialog.ProgressDialogUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.event.CheckTypeEvent;
import com.zenverex.peaschat.event.LoginEvent;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.contract.EasyLoginContract;
import com.zenverex.peaschat.mvp.presenter.EasyLoginPresenter;
import com.zenverex.peaschat.utils.LinkAccountAuthUIUtil;
import com.zenverex.peaschat.utils.TokenUtil;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.Subscribe;

public class EasyLoginActivity extends BaseMvpActivity<EasyLoginPresenter> implements EasyLoginContract.View {

    @BindView(R.id.ay_easy_login_bt)
    Button mLoginBt;
    @BindView(R.id.ay_easy_phone_tv)
    TextView mPhoneTv;

    private   boolean accessCodeSucceed = false;
    private IMManager imManager;
    /**
     * Holds the result from getVerifyPhoneSuc. loginRySuc reads it, so the RongIM login must start
     * only after this field is set, and getVerifyPhoneSuc sets it before calling the presenter.
     */
    private LoginBean loginBean;
    /**
     * Filled from the latest SDK token result. Only token, authCode and operator go to the
     * presenter; platform is only logged.
     */
    private String token, authCode, platform, operator;

    @Override
    protected int loadLayout() {
        return R.layout.activity_easy_login;
    }

    @Override
    protected void init() {
        // The listener is registered before checkPermissions, because a granted permission starts
        // preLogin at once and its result needs a listener to reach.
        super.init();
        imManager = IMManager.getInstance();
        initLinkAccount();
        checkPermissions();
    }

    /**
     * Another screen posting CheckTypeEvent switches the user to phone-number login.
     */
    @Subscribe
    public void onEventMainThread(CheckTypeEvent event) {
        LogCat.e("====使用其他方式登录======");
        startAnimActivity(LoginPhoneActivity.class);
    }

    /**
     * A LoginEvent closes this page once a login has completed.
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        LogCat.e("====登陆成功关闭页面======");
        animFinish();
    }

    @Override
    protected EasyLoginPresenter setPresenter() {
        return new EasyLoginPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    /**
     * This contract callback takes no action on this screen.
     */
    @Override
    public void getPhoneSuc(LoginBean loginBean) {
        //空实现
    }

    /**
     * Closes the SDK auth page first. For a new user it saves only the token, shop flag and
     * avatar, then opens LoginInfoActivity with the whole bean under "bean". The wait dialog stops
     * here because no RongIM step follows. An existing user goes on to loginRonCold with the
     * RongIM token, and the full session is saved only in loginRySuc.
     */
    @Override
    public void getVerifyPhoneSuc(LoginBean loginBean) {
        this.loginBean = loginBean;
        LinkAccount.getInstance().quitAuthActivity();
        if (this.loginBean.isIsNewUser()) {
            TokenUtil.saveToken(loginBean.getToken());
            TokenUtil.saveIsShop(loginBean.getUser().isIs_shop());
            TokenUtil.saveUserHead(loginBean.getUser().getPhoto());
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", loginBean);
            startAnimActivity(LoginInfoActivity.class, bundle);
            ProgressDialogUtil.stopWaitDialog();
            return;
        }

        mPresenter.loginRonCold(imManager, this.loginBean.getUser().getRy_token(), mContext);

    }


    /**
     * Any reported failure ends the wait dialog and shows the message unchanged.
     */
    @Override
    public void checkFail(int code, String msg) {
        ProgressDialogUtil.stopWaitDialog();
        ToastUtil.toastSystemInfo(msg);
    }

    @Override
    public void loginRySuc(String uid) {
        LogCat.e("========融云登录成功====");
        // Sets the push alias to the uid with sequence 1. It then saves token, shop flag, avatar,
        // RongIM token, user id and an old-user flag equal to !isIsNewUser.
        JPushInterface.setAlias(getApplicationContext(), 1, loginBean.getUid());
        TokenUtil.saveToken(loginBean.getToken());
        TokenUtil.saveIsShop(loginBean.getUser().isIs_shop());
        TokenUtil.saveUserHead(loginBean.getUser().getPhoto());
        TokenUtil.saveRyToken(loginBean.getUser().getRy_token());
        TokenUtil.saveUserId(loginBean.getUid());
        TokenUtil.saveIsOldUser(!loginBean.isIsNewUser());
        // The user info takes its id from the uid passed to this callback, not from loginBean. A
        // null photo gives a null portrait instead of parsing null.
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(uid, loginBean.getUser().getNick(),
                loginBean.getUser().getPhoto() == null ? null : Uri.parse(loginBean.getUser().getPhoto())));
        //设置消息体的用户信息
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        //统计用户登录信息
        MobclickAgent.onProfileSignIn(uid);
        startAnimActivity(MainActivity.class, mActivity);
    }

    /**
     * errorcode is only logged; the user sees one generic retry message.
     */
    @Override
    public void loginRyFail(int errorcode) {
        LogCat.e("========融云登录失败onError errorcode:" + errorcode);
        ToastUtil.toastSystemInfo("登录失败，请重新登录");
        ProgressDialogUtil.stopWaitDialog();
    }


    /**
     * Back does not finish this screen: it launches the home screen and returns true to consume
     * the key. Other keys keep their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        if (keyCoder == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCoder, event);
    }


    /**
     * The login button repeats the preLogin(5000) that a granted permission triggers. Its results
     * arrive in the listener set up in initLinkAccount.
     */
    @OnClick({R.id.ay_easy_login_bt, R.id.ay_easy_phone_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_easy_login_bt:
                //一键登录
                LinkAccount.getInstance().preLogin(5000);
                break;
            case R.id.ay_easy_phone_tv:
                startAnimActivity(LoginPhoneActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * The RxErrorHandler is built because PermissionUtil.readPhoneState takes one. A grant starts
     * preLogin. A denial, with or without never-ask-again, shows the settings dialog.
     */
    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        ResponseErrorListener mErrorListener = new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
                if (t instanceof UnknownHostException) {

                }
            }
        };
        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(mErrorListener)
                .build();
        PermissionUtil.readPhoneState(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                LinkAccount.getInstance().preLogin(5000);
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


    private void initLinkAccount() {
        LinkAccount.getInstance().setTokenResultListener(new TokenResultListener() {
            @Override
            public void onSuccess(int resultType, TokenResult tokenRet, String msg) {

                // The SDK callback may arrive on another thread, so the handling is posted with
                // runOnUiThread before it touches toasts, activities or the presenter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogCat.e(resultType + " -======LinkAccount======-- " + tokenRet);
                        // resultType 0 sets up the portrait auth screen, selects the default auth
                        // activity and requests the login token with 5000. resultType 1 sends the
                        // returned token to getEasyPhone. resultType 2 stores the same fields but
                        // sends nothing.
                        switch (resultType) {
                            case 0:
                                accessCodeSucceed = true;
                                LinkAccount.getInstance().setAuthUIConfig(LinkAccountAuthUIUtil.getPortraitActivity(EasyLoginActivity.this));
                                LinkAccount.getInstance().useDefaultAuthActivity(true);
                                LinkAccount.getInstance().getLoginToken(5000);
                                accessCodeSucceed = false;
                                break;
                            case 1:
                                LinkAccount.getInstance().quitAuthActivity();
                                token = tokenRet.getAccessToken();
                                authCode = tokenRet.getGwAuth();
                                platform = tokenRet.getPlatform();
                                // getChannel converts the operator type, so the presenter receives
                                // "0", "1" or "2" instead of the SDK code.
                                operator = getChannel(tokenRet.getOperatorType());

                                LogCat.e("=======LinkAccount====platform===" + platform);
                                LogCat.e("=======LinkAccount====operator===" + operator);
                                //请求自己接口
                                mPresenter.getEasyPhone(token, authCode, operator, mContext);

                                break;
                            case 2:
                                LinkAccount.getInstance().quitAuthActivity();
                                token = tokenRet.getAccessToken();
                                authCode = tokenRet.getGwAuth();
                                platform = tokenRet.getPlatform();
                                operator = getChannel(tokenRet.getOperatorType());
                                break;
                            default:

                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailed(int resultType, String msg) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // resultType 0 clears the flag. 1 falls through to 2, and neither does
                        // anything. Any other value shows a toast and opens phone-number login.
                        // The log after the switch runs for every result.
                        switch (resultType) {
                            case 0:
                                accessCodeSucceed = false;
                                break;
                            case 1:

                            case 2:

                                break;
                            default:
                                ToastUtil.toastSystemInfo("获取手机号失败，或者未插手机卡");
                                startAnimActivity(LoginPhoneActivity.class);
                                break;
                        }
                        LogCat.e(msg + "===========info====================resultType=========" + resultType);
                    }
                });


            }
        });
    }

    /**
     * Maps operator codes to channels: "CT" gives "1", "CU" gives "2", and any other code keeps
     * the default "0".
     */
    private String getChannel(String operator) {
        String channel = "0";
        switch (operator) {
            case "CT": //电信
                channel = "1";
                break;
            case "CU": //联通
                channel = "2";
                break;
            default:
                break;
        }
        return channel;
    }

    /**
     * Cancel dismisses the dialog and finishes this activity. Confirm opens the system app-details
     * screen for this package with request code 0, so the user can grant the permission there, and
     * leaves this activity open.
     */
    public void showDialog() {
        PermissionDialog.newInstance("关闭相关权限，应用将无法使用，建议您在设置中开启相关权限")
                .setOnNormalClick(new PermissionDialog.NormalClick() {
                    @Override
                    public void onCancel(View v, BaseNiceDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onConfirm(View v, BaseNiceDialog dialog) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, 0);
                        dialog.dismiss();
                    }
                }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
    }
}
