package com.unicom.xiaowo.login;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for China Unicom's login SDK UniAuthHelper (not served here). Sign-in needs the
 * carrier's network through a SIM card, which is not here, so every request answers with failure
 * code "1".
 */
public class UniAuthHelper {

    private static final String TAG = "UniAuthHelper";

    private static UniAuthHelper instance;
    private TraceLogger logger;

    public static UniAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UniAuthHelper();
        }
        return instance;
    }

    public void init(int connectTimeout, int readTimeout, int requestTimeout, TraceLogger logger) {
        this.logger = logger;
    }

    public void getLoginPhone(String appId, String appKey, ResultListener listener) {
        answerNoSim(listener);
    }

    public void login(String appId, String appKey, ResultListener listener) {
        answerNoSim(listener);
    }

    public void getLoginToken(String appId, String appKey, String phone, ResultListener listener) {
        answerNoSim(listener);
    }

    public void getAccessCode(String appId, String appKey, ResultListener listener) {
        answerNoSim(listener);
    }

    private void answerNoSim(ResultListener listener) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", "1");
            result.put("resultMsg", "未检测到SIM卡或移动网络");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logger.info(TAG, result.toString());
        listener.onResult(result.toString());
    }
}
