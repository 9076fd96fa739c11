/*
 * Runs the three China Telecom abilities as HTTP posts to the SDK's own service. Each public
 * method names a path and an ability number and hands them to request. request builds the body
 * from the stored telecom credentials and posts it on a new thread. Results go back through
 * TokenResultDispatcher, either as a failure or as operator 3's result for the caller's listener.
 */
package cc.selvozo.linkaccount.login;

import android.content.Context;

import cc.selvozo.linkaccount.callback.TokenResultListener;
import cc.selvozo.linkaccount.common.SdkConfig;
import cc.selvozo.linkaccount.net.request.HttpClient;
import cc.selvozo.linkaccount.net.request.Response;
import cc.selvozo.linkaccount.util.Constants;
import cc.selvozo.linkaccount.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName TelecomAuthManager
 * @PackageName cc.selvozo.linkaccount.login
 * @Description 电信认证厂商：没有电信SDK，请求经SDK服务转给电信网关，应答为电信的结果格式（result/data）
 */
public class TelecomAuthManager {

    private static TelecomAuthManager instance = null;

    private Context context;
    private HttpClient httpClient;

    private TelecomAuthManager(Context context) {
        this.context = context;
        this.httpClient = new HttpClient(context);
    }

    /**
     * Made on first use; later calls return the first instance and ignore their context argument.
     */
    public static TelecomAuthManager getInstance(Context context) {
        if (instance == null) {
            instance = new TelecomAuthManager(context);
        }
        return instance;
    }

    public void preLogin(TokenResultListener tokenResultListener, int timeout) {
        Logger.info("开始电信预取号");
        request("ct/pre_login", 0, timeout, tokenResultListener);
    }

    public void getLoginToken(TokenResultListener tokenResultListener, int timeout) {
        request("ct/login_token", 1, timeout, tokenResultListener);
    }

    public void getMobileCode(TokenResultListener tokenResultListener, int timeout) {
        request("ct/mobile_code", 2, timeout, tokenResultListener);
    }

    /**
     * Runs on a thread of its own. An answer is reported as operator 3 with the given ability; no
     * answer or a status other than 200 is failure 10000.
     */
    private void request(final String path, final int abilityType, final int timeout, final TokenResultListener tokenResultListener) {
        SdkConfig config = SdkConfig.getInstance(context);
        final JSONObject body = new JSONObject();
        try {
            // These are empty strings when no config response has stored them yet.
            body.put("app_id", config.getTelecomAppId());
            body.put("app_key", config.getTelecomAppKey());
        } catch (JSONException e) {
            // The exception is only logged, so the post is still sent with whatever body was
            // built.
            Logger.logException(e);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // path is appended to the base URL and also passed on as the fourth argument.
                Response response = httpClient.post(Constants.BASE_URL + path, body, path, timeout);
                if (response == null || response.getStatusCode() != 200) {
                    // The message is the status code followed by the response message, for example
                    // 404 and "Not Found" give "404Not Found"; with no response it is empty.
                    TokenResultDispatcher.dispatchFailure(10000, abilityType, tokenResultListener,
                            response == null ? "" : response.getStatusCode() + response.getMessage());
                    return;
                }
                TokenResultDispatcher.handleOperatorResult(3, abilityType, response.getBody(), tokenResultListener);
            }
        }).start();
    }
}
