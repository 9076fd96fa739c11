/*
 * Singleton entry point for carrier one-tap login: it pre-fetches the SIM's number through an
 * operator-specific manager, then obtains a login token or mobile code and reports results to a
 * TokenResultListener. Public calls run on the caller's thread. Carrier outcomes and internal
 * events arrive as local broadcasts on LOCAL_ACTION_MAIN with a "code" extra and are handled in
 * registerCodeReceiver. HTTP requests go to requestHandler on a background HandlerThread, and
 * responses come back to mainHandler on the main looper. The operator, the pre-login result, the
 * in-progress and pending flags and the clamped timeout are shared across these paths, so
 * getLoginToken and getMobileCode can wait behind a running preLogin and are replayed when a 40215
 * broadcast arrives.
 */
package cc.selvozo.linkaccount;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cc.selvozo.linkaccount.analytics.DurationTracker;
import cc.selvozo.linkaccount.callback.TokenResult;
import cc.selvozo.linkaccount.callback.TokenResultListener;
import cc.selvozo.linkaccount.common.SdkConfig;
import cc.selvozo.linkaccount.lifecycle.LifecycleCallbacks;
import cc.selvozo.linkaccount.login.CmccAuthManager;
import cc.selvozo.linkaccount.login.PreLoginResult;
import cc.selvozo.linkaccount.login.TelecomAuthManager;
import cc.selvozo.linkaccount.login.TokenResultDispatcher;
import cc.selvozo.linkaccount.login.UnicomAuthManager;
import cc.selvozo.linkaccount.net.RequestChecker;
import cc.selvozo.linkaccount.net.RequestResult;
import cc.selvozo.linkaccount.net.request.HttpClient;
import cc.selvozo.linkaccount.net.request.Request;
import cc.selvozo.linkaccount.net.request.RequestFactory;
import cc.selvozo.linkaccount.net.request.RequestQueue;
import cc.selvozo.linkaccount.net.request.Response;
import cc.selvozo.linkaccount.util.Constants;
import cc.selvozo.linkaccount.util.Logger;
import cc.selvozo.linkaccount.util.PhoneUtils;
import cc.selvozo.linkaccount.util.SystemInfo;
import cc.selvozo.linkaccount.util.UrlFormatter;
import cc.selvozo.linkaccount.v4.content.LocalBroadcastManager;

import com.cmic.sso.sdk.auth.AuthnHelper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkAccount {

    public static final String TAG = LinkAccount.class.getName();

    public static final String SDK_VERSION = "1.0.9";

    /**
     * MAIN is the action this class listens for in registerCodeReceiver. AUTH is only sent, by
     * invalidAuthActivity, quitAuthActivity and closeLoadingView.
     */
    private static final String LOCAL_ACTION_MAIN = "cc.linkedme.linkaccount.MAIN_ACTION";
    private static final String LOCAL_ACTION_AUTH = "cc.linkedme.linkaccount.LOGIN_ACTION";
    /**
     * MAIN_WHAT messages carry a Request to the worker handler. CALL_BACK_SAMPLE_WHAT messages
     * carry a RequestResult back to the main-thread handler.
     */
    private static final int MAIN_WHAT = 10001;
    private static final int CALL_BACK_SAMPLE_WHAT = 10002;

    /**
     * Volatile because getInstance reads it outside the lock in its double-checked creation.
     */
    private static volatile LinkAccount instance = null;

    /**
     * 0 means no operator is known yet. Values 1, 2 and 3 select CmccAuthManager,
     * UnicomAuthManager and TelecomAuthManager in dispatchLogin, in the 40206 handler and in
     * getMobileCode.
     */
    private int operatorType = 0;

    private boolean lifecycleRegistered = false;

    /**
     * Set just before dispatchLogin runs and cleared only by a 40215 broadcast. The two pending
     * flags record a getLoginToken or getMobileCode call that arrived during pre-login, so the
     * 40215 handler can replay it.
     */
    private boolean preLoginInProgress = false;
    private boolean pendingLoginToken = false;
    private boolean pendingMobileCode = false;

    /**
     * -1 means the SIM receiver is not registered yet. After that it holds 0 or a TelephonyManager
     * SIM state, where 5 is SIM_STATE_READY. A 40201 broadcast also sets it to 5.
     */
    private int simState = -1;
    /**
     * Becomes true once the probe thread gets HTTP 200 from Constants.BASE_URL. This class never
     * sets it back to false.
     */
    private boolean networkReachable = false;
    /**
     * Single-permit lock guarding reads of requestCache in drainPendingRequests.
     */
    private Semaphore cacheLock;
    private CmccAuthManager cmccHelper;
    private TelecomAuthManager telecomHelper;
    private UnicomAuthManager unicomHelper;
    private boolean logReported;
    private AuthUIConfig uiConfig;
    private HandlerThread handlerThread;

    /**
     * Non-null while a duration report is scheduled. The timer task resets it to null after
     * reporting, so a later call can schedule again.
     */
    private Timer durationTimer;

    private RequestQueue requestCache;
    private HttpClient httpClient;

    /**
     * An empty key reports error 10003 and returns null without creating anything. The first valid
     * call builds the singleton with that key. Later calls ignore the key they pass and return the
     * same object.
     */
    public static LinkAccount getInstance(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            Logger.reportTypedError(10003, 3, "LinkAccount Key 不可为空", null);
            return null;
        }
        if (instance == null) {
            synchronized (LinkAccount.class) {
                if (instance == null) {
                    instance = createInstance(context, key);
                }
            }
        }
        // Every call rebinds the stored context to the latest caller's application context, even
        // when the instance already existed.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void setDebug(boolean debug) {
        // Debug output is switched in two places: the SDK's own Logger and the AuthnHelper
        // library.
        Logger.setDebug(debug);
        AuthnHelper.setDebugMode(debug);
    }

    public Context getApplicationContext() {
        return context;
    }

    /**
     * Passing the application context keeps the long-lived singleton from holding on to an
     * Activity.
     */
    private static LinkAccount createInstance(Context context, String key) {
        return new LinkAccount(context.getApplicationContext(), key);
    }

    /**
     * The two catch clauses cover runtimes that lack the activity-lifecycle API. In that case
     * lifecycleRegistered stays false and no exception reaches the constructor.
     */
    private void registerLifecycleCallbacks(Application application) {
        try {
            LifecycleCallbacks callback = new LifecycleCallbacks();

            application.unregisterActivityLifecycleCallbacks(callback);
            application.registerActivityLifecycleCallbacks(callback);
            lifecycleRegistered = true;
        } catch (NoSuchMethodError e) {
            lifecycleRegistered = false;
        } catch (NoClassDefFoundError e) {
            lifecycleRegistered = false;
        }
    }

    /**
     * A code missing from the intent reads as -1, and it falls through the switch along with any
     * unlisted code. Several branches read preLoginResult, so they depend on an earlier 40201
     * broadcast having stored one.
     */
    private void registerCodeReceiver(Context context) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if (intent == null) {
                    return;
                }
                int code = intent.getIntExtra("code", -1);
                switch (code) {
                    case 40201:
                        // 40201 delivers the pre-login result. It is kept for the later login
                        // step, for invalidAuthActivity and for the access-token request.
                        preLoginResult = (PreLoginResult) intent.getParcelableExtra("broad_object");
                        if (preLoginResult != null) {
                            Logger.log("预取号结果数据：" + preLoginResult.toString());
                            // Inside the null check, because invalidAuthActivity reads the mobile
                            // number and operator from preLoginResult. When the SIM was not yet
                            // marked ready, the auth page is told to invalidate before simState is
                            // set to 5.
                            if (simState != 5) {
                                //需要使鉴权Activity失效
                                invalidAuthActivity();
                            }
                            simState = 5;
                            // If a non-zero operator is recorded and matches the result's
                            // operator, the handler returns and the field is left unchanged.
                            // Otherwise the field takes the operator from the result.
                            if (operatorType != 0 && operatorType == preLoginResult.getOperatorType()) {
                                return;
                            }
                            operatorType = preLoginResult.getOperatorType();
                        }
                        break;
                    case 40203:
                        // Codes 40203, 40204 and 40205 map directly to failures 10010, 10011 and
                        // 10012, all with type 1.
                        TokenResultDispatcher.dispatchFailure(10010, 1, tokenResultListener, "");
                        break;
                    case 40204:
                        TokenResultDispatcher.dispatchFailure(10011, 1, tokenResultListener, "");
                        break;
                    case 40205:
                        TokenResultDispatcher.dispatchFailure(10012, 1, tokenResultListener, "");
                        break;
                    case 40206:
                        // 40206 performs the actual login with the recorded operator's manager.
                        // The Unicom path needs the access code from preLoginResult. When the
                        // operator is 0, nothing is called and the listener gets no reply.
                        if (operatorType == 1) {
                            getCmccHelper().requestLogin(tokenResultListener);
                        } else if (operatorType == 2) {
                            getUnicomHelper().login(preLoginResult.getAccessCode(), tokenResultListener, timeout);
                        } else if (operatorType == 3) {
                            getTelecomHelper().getLoginToken(tokenResultListener, timeout);
                        }
                        break;
                    case 40207:
                        // 40207 forwards a failure described entirely by its extras. A missing
                        // code defaults to 10000 and a missing type defaults to 3.
                        int resultCode = intent.getIntExtra("broad_arg1", 10000);
                        int type = intent.getIntExtra("broad_arg2", 3);
                        String resultObject = intent.getStringExtra("broad_object");
                        TokenResultDispatcher.dispatchFailure(resultCode, type, tokenResultListener, resultObject);
                        break;
                    case 40211:
                        // 40211 builds a config request and a settings request, each carrying the
                        // app key. Each one is posted only if it is not ignored and not already
                        // queued. A JSON error reports 10003.
                        JSONObject configBody = new JSONObject();
                        try {
                            configBody.putOpt(Constants.JsonKey.APP_KEY.getKey(), appKey);
                            Request configRequest = RequestFactory.createConfigRequest(configBody, LinkAccount.this.context);
                            if (!configRequest.isIgnored() && !configRequest.isQueued(LinkAccount.this.context)) {
                                postRequest(configRequest);
                            }
                            
                            JSONObject settingsBody = new JSONObject();
                            settingsBody.putOpt(Constants.JsonKey.APP_KEY.getKey(), appKey);
                            Request settingsRequest = RequestFactory.createSettingsRequest(LinkAccount.this.context, settingsBody);
                            if (!settingsRequest.isIgnored() && !settingsRequest.isQueued(LinkAccount.this.context)) {
                                postRequest(settingsRequest);
                            }
                        } catch (JSONException e) {
                            Logger.reportTypedError(10003, 3, "", e);
                        }
                        break;
                    case 40212:
                        // 40212 posts a log request with LOG_TYPE 2. It then starts the duration
                        // timer at most once per instance, guarded by logReported, and only when
                        // SdkConfig enables both reporting and the timer.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.putOpt(Constants.JsonKey.APP_KEY.getKey(), appKey);
                            jsonObject.put(Constants.JsonKey.LOG_TYPE.getKey(), 2);
                            Request logRequest = RequestFactory.createLogRequest(LinkAccount.this.context, jsonObject);
                            if (!logRequest.isIgnored() && !logRequest.isQueued(LinkAccount.this.context)) {
                                postRequest(logRequest);
                            }
                        } catch (JSONException e) {
                            Logger.log(e.getMessage());
                        }

                        if (SdkConfig.getInstance(LinkAccount.this.context).isReportEnabled()
                                && SdkConfig.getInstance(LinkAccount.this.context).isTimerEnabled() && !logReported) {
                            startDurationTimer();
                            logReported = true;
                        }
                        break;
                    case 40213:
                        // 40213 waits 5000 ms on the main thread, then posts a log request with
                        // LOG_TYPE 1 and refreshes SystemInfo's status and info.
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject jsonObject1 = new JSONObject();
                                try {
                                    jsonObject1.putOpt(Constants.JsonKey.APP_KEY.getKey(), appKey);
                                    jsonObject1.put(Constants.JsonKey.LOG_TYPE.getKey(), 1);
                                    Request request1 = RequestFactory.createLogRequest(LinkAccount.this.context, jsonObject1);
                                    if (!request1.isIgnored() && !request1.isQueued(LinkAccount.this.context)) {
                                        postRequest(request1);
                                    }
                                    SystemInfo.getInstance(LinkAccount.this.context).updateStatus(LinkAccount.this.context);
                                    SystemInfo.getInstance(LinkAccount.this.context).updateInfo(LinkAccount.this.context);
                                } catch (JSONException e) {
                                    Logger.log(e.getMessage());
                                }
                            }
                        }, 5000);
                        break;
                    case 40214:
                        // 40214 carries the access type and token in its extras. These are
                        // combined with the mobile number from preLoginResult, so a prior 40201
                        // result is required.
                        JSONObject request = new JSONObject();
                        try {
                            request.putOpt(Constants.JsonKey.APP_KEY.getKey(), appKey);
                            String accessType = intent.getStringExtra("broad_arg1");
                            String accessToken = intent.getStringExtra("broad_object");
                            request.put(Constants.JsonKey.ACCESS_TYPE.getKey(), accessType);
                            request.put(Constants.JsonKey.ACCESS_TOKEN.getKey(), accessToken);
                            request.put(Constants.JsonKey.MOBILE.getKey(), preLoginResult.getMobile());

                            Request httpRequest = RequestFactory.createAccessTokenRequest(LinkAccount.this.context, request);
                            if (!httpRequest.isIgnored() && !httpRequest.isQueued(LinkAccount.this.context)) {
                                postRequest(httpRequest);
                            }
                        } catch (JSONException e) {
                            Logger.log(e.getMessage());
                        }
                        break;
                    case 40215:

                        // 40215 ends pre-login. When the boolean extra is true, the mobile network
                        // is recorded as ready and any deferred calls are replayed with the stored
                        // clamped timeout.
                        preLoginInProgress = false;

                        if (intent.getBooleanExtra("broad_arg1", false)) {
                            SdkConfig.getInstance(LinkAccount.this.context).setMobileNetworkReady(true);
                            if (pendingLoginToken) {
                                getLoginToken(timeout);
                            }
                            if (pendingMobileCode) {
                                getMobileCode(timeout);
                            }
                        }
                        // The pending flags are cleared whether or not pre-login succeeded. After
                        // a failed pre-login, deferred calls are dropped and not retried.
                        pendingLoginToken = false;
                        pendingMobileCode = false;
                        break;
                    case 40216:
                        // 40216 and 40217 only report errors 10015 and 10016.
                        Logger.reportTypedError(10015, 3, "", null);
                        break;
                    case 40217:
                        Logger.reportTypedError(10016, 3, "", null);
                        break;
                }
            }
        };

        // The receiver is registered only for LOCAL_ACTION_MAIN, so broadcasts sent on
        // LOCAL_ACTION_AUTH never reach it.
        IntentFilter filter = new IntentFilter();
        filter.addAction(LOCAL_ACTION_MAIN);

        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    /**
     * The order of steps matters. The reachability probe starts first so networkReachable can flip
     * early. mainHandler and requestHandler must exist before reportStartup and scheduleLogReport,
     * because postRequest does nothing while requestHandler is null. Receivers are registered
     * before any work that could broadcast a result.
     */
    private LinkAccount(Context context, String appKey) {
        this.context = context;
        this.appKey = appKey;

        checkNetworkReachable();

        requestCache = RequestQueue.getInstance(this.context);

        cacheLock = new Semaphore(1);
        httpClient = new HttpClient(this.context);

        // Runs before the worker is created, because the worker's handler sends its results to
        // mainHandler.
        initResultHandler();
        if (handlerThread == null) {
            // All blocking HTTP calls run on this thread, through requestHandler.
            handlerThread = new HandlerThread("LKME_THREAD");
            handlerThread.start();
            initRequestHandler(handlerThread.getLooper());
        }

        registerCodeReceiver(this.context);

        registerSimStateReceiver(this.context);


        reportStartup();

        if (!lifecycleRegistered) {
            // The cast assumes the application context is an Application instance.
            registerLifecycleCallbacks((Application) this.context);
        }

        // Runs 5000 ms later on the main looper, after the startup request has been queued.
        scheduleLogReport();
    }

    /**
     * Precondition code 2 requires a listener. If the SIM's operator differs from the recorded
     * one, a pre-login starts and this call is replayed by 40215. Otherwise the call waits if a
     * pre-login is running, fails with 10011 type 2 if there is no result yet, or asks the
     * operator's manager directly.
     */
    public void getMobileCode(int timeout) {
        if (!checkPreconditions(2)) {
            return;
        }
        this.timeout = clampTimeout(timeout);

        // This local shadows the field, so the comparison below is between the live SIM operator
        // and the recorded one.
        int operatorType = PhoneUtils.getOperatorType(context);
        if (this.operatorType != operatorType) {
            preLogin(this.timeout);
            pendingMobileCode = true;
        } else {

            if (preLoginInProgress) {
                pendingMobileCode = true;
                return;
            }

            if (preLoginResult == null) {
                TokenResultDispatcher.dispatchFailure(10011, 2,
                        tokenResultListener, "");
                return;
            }
            if (this.operatorType == 3) {

                // Here timeout is the method parameter, which shadows the field, so the Telecom
                // and Unicom managers receive the caller's unclamped value.
                getTelecomHelper().getMobileCode(tokenResultListener, timeout);
            } else if (this.operatorType == 1) {

                getCmccHelper().requestAuthentication(tokenResultListener);
            } else if (this.operatorType == 2) {

                getUnicomHelper().getAccessCode(tokenResultListener, timeout);
            }
        }
    }

    /**
     * Precondition code 1 requires a listener. Unlike getMobileCode, a missing pre-login result
     * starts a pre-login and defers this call instead of failing. With a result in hand, it either
     * broadcasts 40206 so the receiver logs in directly, or opens LoginAuthActivity with the
     * number and operator.
     */
    public void getLoginToken(int timeout) {
        if (!checkPreconditions(1)) {
            return;
        }
        this.timeout = clampTimeout(timeout);

        int operatorType = PhoneUtils.getOperatorType(context);
        if (this.operatorType != operatorType) {
            preLogin(this.timeout);
            pendingLoginToken = true;
        } else {

            if (preLoginInProgress) {
                pendingLoginToken = true;

                return;
            }

            if (preLoginResult == null) {
                pendingLoginToken = true;
                preLogin(timeout);
                return;
            }

            SdkConfig sdkConfig = SdkConfig.getInstance(context);
            // Direct login is used only when SdkConfig allows it and no auth page is required.
            // Every other combination opens the activity.
            if (sdkConfig.isDirectLogin() && !sdkConfig.isAuthPageRequired()) {
                Intent intent = new Intent();
                intent.setAction(LOCAL_ACTION_MAIN);
                intent.putExtra("code", 40206);
                LocalBroadcastManager.getInstance(getInstance().getApplicationContext()).sendBroadcast(intent);
            } else {
                Intent intent = new Intent(context, LoginAuthActivity.class);
                // NEW_TASK is required because the stored context is the application context, not
                // an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("mobile", preLoginResult.getMobile());
                intent.putExtra("operatorType", preLoginResult.getOperatorType());
                context.startActivity(intent);
            }
        }
    }

    /**
     * Precondition code 0 lets pre-login run without a caller listener by installing a no-op one.
     * If prepareNetwork returns false, dispatch waits 5000 ms and then runs anyway, using the
     * field timeout. CountDownTimer needs a Looper on the calling thread.
     */
    public void preLogin(int timeout) {
        if (!checkPreconditions(0)) {
            return;
        }
        this.timeout = clampTimeout(timeout);

        if (prepareNetwork()) {
            preLoginInProgress = true;
            // The parameter passed here is ignored; dispatchLogin reads the clamped field.
            dispatchLogin(tokenResultListener, timeout);
        } else {
            Logger.log("oppo 手机未连接移动网络，延迟预登录");
            new CountDownTimer(5000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    preLoginInProgress = true;
                    dispatchLogin(tokenResultListener, LinkAccount.this.timeout);
                }
            }.start();

        }
    }

    /**
     * Maps any timeout onto three values. For example, 1500 becomes 2000, 2000 and 3000 both
     * become 5000, 8000 becomes 5000, and 9000 becomes 8000.
     */
    private int clampTimeout(int timeout) {
        if (timeout < 2000) {
            return 2000;
        } else if (timeout <= 8000) {
            return 5000;
        } else {
            return 8000;
        }
    }

    /**
     * The -1 guard makes registration happen once. With no SIM, the initial state stays 0. The
     * receiver listens for system SIM_STATE_CHANGED broadcasts, so it is registered on the
     * application context rather than through LocalBroadcastManager.
     */
    private void registerSimStateReceiver(Context appContext) {
        if (simState != -1) {
            return;
        }
        simState = 0;
        if (PhoneUtils.hasSimCard(appContext)) {
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            simState = tm.getSimState();
        }
        Logger.log("sim 卡初始监听结果：" + simState);

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("android.intent.action.SIM_STATE_CHANGED")) {
                    if (PhoneUtils.hasSimCard(context)) {
                        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        int state = tm.getSimState();
                        Logger.log("sim 卡监听结果：" + state);
                        // When a SIM changes to ready, simState is not updated here. It becomes 5
                        // only through a 40201 broadcast, and the runnable re-checks it after 1500
                        // ms so a pre-login that already succeeded is not repeated. Every other
                        // state is recorded directly.
                        if (simState != 5 && state == 5) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.log("sim 卡已就绪，重新预取号。");
                                    if (simState != 5) {
                                        preLogin(timeout);
                                    }
                                }
                            }, 1500);
                        } else {
                            simState = state;
                        }
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SIM_STATE_CHANGED");
        appContext.registerReceiver(receiver, filter);
    }

    /**
     * Returns null after reporting 10001 if the keyed overload has not created the instance yet.
     */
    public static LinkAccount getInstance() {
        if (instance == null) {
            Logger.reportError(10001, "", null);
        }
        return instance;
    }

    /**
     * Requests are handed to the worker thread. Nothing is sent while requestHandler is null.
     */
    private void postRequest(final Request httpRequest) {
        if (requestHandler != null) {

            // On OPPO devices without Wi-Fi, wait until the network probe succeeds
            if (!SystemInfo.getInstance(context).isWifiConnected() &&
                    "oppo".equals(Build.MANUFACTURER.toLowerCase()) && !this.networkReachable) {

                // Ticks about every 2000 ms for 6000 ms and sends the request on the first tick
                // after the probe succeeds, then cancels. onFinish does nothing, so the request is
                // not sent if networkReachable stays false for the whole window.
                new CountDownTimer(6000, 2000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (LinkAccount.this.networkReachable) {
                            Message msg = requestHandler.obtainMessage(MAIN_WHAT, httpRequest);
                            requestHandler.sendMessage(msg);
                            cancel();
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
            } else {
                Message msg = requestHandler.obtainMessage(MAIN_WHAT, httpRequest);
                requestHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Polls Constants.BASE_URL from its own thread until it gets a 200, sleeping 2000 ms after
     * every attempt, including failed or thrown ones. The thread exits only after the flag becomes
     * true.
     */
    private void checkNetworkReachable() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                while (!networkReachable) {
                    try {
                        URL url = new URL(Constants.BASE_URL);
                        conn = (HttpURLConnection) url.openConnection();
                        int code = conn.getResponseCode();

                        if (code == 200) {
                            LinkAccount.this.networkReachable = true;
                        }
                    } catch (Throwable tx) {
                        Logger.logException(tx);
                    } finally {
                        if (conn != null) {
                            conn.disconnect();
                        }
                    }

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        Logger.logException(e);
                    }
                }
            }
        }).start();
    }

    /**
     * 5000 ms after construction, it prepares SystemInfo's report and posts a report request with
     * an empty JSON body, skipped if ignored or already queued.
     */
    private void scheduleLogReport() {
        mainHandler.postDelayed(new Runnable() {
            public void run() {
                SystemInfo.getInstance(context).prepareReport();
                JSONObject jsonObject = new JSONObject();
                Request httpRequest = RequestFactory.createReportRequest(jsonObject, context);
                if (!httpRequest.isIgnored() && !httpRequest.isQueued(context)) {
                    postRequest(httpRequest);
                }
            }
        }, 5 * 1000);
    }

    // On OPPO devices with Wi-Fi connected, drops Wi-Fi briefly to probe the mobile network
    private boolean prepareNetwork() {
        // True means pre-login may dispatch now. On the manufacturer checked, with Wi-Fi
        // connected, a SIM present, mobile not yet marked ready and CHANGE_WIFI_STATE granted, it
        // disconnects Wi-Fi and probes Constants.BASE_URL on a new thread. A 200 marks mobile
        // ready on the main thread. The return value reflects the state before that probe
        // finishes.
        if ("oppo".equals(Build.MANUFACTURER.toLowerCase())) {
            try {
                SdkConfig sdkConfig = SdkConfig.getInstance(context);

                boolean connected = SystemInfo.getInstance(context).isWifiConnected();
                if (connected && PhoneUtils.hasSimCard(context) && !sdkConfig.isMobileNetworkReady()) {

                    if (context.checkCallingOrSelfPermission(Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED) {

                        final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        wifiManager.disconnect();


                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                HttpURLConnection conn = null;
                                try {
                                    URL url = new URL(Constants.BASE_URL);
                                    conn = (HttpURLConnection) url.openConnection();
                                    int code = conn.getResponseCode();

                                    if (code == 200) {
                                        mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {

                                                SdkConfig.getInstance(context).setMobileNetworkReady(true);
                                            }
                                        });
                                    }

                                } catch (Exception e) {
                                    Logger.logException(e);
                                } finally {
                                    if (conn != null) {
                                        conn.disconnect();
                                    }


                                    // In the finally block, so Wi-Fi is reassociated whether the
                                    // probe succeeded, got another status or threw.
                                    wifiManager.reassociate();
                                }
                            }
                        }).start();
                    }
                }

                // Example: with Wi-Fi connected and mobile not ready, it returns false and
                // preLogin waits 5000 ms. With Wi-Fi off, or mobile already ready, it returns
                // true.
                return !connected || sdkConfig.isMobileNetworkReady();
            } catch (Exception e) {
                // Any exception falls through to the final return true, so pre-login proceeds at
                // once.
                Logger.logException(e);
            }
        }
        return true;
    }

    /**
     * Runs on LKME_THREAD, so the blocking HTTP calls with a 10000 ms timeout stay off the main
     * thread. Formatted requests are dropped unless SdkConfig allows URL requests, and are
     * otherwise rewritten by UrlFormatter. Each result, successful or not, is wrapped in a
     * RequestResult and sent to mainHandler.
     */
    private void initRequestHandler(final Looper logWorkerLooper) {
        if (requestHandler == null) {
            requestHandler = new Handler(logWorkerLooper) {


                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case MAIN_WHAT:
                            try {
                                Request httpRequest = (Request) msg.obj;

                                if (RequestChecker.isFormattedRequest(httpRequest)) {
                                    SdkConfig sdkConfig = SdkConfig.getInstance(context);
                                    if (!sdkConfig.isUrlRequestAllowed()) {
                                        return;
                                    } else {
                                        httpRequest.setPath(UrlFormatter.format(httpRequest.getPath()));
                                    }
                                }

                                Response responseFuture = null;
                                Message msgOk;
                                if (httpRequest.isPost()) {

                                    // A config POST is sent when the force flag is set, and that
                                    // flag is cleared so it applies once. Otherwise, when all four
                                    // cached credentials are non-empty and the cached app key
                                    // matches this instance's key, it broadcasts 40210 on
                                    // LOCAL_ACTION_MAIN instead of contacting the server.
                                    if (RequestChecker.isConfigRequest(httpRequest)) {
                                        SdkConfig config = SdkConfig.getInstance(context);
                                        if (config.isForceRequest()) {
                                            config.setForceRequest(false);
                                        } else {
                                            String appKey = config.getAppKey();
                                            String appSecret = config.getAppSecret();
                                            String accessToken = config.getAccessToken();
                                            String accessSign = config.getAccessSign();

                                            if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret) && !TextUtils.isEmpty(accessToken)
                                                    && !TextUtils.isEmpty(accessSign) && LinkAccount.this.appKey.equals(appKey)) {
                                                Intent intent = new Intent();
                                                intent.setAction(LOCAL_ACTION_MAIN);
                                                intent.putExtra("code", 40210);
                                                LocalBroadcastManager.getInstance(LinkAccount.this.context).sendBroadcast(intent);
                                                return;
                                            }

                                        }
                                    }

                                    RequestResult resultData = new RequestResult();
                                    resultData.setRequest(httpRequest);
                                    responseFuture = httpClient.post(httpRequest.getUrl(), httpRequest.getBody(), httpRequest.getUrl(), 10000);
                                    resultData.setResponse(responseFuture);
                                    // Sending the result to mainHandler makes the request's
                                    // onResponse run on the main thread.
                                    msgOk = mainHandler.obtainMessage(CALL_BACK_SAMPLE_WHAT, resultData);
                                    mainHandler.sendMessage(msgOk);
                                } else {
                                    RequestResult resultData = new RequestResult();
                                    resultData.setRequest(httpRequest);
                                    // GET requests are sent with their base URL, headers and the
                                    // Logger debug flag.
                                    responseFuture = httpClient.get(httpRequest.getBaseUrl(), httpRequest.getUrl(), httpRequest.getHeaders(), 10000, Logger.isDebug());
                                    resultData.setResponse(responseFuture);
                                    msgOk = mainHandler.obtainMessage(CALL_BACK_SAMPLE_WHAT, resultData);
                                    mainHandler.sendMessage(msgOk);
                                }
                            } catch (Exception exception) {

                            }
                            break;
                    }
                }
            };
        }
    }

    /**
     * Always posts a log request with LOG_TYPE 0 first. Then, unless duration reporting is
     * disabled, 0 minutes reports at once, and a positive value schedules one report if none is
     * pending. For example, 3 minutes becomes 180000 ms. Negative values do nothing further.
     */
    private void startDurationTimer() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(Constants.JsonKey.APP_KEY.getKey(), appKey);
            jsonObject.put(Constants.JsonKey.LOG_TYPE.getKey(), 0);

            Request requesta = RequestFactory.createLogRequest(context, jsonObject);
            if (!requesta.isIgnored() && !requesta.isQueued(context)) {
                postRequest(requesta);
            }
        } catch (JSONException e) {
            Logger.log(e.getMessage());
        }
        SdkConfig config = SdkConfig.getInstance(context);
        if (config.isDurationDisabled()) {
            return;
        }
        final int minutes = config.getDurationMinutes();

        if (minutes == 0) {
            DurationTracker.getInstance().report();
        } else if (minutes > 0 && durationTimer == null) {
            Logger.log("durationTimer is created");
            durationTimer = new Timer();
            durationTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    DurationTracker.getInstance().report();

                    // Runs on the Timer's own thread, clearing the field so a later call can
                    // schedule again.
                    durationTimer = null;
                }
            }, TimeUnit.MINUTES.toMillis(minutes));
        }
    }

    /**
     * Posts the init request carrying the app key. A JSON error reports 10003.
     */
    private void reportStartup() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(Constants.JsonKey.APP_KEY.getKey(), appKey);
            Request request = RequestFactory.createInitRequest(jsonObject, context);
            if (!request.isIgnored() &&
                    !request.isQueued(context)) {
                postRequest(request);
            }
        } catch (JSONException e) {
            Logger.reportTypedError(10003, 3, "", e);
        }
    }

    /**
     * mainHandler is set by initResultHandler and requestHandler once by initRequestHandler.
     * context is rebound by every keyed getInstance call. preLoginResult is filled by 40201
     * broadcasts.
     */
    private Handler mainHandler;
    private String appKey;
    private Handler requestHandler;
    private Context context;
    private PreLoginResult preLoginResult;

    /**
     * Requires preLoginResult to be non-null because it reads the number and operator. Sends code
     * 40218 on LOCAL_ACTION_AUTH.
     */
    public void invalidAuthActivity() {
        Intent intent = new Intent();
        intent.setAction(LOCAL_ACTION_AUTH);
        intent.putExtra("mobile", preLoginResult.getMobile());
        intent.putExtra("operatorType", preLoginResult.getOperatorType());
        intent.putExtra("code", 40218);
        LocalBroadcastManager.getInstance(getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    /**
     * Sends code 40202 on LOCAL_ACTION_AUTH, with no other extras.
     */
    public void quitAuthActivity() {
        Intent intent = new Intent();
        intent.setAction(LOCAL_ACTION_AUTH);
        intent.putExtra("code", 40202);
        LocalBroadcastManager.getInstance(getInstance().getApplicationContext()).sendBroadcast(intent);
    }


    /**
     * Sends code 40208 on LOCAL_ACTION_AUTH.
     */
    public void closeLoadingView() {
        Intent intent = new Intent();
        intent.setAction(LOCAL_ACTION_AUTH);
        intent.putExtra("code", 40208);
        LocalBroadcastManager.getInstance(getInstance().getApplicationContext()).sendBroadcast(intent);
    }

    protected String getAppKey() {
        return appKey;
    }

    /**
     * These lazy getters share their fields with refreshOperatorType, which may assign them
     * directly first.
     */
    private UnicomAuthManager getUnicomHelper() {
        if (unicomHelper == null) {
            unicomHelper = UnicomAuthManager.getInstance(context);
        }
        return unicomHelper;
    }

    private TelecomAuthManager getTelecomHelper() {
        if (telecomHelper == null) {
            telecomHelper = TelecomAuthManager.getInstance(context);
        }
        return telecomHelper;
    }

    private CmccAuthManager getCmccHelper() {
        if (cmccHelper == null) {
            cmccHelper = CmccAuthManager.getInstance(context);
        }
        return cmccHelper;
    }

    /**
     * Uses the same filter as the other call sites: skip requests that are ignored or already
     * queued.
     */
    private void dispatchRequest(Request httpRequest) {
        if (!httpRequest.isIgnored() && !httpRequest.isQueued(context)) {
            postRequest(httpRequest);
        }
    }

    /**
     * The choice is stored in SdkConfig rather than on this instance.
     */
    public void useDefaultAuthActivity(boolean use) {
        SdkConfig config = SdkConfig.getInstance(context);
        config.setUseDefaultAuthActivity(use);
    }


    /**
     * A null listener reports 10008 and keeps the previous listener, if any.
     */
    public void setTokenResultListener(TokenResultListener tokenResultListener) {
        if (tokenResultListener == null) {
            Logger.reportError(10008, "", null);
            return;
        }
        this.tokenResultListener = tokenResultListener;
    }

    /**
     * Null is accepted here. getAuthUIConfig then builds a default on its next call.
     */
    public void setAuthUIConfig(AuthUIConfig config) {
        this.uiConfig = config;
    }

    /**
     * Runs on the main looper. A null response is ignored. A status other than 200 becomes failure
     * 10000 type 3, with the code and message concatenated, so 404 with "Not Found" yields "404Not
     * Found". A 200 is handed to the request's own onResponse. Exceptions are only printed.
     */
    void initResultHandler() {
        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case CALL_BACK_SAMPLE_WHAT:
                        try {
                            RequestResult resultData = (RequestResult) msg.obj;
                            Request httpRequest = resultData.getRequest();
                            Response httpResponse = resultData.getResponse();
                            if (httpResponse != null) {
                                if (httpResponse.getStatusCode() != 200) {
                                    Logger.logError(httpResponse.getStatusCode() + httpResponse.getMessage());
                                    TokenResultDispatcher.dispatchFailure(10000, 3, tokenResultListener, httpResponse.getStatusCode() + httpResponse.getMessage());

                                } else {
                                    httpRequest.onResponse(httpResponse, instance);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };
    }

    /**
     * messageCode 0 is preLogin, 1 is getLoginToken and 2 is getMobileCode. No SIM reports 10014,
     * and disabled mobile data reports 10015. A missing listener reports 10008 except for
     * pre-login. Each of these cases returns false.
     */
    private boolean checkPreconditions(int messageCode) {
        if (PhoneUtils.hasSimCard(context)) {
            if (!PhoneUtils.isMobileDataEnabled(context)) {
                Logger.reportTypedError(10015, 3, "", null);
                return false;
            }
            if (tokenResultListener == null) {
                // Only pre-login may run without a listener set by the caller
                if (messageCode != 0) {
                    Logger.reportError(10008, "", null);
                    return false;
                }
                // The no-op listener stays installed, so later getLoginToken or getMobileCode
                // calls pass the null check. Their results then go nowhere until
                // setTokenResultListener replaces it.
                tokenResultListener = new TokenResultListener() {
                    @Override
                    public void onSuccess(int requestCode, TokenResult tokenResult, String resultObject) {
                    }

                    @Override
                    public void onFailed(int requestCode, String message) {
                    }
                };
            }

            return true;
        } else {
            Logger.reportTypedError(10014, 3, "", null);
            return false;
        }
    }

    /**
     * Takes at most one request per call. The lock is released before postRequest so posting,
     * which may start a timer, happens outside it. A null head is removed from the cache instead
     * of being posted.
     */
    private void drainPendingRequests() {
        try {
            cacheLock.acquire();
            if (requestCache.size() > 0) {
                Request httpRequest = requestCache.next();
                cacheLock.release();
                if (httpRequest != null) {
                    postRequest(httpRequest);
                } else {
                    requestCache.remove(null);
                }
            } else {
                cacheLock.release();
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * Builds the default configuration only once and returns the same object afterwards.
     */
    protected AuthUIConfig getAuthUIConfig() {
        if (uiConfig == null) {
            uiConfig = new AuthUIConfig.Builder().create();
        }
        return uiConfig;
    }

    /**
     * Re-reads the operator before choosing a helper. Operator 3 goes to the telecom helper's
     * preLogin, 1 to getCmccHelper().preGetNumber and 2 to getUnicomHelper().getLoginPhone. When
     * the operator resolves to 0, no listener-bearing call is made here, so preLoginInProgress stays
     * true until a 40215 broadcast clears it. The timeout parameter is ignored and the clamped
     * field is used instead.
     */
    private void dispatchLogin(TokenResultListener listener, int timeout) {
        refreshOperatorType(true);
        if (operatorType == 3) {
            getTelecomHelper().preLogin(listener, this.timeout);
        } else if (operatorType == 1) {
            getCmccHelper().preGetNumber(listener, this.timeout);
        } else if (operatorType == 2) {
            getUnicomHelper().getLoginPhone(listener, this.timeout);
        }
    }

    /**
     * One listener is shared by every flow and by the broadcast receiver. timeout holds the last
     * clamped value (2000, 5000 or 8000) and is read by replays and delayed callbacks.
     */
    private TokenResultListener tokenResultListener;
    private int timeout;

    /**
     * Only acts when no operator is known yet or the SIM's operator has changed. When the operator
     * is unknown (0) and prepare is true, it warms up both the telecom and the Unicom
     * managers with no-op listeners and a fixed 5000 ms timeout.
     */
    private void refreshOperatorType(boolean prepare) {
        int simOperatorType = PhoneUtils.getOperatorType(context);
        // For example, if 1 is recorded and the SIM now reports 2, the field becomes 2 and the
        // Unicom manager is fetched. If 2 is recorded and the SIM reports 2, nothing happens. A
        // recorded 0 always re-enters this branch.
        if (operatorType == 0 || operatorType != simOperatorType) {
            operatorType = simOperatorType;
            switch (this.operatorType) {
                case 0:
                    if (prepare) {
                        telecomHelper = TelecomAuthManager.getInstance(context);
                        telecomHelper.preLogin(new TokenResultListener() {
                            @Override
                            public void onSuccess(int requestCode, TokenResult tokenResult, String resultObject) {
                            }

                            @Override
                            public void onFailed(int requestCode, String resultObject) {
                            }
                        }, 5 * 1000);
                        unicomHelper = UnicomAuthManager.getInstance(context);
                        unicomHelper.getLoginPhone(new TokenResultListener() {
                            @Override
                            public void onSuccess(int requestCode, TokenResult tokenResult, String resultObject) {
                            }

                            @Override
                            public void onFailed(int requestCode, String resultObject) {
                            }
                        }, 5 * 1000);

                    }
                    break;
                case 1:
                    cmccHelper = CmccAuthManager.getInstance(context);
                    break;
                case 2:
                    unicomHelper = UnicomAuthManager.getInstance(context);
                    break;
                case 3:
                    telecomHelper = TelecomAuthManager.getInstance(context);
                    break;
            }
        }
    }

    /**
     * Returns the constant SDK_VERSION.
     */
    public String getVersion() {
        return SDK_VERSION;
    }
}
