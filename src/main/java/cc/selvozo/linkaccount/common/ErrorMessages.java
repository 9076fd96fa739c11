package cc.selvozo.linkaccount.common;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName ErrorMessages
 * @PackageName cc.selvozo.linkaccount.common
 * @Description 错误码与错误信息
 */
public class ErrorMessages {

    /**
     * The failure code of each ability when the operator gives no usable result: 0 pre-login,
     * 1 login token, 2 mobile-number check.
     */
    public static int getErrorCode(int abilityType) {
        // Every value other than 0 and 1, including 3, maps to the mobile-number check code.
        switch (abilityType) {
            case 0:
                return 10004;
            case 1:
                return 10005;
            default:
                return 10006;
        }
    }

    /**
     * The message handed to the listener: a JSON object with resultCode and resultMsg, plus
     * resultData when data is not empty.
     */
    public static String getMessage(int errorCode, String data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("resultCode", errorCode);
            jsonObject.put("resultMsg", getText(errorCode));
            // Null or empty data leaves resultData out, rather than writing an empty field.
            if (!TextUtils.isEmpty(data)) {
                jsonObject.put("resultData", data);
            }
        } catch (JSONException e) {
            // This fallback is not JSON, just the code and text joined, for example "10000请求失败".
            // Callers that parse the message must allow for it.
            return errorCode + getText(errorCode);
        }
        return jsonObject.toString();
    }

    /**
     * Codes without an entry, such as 10002 and 10007, give 未知错误.
     */
    private static String getText(int errorCode) {
        switch (errorCode) {
            case 10000:
                return "请求失败";
            case 10001:
                return "LinkAccount 未初始化";
            case 10003:
                return "参数错误";
            case 10004:
                return "预取号失败";
            case 10005:
                return "获取登录token失败";
            case 10006:
                return "本机号码校验失败";
            case 10008:
                return "未设置 TokenResultListener";
            case 10009:
                return "运营商返回数据解析失败";
            case 10010:
                return "用户取消登录";
            case 10011:
                return "未预取号或预取号结果已失效";
            case 10012:
                return "用户切换其他登录方式";
            case 10013:
                return "运营商SDK初始化失败";
            case 10014:
                return "未检测到SIM卡";
            case 10015:
                return "移动数据网络未开启";
            default:
                return "未知错误";
        }
    }
}
