package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.cmic.sso.sdk.utils.r;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for China Mobile's quick login inner class "a" (not served here): the steps of a
 * sign-in request, answered as the carrier answers the device it runs on. With a China Mobile SIM
 * that is ready and mobile data on, a step answers 103000 with a new token, and the first step
 * (the number's pre-fetch) keeps the SIM's number, masked (138****0000), under "securityphone" in
 * the SDK's stored values; with anything else, 200048, as with no SIM.
 */
public class a {

    private static final String SUCCESS_CODE = "103000";
    private static final String NO_SIM_CODE = "200048";
    private static final String NO_SIM_MESSAGE = "未检测到SIM卡或移动网络";
    /** China Mobile's MCC+MNC codes. */
    private static final List<String> OPERATORS = Arrays.asList("46000", "46002", "46004", "46007", "46008");

    private static a instance;

    private Context context;

    public static a a(Context context) {
        if (instance == null) {
            instance = new a();
        }
        instance.context = context;
        return instance;
    }

    public void a(String authType, Bundle bundle, b callback) {
        if (simReady()) {
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            r.a(context, "securityphone", number == null || number.length() < 7 ? ""
                    : number.substring(0, 3) + "****" + number.substring(number.length() - 4));
        }
        a(bundle, callback);
    }

    public void a(Bundle bundle, b callback) {
        if (!simReady()) {
            callback.a(NO_SIM_CODE, NO_SIM_MESSAGE, bundle, null);
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("token", "cm-" + UUID.randomUUID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.a(SUCCESS_CODE, "true", bundle, result);
    }

    private boolean simReady() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimState() == TelephonyManager.SIM_STATE_READY && OPERATORS.contains(tm.getSimOperator())
                && tm.isDataEnabled();
    }
}
