/*
 * Drives the app's first start and its login screens under Robolectric and checks where each step
 * routes, what it stores through TokenUtil and which requests reached the server. Each test builds
 * the activity it starts from, acts on views by resource id, then uses AppTestSupport.waitFor to
 * let the app run until an asynchronous result appears, such as a queued activity start or a
 * recorded request. Routing is read from the queue of started activities, either the launching
 * activity's or the application's, and requests come back from request as one line of method,
 * path, query and form. setUp runs before every test, so each starts with storage granted and the
 * server selected.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.request;
import static com.zenverex.peaschat.AppTestSupport.requestCount;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cc.selvozo.linkaccount.LoginAuthActivity;

import com.microquation.linkedme.android.util.LinkProperties;
import com.xg.xroot.utils.SharedPreferencesUtil;
import com.zenverex.peaschat.activity.CutImgActivity;
import com.zenverex.peaschat.activity.GuideActivity;
import com.zenverex.peaschat.activity.LoginCodeActivity;
import com.zenverex.peaschat.activity.LoginInfoActivity;
import com.zenverex.peaschat.activity.LoginPhoneActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.MiddleActivity;
import com.zenverex.peaschat.activity.SplashActivity;
import com.zenverex.peaschat.bean.LoginBean;
import com.zenverex.peaschat.dialog.SplashTipsDialog;
import com.zenverex.peaschat.utils.TokenUtil;
import com.zenverex.peaschat.widget.VerificationCodeInput;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's first start as its manifest and Application join it: splash, consent, guide, login
 * (by code or one tap), main, and an invite link opened before the app ran.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        // Storage is granted; location is asked for and denied, so no location fix is sought.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aFirstStartAsksForConsentAndShowsTheGuide() throws Exception {
        final FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The consent dialog is a fragment added after setup returns, so the test waits until the
        // fragment manager holds one.
        AppTestSupport.waitFor(() -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        // The first fragment is taken as the consent dialog; the cast throws if it is anything
        // else.
        SplashTipsDialog consent = (SplashTipsDialog) splash.getSupportFragmentManager().getFragments().get(0);
        assertTrue(consent.getDialog().isShowing());

        // Agreeing leads on to the permission request, which answerPermissions then denies.
        consent.getView().findViewById(R.id.dialog_agree).performClick();
        AppTestSupport.answerPermissions(splash, false);
        // Peeking leaves the queued start in place for the assertion below to take.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // The consent is stored, so a later start can skip the dialog.
        assertTrue(TokenUtil.getAgreeSplash());
        assertEquals(GuideActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself once it has routed on.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aLaterStartWithoutATokenRoutesToLogin() throws Exception {
        // Consent stored and IS_FIRST cleared make the splash skip both the consent dialog and the
        // guide; with no token stored it must route to login.
        TokenUtil.saveAgreeSplash(true);
        SharedPreferencesUtil.Function.putData(SharedPreferencesUtil.NormalKey.IS_FIRST, false);
        final Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.answerPermissions(splash, false);
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertEquals(LoginPhoneActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInviteCodeFromALinkOpenedWhileTheAppWasNotRunningIsBoundWhenTheMainScreenOpens() throws Exception {
        // MiddleActivity takes the link and finishes at once, before anyone has signed in, so
        // binding can only happen when MainActivity opens later.
        assertTrue(Robolectric.buildActivity(MiddleActivity.class, link("PEAS8001")).setup().get().isFinishing());

        AppTestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the invite request has reached the server.
        AppTestSupport.waitFor(() -> request("POST /user-invites") != null);

        assertEquals("POST /user-invites query={} form={code=PEAS8001}", request("POST /user-invites"));
        // The stored code is empty after binding, so a later start has nothing left to bind.
        assertEquals("", TokenUtil.getCode());
    }

    @Test
    public void anInviteCodeFromALinkOpenedWhileTheMainScreenIsOpenIsBoundOnce() throws Exception {
        AppTestSupport.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Here the link arrives while a main screen is already open.
        assertTrue(Robolectric.buildActivity(MiddleActivity.class, link("PEAS8002")).setup().get().isFinishing());
        AppTestSupport.waitFor(() -> request("POST /user-invites") != null);

        // a later start of the main screen, once its mood question is back, has bound nothing more
        final Activity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the later main screen to start its next activity means its start-up work has
        // run before the requests are counted.
        AppTestSupport.waitFor(() -> shadowOf(later).peekNextStartedActivity() != null);

        assertEquals("POST /user-invites query={} form={code=PEAS8002}", request("POST /user-invites"));
        // A count of 1 shows that the second main screen did not bind the code again.
        assertEquals(1, requestCount("POST /user-invites"));
    }

    /** A LinkedME link to MiddleActivity carrying the invite code, as the SDK hands it over. */
    private static Intent link(String code) {
        // The map is written as a Serializable and carries the code under the key "code" along
        // with "invited".
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("invited", "1");
        // The values are written in the order LinkProperties.CREATOR reads them: a string, the
        // serialized map, a string and an int. setDataPosition(0) rewinds the parcel so
        // createFromParcel reads from the start.
        Parcel parcel = Parcel.obtain();
        parcel.writeString("share");
        parcel.writeSerializable(params);
        parcel.writeString("https://example.com/s/peas");
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        // The app looks for the link under the extra key "lmLinkProperties".
        return new Intent(RuntimeEnvironment.getApplication(), MiddleActivity.class)
                .putExtra("lmLinkProperties", LinkProperties.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void aValidNumberGoesOnToTheCodeScreenAndAnInvalidOneStays() throws Exception {
        Activity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.ay_login_phone_et);

        // A four-digit number is rejected: nothing is started and the toast is shown.
        phone.setText("1234");
        login.findViewById(R.id.ay_login_code_bt).performClick();
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertTrue(ShadowToast.showedToast("请输入正确的手机号"));
        // Idling the main looper runs whatever the first click posted before the second attempt.
        shadowOf(Looper.getMainLooper()).idle();

        // An eleven-digit number is accepted and is handed on as the "phone" extra.
        phone.setText("13800138000");
        login.findViewById(R.id.ay_login_code_bt).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800138000", next.getStringExtra("phone"));
    }

    @Test
    public void aOneTapLoginWithAChinaTelecomSimRunsThroughTheAuthorizationScreenToTheMainScreen() throws Exception {
        // On a 46011 SIM, which the test name pairs with China Telecom, the form carries fixed
        // token and auth values and channel 1.
        assertEquals("POST /quick-login/phone-number query={} form={token_get_phone=ct-login-token-0001, auth_code=ct-gw-auth-0001, channel=1}",
                oneTapLogin("46011", "189****0000", "天翼账号提供认证服务", "《天翼账号服务与隐私协议》"));
    }

    @Test
    public void aOneTapLoginWithAChinaMobileSimSendsTheCarriersTokenOnChannel0() throws Exception {
        // The regex expects "cm-" followed by 36 hex digits and dashes, the shape of a UUID, so
        // the token differs from run to run; auth_code is empty and the channel is 0. The braces
        // are escaped because they are literal in the recorded line.
        assertTrue(oneTapLogin("46000", "138****0000", "中国移动提供认证服务", "《中国移动认证服务条款》")
                .matches("POST /quick-login/phone-number query=\\{} form=\\{token_get_phone=cm-[0-9a-f-]{36}, auth_code=, channel=0}"));
    }

    @Test
    public void aOneTapLoginWithAChinaUnicomSimSendsTheCarriersTokenOnChannel2() throws Exception {
        // Same as the China Mobile case, but with the "cu-" prefix and channel 2.
        assertTrue(oneTapLogin("46001", "186****0000", "中国联通提供认证服务", "《中国联通认证服务条款》")
                .matches("POST /quick-login/phone-number query=\\{} form=\\{token_get_phone=cu-[0-9a-f-]{36}, auth_code=, channel=2}"));
    }

    /**
     * With a ready SIM of the operator (MCC+MNC) and data on, 本机号码一键登录 opens the authorization
     * screen with the masked number, the carrier's slogan and terms; 登录 asks for the ticked terms,
     * then signs in and opens the main screen. Gives the app's sign-in request.
     */
    private String oneTapLogin(String operator, String number, String slogan, String terms) throws Exception {
        // These shadow settings give the one-tap login a ready SIM of the given operator with data
        // on.
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(phone).setSimOperator(operator);
        shadowOf(phone).setDataEnabled(true);
        // The line number is the masked number's first three digits plus "12340000", so
        // "189****0000" becomes "18912340000" and agrees with the masked form at both ends.
        shadowOf(phone).setLine1Number(number.substring(0, 3) + "12340000");
        Activity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();

        // Tapping one-tap login asks for permissions, which answerPermissions grants.
        login.findViewById(R.id.ay_login_local_tv).performClick();
        AppTestSupport.answerPermissions(login, true);
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity authorization = AppTestSupport.opened(LoginAuthActivity.class);
        assertEquals(number, AppTestSupport.text(authorization, R.id.auth_number));
        assertEquals(slogan, AppTestSupport.text(authorization, R.id.auth_slogan));
        assertTrue(AppTestSupport.text(authorization, R.id.auth_privacy_tv).contains(terms));

        // The first tap on 登录 with the terms unticked only shows the toast; ticking the box and
        // tapping again signs in.
        authorization.findViewById(R.id.auth_login_btn).performClick();
        assertTrue(ShadowToast.showedToast("请先阅读并同意服务条款"));
        authorization.findViewById(R.id.auth_privacy_cb).performClick();
        authorization.findViewById(R.id.auth_login_btn).performClick();
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        // Both the authorization screen and the login screen finish once sign-in succeeds.
        assertTrue(authorization.isFinishing());
        assertTrue(login.isFinishing());
        AppTestSupport.opened(MainActivity.class);
        assertEquals("stand-in-token-10001", TokenUtil.getToken());
        // Returns the recorded sign-in request so each caller can check the form for its carrier.
        return request("POST /quick-login/phone-number");
    }

    @Test
    public void aCodeLoginStoresTheTokenAndOpensTheMainScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class)
                .putExtra("phone", "13800138000");
        final Activity code = Robolectric.buildActivity(LoginCodeActivity.class, intent).setup().get();
        // The code input is a group of EditText boxes; box i gets the digit i+1, and no button is
        // clicked, because filling the boxes alone leads to the start that waitFor waits for.
        ViewGroup boxes = code.findViewById(R.id.ay_login_input_ci);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        AppTestSupport.waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(code).getNextStartedActivity().getComponent().getClassName());
        assertEquals("stand-in-token-10001", TokenUtil.getToken());
        assertTrue(TokenUtil.hasToken());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewUserIsSentToFillInTheirInfoAndThenToTheMainScreen() throws Exception {
        // With this number the sign-in returns a LoginBean for uid 10004 and routes to
        // LoginInfoActivity instead of the main screen.
        Activity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ay_login_phone_et)).setText("13900139000");
        login.findViewById(R.id.ay_login_code_bt).performClick();
        final Activity code = AppTestSupport.opened(LoginCodeActivity.class);
        ViewGroup boxes = code.findViewById(R.id.ay_login_input_ci);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((EditText) boxes.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        AppTestSupport.waitFor(() -> shadowOf(code).peekNextStartedActivity() != null);
        Intent next = shadowOf(code).peekNextStartedActivity();
        assertEquals(LoginInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10004", ((LoginBean) next.getParcelableExtra("bean")).getUid());
        assertEquals("stand-in-token-10004", TokenUtil.getToken());

        // the info screen asks for a head (picked, then cropped), a nickname and a birthday
        final Activity info = AppTestSupport.openNextStarted();
        // A PNG from the repository is copied into the info screen's cache directory to act as the
        // picked image; REPLACE_EXISTING lets the copy succeed on later runs.
        File picked = new File(info.getCacheDir(), "picked.png");
        Files.copy(Paths.get("stubs/server/static/placeholder.png"), picked.toPath(), StandardCopyOption.REPLACE_EXISTING);
        info.findViewById(R.id.ay_login_head_iv).performClick();
        AppTestSupport.answerPermissions(info, true);
        // The picker request is taken from the queue, and receiveResult answers it with RESULT_OK
        // and the file's URI, as if the user had picked it.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // the app's crop screen cuts the picked file in place (its region decoder needs native graphics)
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The crop request carries the picked file's path as "image".
        assertEquals(picked.getPath(), crop.getStringExtra("image"));
        // The crop screen is built from that same intent; once it finishes, its result code and
        // intent are passed back to the info screen as the crop result.
        final Activity cut = Robolectric.buildActivity(CutImgActivity.class, crop).setup().get();
        cut.findViewById(R.id.com_title_right_tv).performClick();
        AppTestSupport.waitFor(cut::isFinishing);
        shadowOf(info).receiveResult(crop, shadowOf(cut).getResultCode(), shadowOf(cut).getResultIntent());
        ((EditText) info.findViewById(R.id.ay_login_name_et)).setText("小新");
        info.findViewById(R.id.ay_login_birthday_tv).performClick();
        // The birthday dialog is confirmed without changing anything; the later check expects
        // 1990-01-01.
        AppTestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the queued starts means the wait below sees only the start caused by completing
        // the form.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        info.findViewById(R.id.ay_login_complete_bt).performClick();
        AppTestSupport.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(request("POST /user-albums "));
        // The first argument is the failure message, so the full request is shown when the check
        // fails; the photo value starts with the server's base URL.
        assertTrue(request("POST /users "), request("POST /users ").contains("birthday=1990-01-01, sex=2, constellation=, photo=" + AppTestSupport.baseUrl()));
        assertTrue(request("POST /users ").contains("nickname=小新"));
        // Completing the form stores the new user's id.
        assertEquals("10004", TokenUtil.getUserId());
        // The code screen has finished by the time the main screen opens.
        assertTrue(code.isFinishing());
    }
}
