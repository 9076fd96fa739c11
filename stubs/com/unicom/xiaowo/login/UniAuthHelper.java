package com.unicom.xiaowo.login;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for China Unicom's login SDK UniAuthHelper (not served here), answering as the carrier
 * answers the device it runs on. With a China Unicom SIM that is ready and mobile data on, a
 * request answers resultCode "0" and its resultData: getLoginPhone and getAccessCode a new
 * accessCode, the SIM's number masked (186****0000) and operatorType CU; login and getLoginToken a
 * new access_token. With anything else, failure code "1", as with no SIM.
 */
public class UniAuthHelper {

    private static final String TAG = "UniAuthHelper";
    /** China Unicom's MCC+MNC codes. */
    private static final List<String> OPERATORS = Arrays.asList("46001", "46006", "46009");

    private static UniAuthHelper instance;
    private Context context;
    private TraceLogger logger;

    public static UniAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UniAuthHelper();
        }
        instance.context = context;
        return instance;
    }

    /**
     * The three timeouts are ignored here, since no request goes over the network; only the logger
     * is kept.
     */
    public void init(int connectTimeout, int readTimeout, int requestTimeout, TraceLogger logger) {
        this.logger = logger;
    }

    public void getLoginPhone(String appId, String appKey, ResultListener listener) {
        getAccessCode(appId, appKey, listener);
    }

    public void login(String appId, String appKey, ResultListener listener) {
        answer(listener, "access_token");
    }

    public void getLoginToken(String appId, String appKey, String phone, ResultListener listener) {
        answer(listener, "access_token");
    }

    public void getAccessCode(String appId, String appKey, ResultListener listener) {
        answer(listener, "accessCode");
    }

    /**
     * Answers a new value under the given name, with the SIM's masked number beside an accessCode.
     */
    private void answer(ResultListener listener, String name) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean ready = tm.getSimState() == TelephonyManager.SIM_STATE_READY && OPERATORS.contains(tm.getSimOperator())
                && tm.isDataEnabled();
        JSONObject result = new JSONObject();
        try {
            if (ready) {
                JSONObject data = new JSONObject().put(name, "cu-" + UUID.randomUUID());
                if ("accessCode".equals(name)) {
                    String number = tm.getLine1Number();
                    data.put("mobile", number == null || number.length() < 7 ? ""
                            : number.substring(0, 3) + "****" + number.substring(number.length() - 4));
                    data.put("operatorType", "CU");
                }
                result.put("resultCode", "0");
                result.put("resultData", data);
            } else {
                result.put("resultCode", "1");
                result.put("resultMsg", "未检测到SIM卡或移动网络");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logger.info(TAG, result.toString());
        listener.onResult(result.toString());
    }
}
