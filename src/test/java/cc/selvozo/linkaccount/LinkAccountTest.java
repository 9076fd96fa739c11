/*
 * Robolectric tests for LinkAccount's key check, for its failure reports when no SIM is present,
 * and for how TokenResultDispatcher turns carrier answers into success callbacks. Each test
 * registers a Recorder as the token listener. Before asserting, each test runs the main looper's
 * pending tasks so that results posted to the main thread have arrived. The requestCode the
 * listener sees tells the steps apart: 0 for the pre-login answer, 1 for the token, and 3 for both
 * failures checked here.
 */
package cc.selvozo.linkaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import cc.selvozo.linkaccount.callback.TokenResult;
import cc.selvozo.linkaccount.callback.TokenResultListener;
import cc.selvozo.linkaccount.login.TokenResultDispatcher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkAccountTest {

    /** Records what LinkAccount hands to the app's listener. */
    private static class Recorder implements TokenResultListener {
        /**
         * Boxed fields stay null until the matching callback runs, so a null proves that callback
         * never fired.
         */
        Integer successType;
        TokenResult result;
        Integer failType;
        String failMessage;

        @Override
        public void onSuccess(int requestCode, TokenResult tokenResult, String resultObject) {
            successType = requestCode;
            result = tokenResult;
        }

        @Override
        public void onFailed(int requestCode, String message) {
            failType = requestCode;
            failMessage = message;
        }
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void anEmptyKeyGivesNoInstance() {
        // Both an empty key and a null key give no instance.
        assertNull(LinkAccount.getInstance(app(), ""));
        assertNull(LinkAccount.getInstance(app(), null));
    }

    @Test
    public void withoutASimPreLoginAndTokenRequestFailWithTheSdkCode() throws Exception {
        TelephonyManager tm = (TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE);
        // Marks the SIM as absent, which both steps below report as error 10014.
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        LinkAccount linkAccount = LinkAccount.getInstance(app(), "test-key");
        assertNotNull(linkAccount);

        Recorder preLogin = new Recorder();
        linkAccount.setTokenResultListener(preLogin);
        linkAccount.preLogin(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(3), preLogin.failType);
        // The failure message is JSON text with resultCode and resultMsg; resultMsg reads "No SIM
        // card detected".
        JSONObject message = new JSONObject(preLogin.failMessage);
        assertEquals(10014, message.getInt("resultCode"));
        assertEquals("未检测到SIM卡", message.getString("resultMsg"));

        // A fresh recorder for the token step, so the pre-login result cannot satisfy these
        // assertions.
        Recorder token = new Recorder();
        linkAccount.setTokenResultListener(token);
        linkAccount.getLoginToken(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(3), token.failType);
        assertEquals(10014, new JSONObject(token.failMessage).getInt("resultCode"));
        // The failure produced no success call.
        assertNull(token.successType);
    }

    @Test
    public void aCarrierTokenResultReachesTheListenerAsSuccess() {
        LinkAccount linkAccount = LinkAccount.getInstance(app(), "test-key");
        Recorder recorder = new Recorder();
        linkAccount.setTokenResultListener(recorder);

        // China Unicom's answers, as UnicomAuthManager hands them on: the pre-login, then the token.
        TokenResultDispatcher.handleOperatorResult(2, 0,
                "{\"resultCode\":\"0\",\"resultData\":\"{\\\"accessCode\\\":\\\"ac-1\\\",\\\"mobile\\\":\\\"186****0000\\\",\\\"operatorType\\\":\\\"CU\\\"}\"}",
                recorder);
        shadowOf(Looper.getMainLooper()).idle();
        // The second argument comes back as the requestCode: 0 for this pre-login answer.
        assertEquals(Integer.valueOf(0), recorder.successType);
        // The mobile number is read from resultData, which is itself a JSON string nested inside
        // the answer.
        assertEquals("186****0000", recorder.result.getMobile());

        TokenResultDispatcher.handleOperatorResult(2, 1,
                "{\"resultCode\":\"0\",\"resultData\":\"{\\\"access_token\\\":\\\"tok-123\\\"}\"}", recorder);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(1), recorder.successType);
        // The carrier's resultCode "0" is reported as 6666.
        assertEquals(6666, recorder.result.getResultCode());
        // The token answer carries no operatorType, yet the result reports CU.
        assertEquals("CU", recorder.result.getOperatorType());
        assertEquals("tok-123", recorder.result.getAccessToken());
        // A missing gwAuth comes back as an empty string rather than null.
        assertEquals("", recorder.result.getGwAuth());
        assertNull(recorder.failType);
    }
}
