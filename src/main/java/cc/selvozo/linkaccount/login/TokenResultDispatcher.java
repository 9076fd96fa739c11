/*
 * Turns raw operator SDK results into TokenResultListener callbacks and in-process broadcasts.
 * handleOperatorResult parses the JSON for operator types 1, 2 and 3, each with its own result
 * field and success code, and ends in dispatchSuccess or dispatchFailure. Some paths also send a
 * LocalBroadcastManager intent with action cc.linkedme.linkaccount.MAIN_ACTION, whose "code" extra
 * tells receivers what happened. Ability type 0 comes from the number pre-fetch paths, 1 from
 * login and 2 from authentication, as CmccAuthManager and UnicomAuthManager pass them.
 */
package cc.selvozo.linkaccount.login;

import android.content.Intent;
import android.text.TextUtils;

import cc.selvozo.linkaccount.LinkAccount;
import cc.selvozo.linkaccount.callback.TokenResult;
import cc.selvozo.linkaccount.callback.TokenResultListener;
import cc.selvozo.linkaccount.common.ErrorMessages;
import cc.selvozo.linkaccount.common.OperatorTypes;
import cc.selvozo.linkaccount.common.SdkConfig;
import cc.selvozo.linkaccount.util.Logger;
import cc.selvozo.linkaccount.v4.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName TokenResultDispatcher
 * @PackageName cc.selvozo.linkaccount.login
 * @Description 获取token后的回调结果
 */
public class TokenResultDispatcher {

    /**
     * With a listener, the message comes from ErrorMessages for the code and data, the error is
     * logged, and onFailed is called. For ability 0, a 40215 broadcast with broad_arg1 false
     * follows. Without a listener, only error 10008 is logged and nothing is broadcast.
     */
    public static void dispatchFailure(int errorCode, int abilityType, TokenResultListener tokenResultListener, String data) {

        if (tokenResultListener != null) {
            String errorMsg = ErrorMessages.getMessage(errorCode, data);
            Logger.logError(errorCode, data, null);
            tokenResultListener.onFailed(abilityType, errorMsg);

            if (abilityType == 0) {
                Intent intent = new Intent();
                intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                intent.putExtra("code", 40215);
                intent.putExtra("broad_arg1", false);
                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
            }

        } else {
            Logger.logError(10008, "", null);
        }
    }

    /**
     * Builds a TokenResult with code 6666, the operator name from OperatorTypes and platform "1".
     * The phone is set only when SdkConfig.shouldReturnMobile is true and the phone is non-empty.
     */
    public static void dispatchSuccess(int operatorType, int abilityType, TokenResultListener tokenResultListener, String token, String gwAuth, String phone, String data) {
        if (tokenResultListener != null) {
            TokenResult tokenResult = new TokenResult();
            tokenResult.setResultCode(6666);
            tokenResult.setOperatorType(OperatorTypes.getName(operatorType));
            tokenResult.setPlatform("1");
            if (SdkConfig.getInstance(LinkAccount.getInstance().getApplicationContext()).shouldReturnMobile()) {
                if (!TextUtils.isEmpty(phone)) {
                    tokenResult.setMobile(phone);
                }
            }

            // For login and authentication, the token and gwAuth (null becomes "") go into the
            // result. The token is broadcast as 40214, with broad_arg1 "1" for login and "0" for
            // authentication. Ability 0 instead sends 40215 with true.
            if (abilityType == 1 || abilityType == 2) {
                tokenResult.setAccessToken(token);
                tokenResult.setGwAuth(gwAuth == null ? "" : gwAuth);
                Intent intent = new Intent();
                intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                intent.putExtra("code", 40214);
                intent.putExtra("broad_arg1", abilityType == 1 ? "1" : "0");
                intent.putExtra("broad_object", token);
                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
            } else if (abilityType == 0) {
                Intent intent = new Intent();
                intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                intent.putExtra("code", 40215);
                intent.putExtra("broad_arg1", true);
                LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
            }

            // onSuccess comes after the broadcast; data is the redacted raw result passed in by
            // handleOperatorResult.
            tokenResultListener.onSuccess(abilityType, tokenResult, data);
        } else {
            // A missing listener logs 10008 together with the ability type.
            Logger.logAbilityError(10008, abilityType, "", null);
        }
    }

    public static void handleOperatorResult(int operatorType, int abilityType, String result, TokenResultListener tokenResultListener) {
        try {
            Logger.debug("运营商原始结果数据：operatorType=" + operatorType + ", abilityType=" + abilityType + "，result=" + result);
            // Strips each "mobile" or "number" string pair that is followed by one or more commas
            // before the info log, e.g. {"mobile":"x","token":"t"} becomes {"token":"t"}.
            String redactedResult = result.replaceAll("\"(mobile|number)\":\".*?\",+", "");
            Logger.info("原始结果数据：operatorType=" + operatorType + ", abilityType=" + abilityType + "，result=" + redactedResult);

            // The failure code is chosen from the ability type up front and used whenever no
            // success branch returns.
            int errorCode = ErrorMessages.getErrorCode(abilityType);
            String token;
            String gwAuth;
            String phone;
            // Parse errors here or in the nested resultData or data string go to the JSONException
            // handler as 10009.
            JSONObject jsonObject = new JSONObject(result);
            if (operatorType == 1) {
                // Operator 1 treats only resultCode 103000 as success; a missing field defaults to
                // "1".
                String resultCode = jsonObject.optString("resultCode", "1");
                if ("103000".equals(resultCode)) {
                    token = jsonObject.optString("token", "");
                    gwAuth = "";
                    // Only a pre-fetch takes the phone, which is broadcast as 40201 with an empty
                    // access code before success is dispatched.
                    if (abilityType == 0) {
                        phone = jsonObject.optString("mobile", "");
                        sendMobileBroadcast(operatorType, "", phone);
                    } else {
                        phone = "";
                    }

                    dispatchSuccess(operatorType, abilityType, tokenResultListener, token, gwAuth, phone, redactedResult);
                    return;
                } else if ("103119".equals(resultCode) && abilityType == 0) {
                    SdkConfig config = SdkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
                    config.setPreFetchFailed(true);

                    Intent intent = new Intent();
                    intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                    intent.putExtra("code", 40211);
                    intent.putExtra("broad_object", config.getPreFetchState());
                    LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
                }
            } else if (operatorType == 2) {
                String resultCode = jsonObject.optString("resultCode", "1");
                String resultData = jsonObject.optString("resultData", "");
                if ("0".equals(resultCode)) {
                    JSONObject resultJson = new JSONObject(resultData);
                    // The token key depends on ability: access_token for login (1), accessCode
                    // otherwise. An empty token is not a success, e.g. resultCode "0" with
                    // resultData {} falls through to dispatchFailure.
                    token = resultJson.optString(abilityType == 1 ? "access_token" : "accessCode", "");
                    if (!token.equals("")) {
                        gwAuth = "";
                        if (abilityType == 0) {
                            phone = resultJson.optString("mobile", "");
                            // The 40201 broadcast needs resultData's operatorType to equal "CU";
                            // success is dispatched either way.
                            if (resultJson.optString("operatorType", "").equals("CU")) {
                                sendMobileBroadcast(operatorType, token, phone);
                            }
                        } else {
                            phone = "";
                        }
                        dispatchSuccess(operatorType, abilityType, tokenResultListener, token, gwAuth, phone, redactedResult);
                        return;
                    }
                } else if ("1".equals(resultCode) && abilityType == 0) {
                    SdkConfig config = SdkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
                    config.setPreFetchFailed(true);
                    Intent intent = new Intent();
                    intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                    intent.putExtra("code", 40211);
                    intent.putExtra("broad_object", config.getPreFetchState());
                    LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
                }
            } else if (operatorType == 3) {
                // Operator 3 reports its code under "result" (default "-10001") and its payload
                // under "data", and is the only branch that reads gwAuth.
                String resultCode = jsonObject.optString("result", "-10001");
                String resultData = jsonObject.optString("data", "");
                if ("0".equals(resultCode)) {
                    JSONObject resultJson = new JSONObject(resultData);
                    token = resultJson.optString("accessCode", "");
                    gwAuth = resultJson.optString("gwAuth", "");
                    if (abilityType == 0) {
                        phone = resultJson.optString("number", "");
                        // The 40201 broadcast needs operatorType "CT"; the phone comes from
                        // "number" rather than "mobile".
                        if (resultJson.optString("operatorType", "").equals("CT")) {
                            sendMobileBroadcast(operatorType, token, phone);
                        }
                    } else {
                        phone = "";
                    }
                    dispatchSuccess(operatorType, abilityType, tokenResultListener, token, gwAuth, phone, redactedResult);
                    return;
                } else if ("-6".equals(resultCode) && abilityType == 0) {
                    SdkConfig config = SdkConfig.getInstance(LinkAccount.getInstance().getApplicationContext());
                    config.setPreFetchFailed(true);

                    Intent intent = new Intent();
                    intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
                    intent.putExtra("code", 40211);
                    intent.putExtra("broad_object", config.getPreFetchState());
                    LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
                }
            } else {
                // An unknown operator type returns with no callback and no broadcast.
                return;
            }
            // Reached by every non-success path of a known operator, including the pre-fetch
            // failure branches after their 40211 broadcast.
            dispatchFailure(errorCode, abilityType, tokenResultListener, redactedResult);
        } catch (JSONException e) {
            Logger.logException(e);
            dispatchFailure(10009, abilityType, tokenResultListener, "");
        } catch (Exception exception) {
            Logger.logException(exception);
            // Any other exception becomes 10000, with its message as the data.
            dispatchFailure(10000, abilityType, tokenResultListener, exception.getMessage());
        }

    }

    /**
     * Packs access code, mobile and operator type into a PreLoginResult and broadcasts it with
     * code 40201.
     */
    private static void sendMobileBroadcast(int operatorType, String accessCode, String mobile) {
        PreLoginResult mobileInfo = new PreLoginResult();
        mobileInfo.setAccessCode(accessCode);
        mobileInfo.setMobile(mobile);
        mobileInfo.setOperatorType(operatorType);

        Intent intent = new Intent();
        intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
        intent.putExtra("code", 40201);
        intent.putExtra("broad_object", mobileInfo);
        LocalBroadcastManager.getInstance(LinkAccount.getInstance().getApplicationContext()).sendBroadcast(intent);
    }
}
