/*
 * Drives the settings screens and the first-start consent dialog under Robolectric, against the
 * test server that AppTestSupport sets up. Before each test a user is signed in. Each test opens a
 * screen by clicking through as a user would, and waits until the server's answer reaches the
 * views. It then checks the views, the intents that were started and the requests AppTestSupport
 * reports the server got.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenverex.peaschat.activity.HelpDetailActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.SetActivity;
import com.zenverex.peaschat.activity.SplashActivity;
import com.zenverex.peaschat.dialog.PeasNormalDialog;
import com.zenverex.peaschat.dialog.SplashTipsDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings screen (我的 → 设置) and what it opens: notification and privacy settings, help,
 * the policy, an update; and the agreement and policy the first start's consent dialog links to.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs before every test, so each one starts signed in against the test server.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    /**
     * The view with this id must be a CompoundButton such as a switch, or the cast throws.
     */
    private static boolean on(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    /**
     * Opens the screen the settings entry starts.
     */
    private static Activity openFromSettings(int entry) {
        // Builds a fresh settings screen on each call, clicks the entry and returns the activity
        // that the click started.
        Robolectric.buildActivity(SetActivity.class).setup().get().findViewById(entry).performClick();
        return AppTestSupport.openNextStarted();
    }

    @Test
    public void notificationAndPrivacySettingsShowTheServersChoices() throws Exception {
        Activity notify = openFromSettings(R.id.ay_set_notify_tv);
        // The test waits until the like switch is on, taking that as the sign that the server's
        // settings have arrived; the other switches are then checked once, on or off as the server
        // sent them.
        AppTestSupport.waitFor(() -> on(notify, R.id.ay_notify_zan_sb));
        assertTrue(on(notify, R.id.ay_notify_dynamic_sb));
        assertTrue(on(notify, R.id.ay_notify_eva_sb));
        assertFalse(on(notify, R.id.ay_notify_back_sb));
        assertTrue(on(notify, R.id.ay_notify_plant_sb));
        assertFalse(on(notify, R.id.ay_notify_strange_sb));

        Activity privacy = openFromSettings(R.id.ay_set_power_tv);
        // The personal-info switch plays the same role on the privacy screen.
        AppTestSupport.waitFor(() -> on(privacy, R.id.ay_power_person_sb));
        assertTrue(on(privacy, R.id.ay_power_person_sb));
        assertFalse(on(privacy, R.id.ay_power_dynamic_sb));
    }

    @Test
    public void theHelpListOpensItsArticles() throws Exception {
        Activity help = openFromSettings(R.id.ay_set_help_tv);
        AdapterView<?> list = help.findViewById(R.id.ay_help_list_lv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        // The server lists three help articles; clicking the first one starts the detail screen
        // with its id "1" and its title as extras.
        assertEquals(3, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        list.performItemClick(first, 0, 0);
        // Only the intent is read here; the article activity itself is never built.
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HelpDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("id"));
        assertEquals("如何种植和收获礼物", article.getStringExtra("title"));
    }

    @Test
    public void theConsentDialogsLinksShowTheAgreementAndThePolicy() throws Exception {
        // The splash screen gets the storage permission before it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first fragment to appear on the splash screen is taken to be the consent dialog.
        AppTestSupport.waitFor(() -> !splash.getSupportFragmentManager().getFragments().isEmpty());
        SplashTipsDialog consent = (SplashTipsDialog) splash.getSupportFragmentManager().getFragments().get(0);
        TextView tips = consent.getView().findViewById(R.id.dialog_splash_tips);
        Spanned terms = (Spanned) tips.getText();
        // Each clickable link in the consent text must open a detail screen whose title, wrapped
        // in 《 and 》, matches the link's own words, and whose content comes from the server.
        for (ClickableSpan link : terms.getSpans(0, terms.length(), ClickableSpan.class)) {
            String words = terms.subSequence(terms.getSpanStart(link), terms.getSpanEnd(link)).toString();
            link.onClick(tips);
            Activity detail = AppTestSupport.openNextStarted();
            AppTestSupport.waitFor(() -> text(detail, R.id.ay_help_content_tv).length() > 0);
            assertEquals("《" + text(detail, R.id.com_title) + "》", words);
            assertTrue(text(detail, R.id.ay_help_content_tv).startsWith("欢迎使用本应用"));
        }
        // The two links between them must have fetched help articles 2 and 3.
        assertTrue(AppTestSupport.request("GET /help-articles/2") != null);
        assertTrue(AppTestSupport.request("GET /help-articles/3") != null);
    }

    @Test
    public void thePolicyShowsTheServersText() throws Exception {
        // The policy text comes from the server, so the test waits until it is filled in.
        Activity policy = openFromSettings(R.id.ay_set_policy_tv);
        AppTestSupport.waitFor(() -> text(policy, R.id.ay_policy_content_tv).length() > 0);
        assertTrue(text(policy, R.id.ay_policy_content_tv).startsWith("用户协议及隐私政策"));
    }

    @Test
    public void aNewerVersionShowsOnTheMineTabAndTheUpdateIsDownloadedAndOpensTheInstaller() throws Exception {
        // External storage is reported as mounted before the app starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.ay_main_tab_ctl)).getChildAt(0)).getChildAt(4).performClick();
        // The click above opens the fifth tab, the mine page. Its version dot becomes visible once
        // the version check, sent with the installed 1.0.0, reports a newer version.
        View dot = main.findViewById(R.id.ft_mine_version_have);
        AppTestSupport.waitFor(() -> dot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertTrue(AppTestSupport.request("GET /versions").contains("version=1.0.0"));

        // Activities started earlier are cleared so that opened finds the settings screen that
        // this click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.ft_mine_set_rl).performClick();
        FragmentActivity settings = (FragmentActivity) AppTestSupport.opened(SetActivity.class);
        settings.findViewById(R.id.ay_set_version_ll).performClick();
        // The update dialog names the server's newer version, 1.1.0, and offers to update now.
        PeasNormalDialog update = AppTestSupport.dialog(settings.getSupportFragmentManager(), PeasNormalDialog.class);
        assertEquals("发现新版本1.1.0", text(update.getView(), R.id.dialog_title));
        assertEquals("立即更新", text(update.getView(), R.id.dialog_confirm_btn));
        update.getView().findViewById(R.id.dialog_confirm_btn).performClick();
        assertTrue(ShadowToast.showedToast("开始下载新版本"));

        // The download runs in the background, so the test waits until the installer intent has
        // been started.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(AppTestSupport.request("GET /static/peaschat-1.1.0.apk") != null);
        // the package is kept in the app's own folder, where no other app can swap it
        assertEquals("content://com.zenverex.peaschat.provider/cache/newhome.apk", install.getData().toString());
        // The saved package must match, byte for byte, the stub file that the server sent.
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "newhome.apk");
        assertEquals(new String(Files.readAllBytes(Paths.get("stubs/server/static/peaschat-1.1.0.apk"))),
                new String(Files.readAllBytes(apk.toPath())));
    }
}
