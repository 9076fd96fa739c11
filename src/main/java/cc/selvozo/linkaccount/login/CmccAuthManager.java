/*
 * Requests tokens through the AuthnHelper SDK for three kinds of request: number pre-fetch
 * (authType 3), authentication (authType 0) and login (authType 1). Each public entry point loads
 * appId and appKey from SdkConfig on first use, then calls requestToken. requestToken builds a
 * request Bundle, picks the SDK method name from authType, and hands the work to an x.a subclass
 * together with a TokenListener. That listener turns the SDK's JSON into TokenResultDispatcher
 * calls tagged with operator type 1. The SDK's private commonInit is reached by reflection, and a
 * false result ends the request with failure 10013.
 */
package cc.selvozo.linkaccount.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cc.selvozo.linkaccount.LinkAccount;
import cc.selvozo.linkaccount.callback.TokenResultListener;
import cc.selvozo.linkaccount.common.SdkConfig;
import cc.selvozo.linkaccount.util.Logger;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.cmic.sso.sdk.utils.aa;
import com.cmic.sso.sdk.utils.k;
import com.cmic.sso.sdk.utils.r;
import com.cmic.sso.sdk.utils.x;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName CmccAuthManager
 * @PackageName cc.selvozo.linkaccount.login
 * @Description 移动号码认证厂商
 */
public class CmccAuthManager {

    /**
     * Shared instance, created on the first getInstance call and then kept, so Context arguments
     * passed to later calls are ignored.
     */
    private static CmccAuthManager instance = null;

    private Context context;
    /**
     * Only preGetNumber assigns this, so requestLogin and requestAuthentication reuse the last
     * pre-fetch timeout, or the int default 0 before any pre-fetch.
     */
    private int timeout;
    /**
     * Loaded from SdkConfig by each public entry point while empty; appKey is only loaded together
     * with it.
     */
    private String appId;
    private String appKey;
    private AuthnHelper authnHelper;
    /**
     * Nothing shown changes this, so the constructor passes false to SMSAuthOn.
     */
    private boolean smsAuthEnabled = false;

    private CmccAuthManager(Context context) {
        this.context = context;
        this.authnHelper = AuthnHelper.getInstance(context);
        this.authnHelper.SMSAuthOn(smsAuthEnabled);
    }

    public static CmccAuthManager getInstance(Context context) {
        if (instance == null) {
            instance = new CmccAuthManager(context);
        }
        return instance;
    }

    /**
     * Routes the second-stage result of a login request. Codes 103000 and 200020 go on only if
     * authnHelper is set and k.e of the bundle's traceId is non-null, otherwise the result is
     * dropped with no callback. On that path the longs that r.b returns for phonebetweentimes and
     * tokenbetweentimes (default 0L) are copied into the bundle as strings, e.g. 0 becomes "0".
     * Any other code is forwarded unchanged.
     */
    private void handleResult(String resultCode, String resultMessage, final Bundle resultBundle, JSONObject resultObject) {
        long phoneBetweenTimes;
        long tokenBetweenTimes;

        if ("103000".equals(resultCode)) {
            if (authnHelper == null || k.e(resultBundle.getString("traceId")) == null) {
                return;
            }
            phoneBetweenTimes = r.b(LinkAccount.getInstance().getApplicationContext(), "phonebetweentimes", 0L);
            tokenBetweenTimes = r.b(LinkAccount.getInstance().getApplicationContext(), "tokenbetweentimes", 0L);
            resultBundle.putString("phonebetweentimes", phoneBetweenTimes + "");
            resultBundle.putString("tokenbetweentimes", tokenBetweenTimes + "");
            notifyResult(resultCode, resultMessage, resultBundle, resultObject, null);

        } else if ("200020".equals(resultCode)) {
            if (authnHelper == null || k.e(resultBundle.getString("traceId")) == null) {
                return;
            }
            phoneBetweenTimes = r.b(LinkAccount.getInstance().getApplicationContext(), "phonebetweentimes", 0L);
            tokenBetweenTimes = r.b(LinkAccount.getInstance().getApplicationContext(), "tokenbetweentimes", 0L);
            resultBundle.putString("phonebetweentimes", phoneBetweenTimes + "");
            resultBundle.putString("tokenbetweentimes", tokenBetweenTimes + "");
            notifyResult(resultCode, resultMessage, resultBundle, resultObject, null);
        } else {
            notifyResult(resultCode, resultMessage, resultBundle, resultObject, null);
        }
    }

    /**
     * Hands the result back to AuthnHelper.callBackResult; every call site in this class passes a
     * null Throwable.
     */
    private void notifyResult(String resultCode, String resultMessage, Bundle resultBundle, JSONObject resultObject, Throwable ex) {
        authnHelper.callBackResult(resultCode, resultMessage, resultBundle, resultObject, ex);
    }

    private void requestToken(final String appid, final String appkey, String serviceTypes, final int authType, final int timeout, final TokenResultListener tokenResultListener) {
        // authTypeInput is "3" for every request kind and is also the first argument of the
        // first-stage SDK call below.
        final String authTypeInput = String.valueOf(3);
        final Bundle bundle = new Bundle();
        bundle.putInt("SDKRequestCode", -1);
        bundle.putString("serviceType", serviceTypes);
        bundle.putString("caller", "LoginAuthActivity");
        // methodTimes stamps the request start in epoch milliseconds.
        bundle.putLong("methodTimes", System.currentTimeMillis());
        bundle.putString("authTypeInput", authTypeInput);
        String methodName;
        // Maps authType to the SDK method name: 3 gives preGetMobile, 0 gives mobileAuth, and any
        // other value (login passes 1) gives loginAuth.
        if (authType == 3) {
            methodName = "preGetMobile";
        } else {
            if (authType == 0) {
                methodName = "mobileAuth";
            } else {
                methodName = "loginAuth";
            }
        }
        final String methodNameCopy = methodName;
        // Converts the SDK's JSON into dispatcher calls with operator type 1. The ability type
        // passed on is 0 for pre-fetch (authType 3), 2 for authentication (authType 0) and 1 for
        // login.
        final TokenListener tokenListener = new TokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jsonObject) {
                if (jsonObject != null) {
                    Logger.debug("cmcc result = " + jsonObject.toString());
                    if (authType == 3) {
                        // On a pre-fetch the number returned by r.b for "securityphone" (default
                        // empty) is written into the result as "mobile", which
                        // handleOperatorResult reads for ability 0.
                        String phone = r.b(LinkAccount.getInstance().getApplicationContext(), "securityphone", "");
                        String operatorType = r.b(LinkAccount.getInstance().getApplicationContext(), "operatortype", "");
                        try {
                            jsonObject.put("mobile", phone);
                            TokenResultDispatcher.handleOperatorResult(1, 0, jsonObject.toString(), tokenResultListener);
                        } catch (JSONException e) {
                            Logger.logException(e);
                            // A JSONException while adding the number is reported as 10009 with
                            // ability 0.
                            TokenResultDispatcher.dispatchFailure(10009, 0, tokenResultListener, "");
                        }
                    } else if (authType == 0) {
                        TokenResultDispatcher.handleOperatorResult(1, 2, jsonObject.toString(), tokenResultListener);
                    } else {
                        TokenResultDispatcher.handleOperatorResult(1, 1, jsonObject.toString(), tokenResultListener);
                    }
                } else {
                    // A null result still reaches the caller as 10009, with the same
                    // authType-to-ability mapping, e.g. authType 3 gives ability 0.
                    TokenResultDispatcher.dispatchFailure(10009, authType == 1 ? 1 : authType == 0 ? 2 : 0, tokenResultListener, "");
                }
            }
        };

        x.a(new x.a(LinkAccount.getInstance().getApplicationContext(), bundle) {

            // Runs commonInit by reflection first. The request only goes on when it returns true;
            // otherwise control falls to the 10013 failure at the end.
            @Override
            protected void a() {
                //反射调用初始化
                if (invokeCommonInit(bundle, appid, appkey, methodNameCopy, authType, timeout, tokenListener)) {
                    // When aa.f returns true, the request ends with code 200082 through
                    // notifyResult and the first-stage call is never made.
                    if (aa.f(LinkAccount.getInstance().getApplicationContext())) {
                        notifyResult("200082", "服务器繁忙，请稍后重试", bundle, null, null);
                        return;
                    }
                    // First-stage call with authTypeInput. For login (authType 1) this result is
                    // not delivered; a second call on the same bundle follows and its result goes
                    // through handleResult. Pre-fetch and authentication deliver the first-stage
                    // result directly.
                    com.cmic.sso.sdk.auth.a.a(LinkAccount.getInstance().getApplicationContext()).a(authTypeInput, bundle, new com.cmic.sso.sdk.auth.b() {
                        @Override
                        public void a(String initCode, String initMessage, Bundle initBundle, JSONObject initResult) {
                            if (authType == 1) {
                                com.cmic.sso.sdk.auth.a.a(LinkAccount.getInstance().getApplicationContext()).a(bundle, new com.cmic.sso.sdk.auth.b() {
                                    @Override
                                    public void a(String resultCode, String resultMessage, Bundle resultBundle, JSONObject resultObject) {
                                        Log.i("LinkedME", "a: =====" + resultObject);
                                        // The event name passed to d.a is authClickSuccess for
                                        // 103000 and authClickFailed for any other code.
                                        String eventType = "103000".equals(resultCode) ? "authClickSuccess" : "authClickFailed";
                                        com.cmic.sso.sdk.utils.d.a(eventType);
                                        handleResult(resultCode, resultMessage, resultBundle, resultObject);
                                    }
                                });
                            } else {
                                // If k.b returns true for the traceId, the first-stage result is
                                // dropped and no callback is made.
                                if (k.b(initBundle.getString("traceId"))) {
                                    return;
                                }
                                notifyResult(initCode, initMessage, initBundle, initResult, null);
                            }
                        }
                    });
                    // Returning here skips the 10013 failure, which only covers a commonInit that
                    // returned false.
                    return;
                }

                TokenResultDispatcher.dispatchFailure(10013, authType == 1 ? 1 : authType == 0 ? 2 : 0, tokenResultListener, "");
            }
        });
    }

    /**
     * 反射调用初始化
     */
    private boolean invokeCommonInit(Bundle bundle, String appid, String appkey, String methodName, int authType, long timeout, TokenListener tokenListener) {

        // commonInit is looked up as a declared method with this exact parameter list and made
        // accessible. The int authType and long timeout are boxed, and Integer.TYPE and Long.TYPE
        // match them to the primitive parameters. Each of the three reflective exceptions is
        // logged and leads to false, which requestToken reports as 10013.
        try {
            Method method = authnHelper.getClass().getDeclaredMethod("commonInit", new Class[]{Bundle.class, String.class, String.class, String.class, Integer.TYPE, Long.TYPE, TokenListener.class});
            method.setAccessible(true);
            return (Boolean) method.invoke(authnHelper, new Object[]{bundle, appid, appkey, methodName, authType, timeout, tokenListener});
        } catch (NoSuchMethodException e) {
            Logger.logException(e);
        } catch (IllegalAccessException e) {
            Logger.logException(e);
        } catch (InvocationTargetException e) {
            Logger.logException(e);
        }

        return false;
    }

    /**
     * Login uses serviceType "login" and authType 1, with the timeout stored by the last
     * preGetNumber call.
     */
    public void requestLogin(TokenResultListener tokenResultListener) {
        if (TextUtils.isEmpty(appId)) {
            SdkConfig config = SdkConfig.getInstance(context);
            appId = config.getCmccAppId();
            appKey = config.getCmccAppKey();
        }
        requestToken(appId, appKey, "login", 1, timeout, tokenResultListener);
    }

    /**
     * Pre-fetch stores its timeout for later login and authentication calls, then requests with
     * serviceType "general" and authType 3.
     */
    public void preGetNumber(TokenResultListener tokenResultListener, int timeout) {
        Logger.info("开始移动预取号");

        if (TextUtils.isEmpty(appId)) {
            SdkConfig config = SdkConfig.getInstance(context);
            appId = config.getCmccAppId();
            appKey = config.getCmccAppKey();
        }
        this.timeout = timeout;
        requestToken(appId, appKey, "general", 3, timeout, tokenResultListener);

    }

    /**
     * Authentication uses serviceType "authentication" and authType 0; like requestLogin, it
     * reuses the stored timeout.
     */
    public void requestAuthentication(TokenResultListener tokenResultListener) {
        if (TextUtils.isEmpty(appId)) {
            SdkConfig config = SdkConfig.getInstance(context);
            appId = config.getCmccAppId();
            appKey = config.getCmccAppKey();
        }
        requestToken(appId, appKey, "authentication", 0, timeout, tokenResultListener);
    }
}
