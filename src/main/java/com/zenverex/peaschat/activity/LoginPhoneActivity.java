/*
 * Runs the phone-number login screen in two ways: typing a number and moving on to a code screen,
 * or one-tap login through the LinkAccount SDK once phone-state permission is granted. The one-tap
 * path runs from checkPermissions to preLogin, then to the listener installed in init, then to
 * getLoginToken and the presenter's getEasyPhone, whose reply arrives in getPhoneSuc. New users go
 * on to LoginInfoActivity carrying the LoginBean. Existing users are logged into RongCloud through
 * the presenter, and loginRySuc stores their tokens and opens MainActivity. loginBean is the state
 * shared along this path, and loginRySuc relies on getPhoneSuc having set it first.
 */
package com.zenverex.peaschat.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.xg.xroot.utils.CheckUtil;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.event.LoginEvent;
import com.zenverex.peaschat.event.SetInfoEvent;
import com.zenverex.peaschat.im.common.IMManager;
import com.zenverex.peaschat.mvp.contract.LoginPhoneContract;
import com.zenverex.peaschat.mvp.presenter.LoginPhonePresenter;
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

public class LoginPhoneActivity extends BaseMvpActivity<LoginPhonePresenter> implements LoginPhoneContract.View, TextWatcher {
    @BindView(R.id.ay_login_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.ay_login_del_iv)
    ImageView mDelIv;
    @BindView(R.id.ay_login_code_bt)
    Button mCodeBt;
    /**
     * Reply from the one-tap login. getPhoneSuc sets it and loginRySuc reads it again.
     */
    private LoginBean loginBean;
    /**
     * Trimmed text of the phone field, or null when the field is blank. afterTextChanged keeps it
     * current.
     */
    private String inputPhone;
    private IMManager imManager;
    /**
     * token, authCode, platform and operator hold the values from the latest LinkAccount success
     * of result type 1 or 2. Only token, authCode and operator are sent to the presenter.
     */
    private String token;
    private String authCode;
    private String platform;
    private String operator;
    private boolean accessCodeSucceed = false;

    @Override
    protected int loadLayout() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected void init() {
        super.init();
        // The activity is its own TextWatcher, so afterTextChanged updates inputPhone and the
        // delete icon on every edit.
        mPhoneEt.addTextChangedListener(this);
        mPhoneEt.setFocusable(true);
        mPhoneEt.setFocusableInTouchMode(true);
        mPhoneEt.requestFocus();
        getWindow().setSoftInputMode(WindowManager.
                LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        imManager = IMManager.getInstance();
        // The token listener is installed here, before any click can start preLogin, so the
        // preLogin result has a listener to reach.
        initLinkAccount();
    }

    @Subscribe
    public void onEventMainThread(LoginEvent loginEvent) {
        LogCat.e("====登陆成功关闭页面======");
        animFinish();
    }

    @Subscribe
    public void onEventMainThread(SetInfoEvent setInfoEvent) {
        LogCat.e("====设置信息成功关闭页面======");
        animFinish();
    }


    @OnClick({R.id.ay_login_del_iv, R.id.ay_login_local_tv, R.id.ay_login_code_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_login_del_iv:
                //清空
                mPhoneEt.setText("");
                break;
            case R.id.ay_login_code_bt:
                //验证码
                if (CheckUtil.isPhone(inputPhone)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", inputPhone);
                    startAnimActivity(LoginCodeActivity.class, bundle);
                }
                break;
            case R.id.ay_login_local_tv:
                //本机号码登陆
                checkPermissions();
                break;
        }
    }

    private void checkPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance

        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        boolean unknownHost = t instanceof UnknownHostException;
                    }
                }).build();

        // Only a grant starts the one-tap flow. Both kinds of refusal lead to the same settings
        // dialog.
        PermissionUtil.readPhoneState(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //申请电话权限成功
                LinkAccount.getInstance().preLogin(5000);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                //申请失败,显示提示
                showDialog();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                //申请失败不再询问,显示提示
                showDialog();
            }
        }, rxPermissions, rxErrorHandler);
    }

    private void initLinkAccount() {
        // The SDK reports through this single listener. Each callback moves to the UI thread
        // because the branches write fields, call the presenter and start activities.
        LinkAccount.getInstance().setTokenResultListener(new TokenResultListener() {
            @Override
            public void onSuccess(final int resultType, final TokenResult ret, final String info) {
                LoginPhoneActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogCat.e(resultType + " -======LinkAccount======-- " + ret);
                        switch (resultType) {
                            // Type 0 success sets the portrait auth UI and the SDK's default auth
                            // activity before it requests the login token.
                            case 0:
                                accessCodeSucceed = true;
                                LinkAccount.getInstance().setAuthUIConfig(LinkAccountAuthUIUtil.getPortraitActivity(LoginPhoneActivity.this));
                                LinkAccount.getInstance().useDefaultAuthActivity(true);
                                //5000是超时时间
                                LinkAccount.getInstance().getLoginToken(5000);
                                accessCodeSucceed = false;
                                break;
                            // Type 1 is the only branch that calls the server. The operator code
                            // comes from getChannel, so an operator type of CU is sent as 2.
                            case 1:
                                token = ret.getAccessToken();
                                authCode = ret.getGwAuth();
                                platform = ret.getPlatform();
                                operator = getChannel(ret.getOperatorType());
                                LogCat.e("=======LinkAccount====platform===" + platform);
                                LogCat.e("=======LinkAccount====operator===" + operator);
                                mPresenter.getEasyPhone(token, authCode, operator, mContext);
                                break;
                            // Type 2 stores the same four values but makes no request.
                            case 2:
                                token = ret.getAccessToken();
                                authCode = ret.getGwAuth();
                                platform = ret.getPlatform();
                                operator = getChannel(ret.getOperatorType());
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFailed(final int resultType, final String info) {
                LoginPhoneActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failures of types 1 and 2 are only logged. Any type other than 0, 1 or 2
                        // shows a toast and starts this activity again.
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
                        LogCat.e(info + "===========info====================resultType=========" + resultType);
                    }
                });
            }
        });
    }

    /**
     * Maps the SDK operator type to the code the server receives: CT gives 1, CU gives 2 and
     * anything else gives 0. operatorType must be non-null, because a switch on a null string
     * throws NullPointerException.
     */
    private String getChannel(String operatorType) {
        switch (operatorType) {
            case "CT":
                return "1";

            case "CU":
                return "2";

            default:
                return "0";
        }
    }

    @Override
    public void getPhoneSuc(LoginBean loginBean) {
        this.loginBean = loginBean;
        // The SDK auth screen is closed first in both branches.
        LinkAccount.getInstance().quitAuthActivity();
        // A new user gets only the token, shop flag and head saved before going to
        // LoginInfoActivity with the whole bean. The RongCloud token, user id and old-user flag
        // that loginRySuc saves are not stored on this path.
        if (this.loginBean.isIsNewUser()) {
            TokenUtil.saveToken(loginBean.getToken());
            TokenUtil.saveIsShop(this.loginBean.getUser().isIs_shop());
            TokenUtil.saveUserHead(this.loginBean.getUser().getPhoto());
            Bundle bundle = new Bundle();
            bundle.putParcelable("bean", loginBean);
            startAnimActivity(LoginInfoActivity.class, bundle);
            ProgressDialogUtil.stopWaitDialog();
        } else {
            // An existing user is logged into RongCloud first. The wait dialog is stopped later in
            // loginRySuc or loginRyFail, not here.
            mPresenter.loginRonCold(imManager, this.loginBean.getUser().getRy_token(), mContext);
        }
    }

    @Override
    public void getVerifyPhoneSuc(LoginBean loginBean) {

    }

    @Override
    public void checkFail(int code, String msg) {
        // The error code is ignored and only msg is shown.
        ProgressDialogUtil.stopWaitDialog();
        ToastUtil.toastSystemInfo(msg);
    }

    @Override
    public void loginRySuc(String rongCloudID) {
        LogCat.e("========融云登录成功====");
        // Depends on the loginBean that getPhoneSuc set. The push alias is set to the user id with
        // sequence 1.
        JPushInterface.setAlias(getApplicationContext(), 1, loginBean.getUid());
        //保存token
        TokenUtil.saveToken(loginBean.getToken());
        TokenUtil.saveIsShop(loginBean.getUser().isIs_shop());
        TokenUtil.saveUserHead(loginBean.getUser().getPhoto());
        TokenUtil.saveRyToken(loginBean.getUser().getRy_token());
        TokenUtil.saveUserId(loginBean.getUid());
        TokenUtil.saveIsOldUser(!loginBean.isIsNewUser());
        //头像和昵称变化
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(rongCloudID, loginBean.getUser().getNick(), loginBean.getUser().getPhoto() == null ? null : Uri.parse(loginBean.getUser().getPhoto())));
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        // The analytics sign-in uses the RongCloud id, not the uid from loginBean.
        MobclickAgent.onProfileSignIn(rongCloudID);
        ProgressDialogUtil.stopWaitDialog();
        startAnimActivity(MainActivity.class, mActivity);
    }

    @Override
    public void loginRyFail(int errorCode) {
        LogCat.e("========融云登录失败onError errorcode:" + errorCode);
        // Nothing is stored and no screen is opened on failure, so the user stays here and can try
        // again.
        ToastUtil.toastSystemInfo("登录失败，请重新登录");
        ProgressDialogUtil.stopWaitDialog();
    }

    @Override
    protected LoginPhonePresenter setPresenter() {
        return new LoginPhonePresenter();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Blank or whitespace-only input hides the delete icon and clears inputPhone. Otherwise
        // the trimmed text is kept, so " 13800138000 " is stored as "13800138000".
        if (null == editable || editable.toString().trim().isEmpty()) {
            mDelIv.setVisibility(View.GONE);
            inputPhone = null;
        } else {
            mDelIv.setVisibility(View.VISIBLE);
            inputPhone = editable.toString().trim();
        }
    }


    /**
     * Shown when phone-state permission is refused. Cancel dismisses the dialog and finishes this
     * activity. Confirm dismisses it and opens settings while the activity stays open.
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
                        // 1001 is the request code passed to the settings screen, as on the other
                        // screens.
                        PermissionUtil.toSetOpen(LoginPhoneActivity.this, 1001);
                        dialog.dismiss();

                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    @Override
    public void checkDisposable(Disposable d) {
        // Passes each Disposable the presenter reports to addDisposable.
        addDisposable(d);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so super never gets to finish the activity. Every other
        // key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键回到桌面而不关闭页面
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

}
