/*
 * Wraps UniAuthHelper for three requests: fetching the login phone (ability 0), logging in
 * (ability 1) and getting an access code (ability 2). Each request first re-initialises the helper
 * with one timeout for connect, read and request. It then loads appId and appKey from SdkConfig
 * while appId is empty and passes the raw result string to TokenResultDispatcher with operator
 * type 2. One shared instance keeps the helper, the credentials and a UnicomTraceLogger.
 */
package cc.selvozo.linkaccount.login;

import android.content.Context;
import android.text.TextUtils;

import cc.selvozo.linkaccount.callback.TokenResultListener;
import cc.selvozo.linkaccount.common.SdkConfig;

import com.unicom.xiaowo.login.ResultListener;
import com.unicom.xiaowo.login.TraceLogger;
import com.unicom.xiaowo.login.UniAuthHelper;

/**
 * @ClassName UnicomAuthManager
 * @PackageName cc.selvozo.linkaccount.login
 * @Description 联通认证厂商
 */
public class UnicomAuthManager {
    /**
     * Created on the first getInstance call; Context arguments passed to later calls are ignored.
     */
    private static UnicomAuthManager instance = null;

    private Context context;
    private String appId;
    private String appKey;
    private UniAuthHelper authHelper;
    private TraceLogger logger;

    private UnicomAuthManager(Context context) {
        this.context = context;
        this.authHelper = UniAuthHelper.getInstance(context);
        this.logger = new UnicomTraceLogger();
    }

    public static UnicomAuthManager getInstance(Context context) {
        if (instance == null) {
            instance = new UnicomAuthManager(context);
        }
        return instance;
    }

    /**
     * Passes the three timeouts and the UnicomTraceLogger to the helper. Every request calls this
     * first, so the latest timeout applies.
     */
    public void init(int connectTimeout, int readTimeout, int requestTimeout) {
        authHelper.init(connectTimeout, readTimeout, requestTimeout, logger);
    }

    public void getLoginPhone(TokenResultListener tokenResultListener, int timeout) {

        init(timeout, timeout, timeout);     // 初始化SDK
        if (TextUtils.isEmpty(appId)) {
            SdkConfig config = SdkConfig.getInstance(context);
            appId = config.getUnicomAppId();
            appKey = config.getUnicomAppKey();
        }

        authHelper.getLoginPhone(appId, appKey, new ResultListener() {
            @Override
            public void onResult(String result) {
                TokenResultDispatcher.handleOperatorResult(2, 0, result, tokenResultListener);
            }
        });
    }

    /**
     * A null or empty phone uses the plain login call; otherwise getLoginToken is called with that
     * phone. Both report their result as ability 1.
     */
    public void login(String phone, TokenResultListener tokenResultListener, int timeout) {
        init(timeout, timeout, timeout);     // 初始化SDK
        if (TextUtils.isEmpty(appId)) {
            SdkConfig config = SdkConfig.getInstance(context);
            appId = config.getUnicomAppId();
            appKey = config.getUnicomAppKey();
        }
        if (TextUtils.isEmpty(phone)) {
            authHelper.login(appId, appKey, new ResultListener() {
                @Override
                public void onResult(String result) {
                    TokenResultDispatcher.handleOperatorResult(2, 1, result, tokenResultListener);
                }
            });
        } else {
            authHelper.getLoginToken(appId, appKey, phone, new ResultListener() {
                @Override
                public void onResult(String result) {
                    TokenResultDispatcher.handleOperatorResult(2, 1, result, tokenResultListener);
                }
            });
        }
    }

    /**
     * boss is used for all three helper timeouts, and the result is reported as ability 2.
     */
    public void getAccessCode(TokenResultListener tokenResultListener, int boss) {
        init(boss, boss, boss);     // 初始化SDK
        if (TextUtils.isEmpty(appId)) {
            SdkConfig config = SdkConfig.getInstance(context);
            appId = config.getUnicomAppId();
            appKey = config.getUnicomAppKey();
        }

        authHelper.getAccessCode(appId, appKey, new ResultListener() {
            @Override
            public void onResult(String result) {
                TokenResultDispatcher.handleOperatorResult(2, 2, result, tokenResultListener);
            }
        });
    }
}
