package com.zenverex.peaschat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.xg.xroot.utils.SharedPreferencesUtil;
import com.zenverex.peaschat.server.StandInServer;
import com.zenverex.peaschat.utils.Content;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Runs the app as its manifest and Application join it, against the server stand-in.
 */
final class AppTestSupport {
    private static StandInServer server;

    private AppTestSupport() {
    }

    /**
     * Starts the server stand-in once and points the app's base URL at it. Tests of one JVM share
     * the app's static state, so what earlier tests left there is cleared first: their screens'
     * EventBus subscriptions, ButterKnife's click debouncer and the saved preferences. Binding the
     * manifest's FileDownloader service hands its own onBind binder, as on a device.
     */
    static void useServer() throws Exception {
        Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        eventBus.set(null, null);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        SharedPreferencesUtil.Function.clearData();
        if (server == null) {
            server = new StandInServer();
            server.start();
        }
        Content.BASE_URL = server.getBaseUrl();
        Intent download = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(download,
                download.getComponent(), Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(download));
    }

    static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Runs the main looper, 10 ms of the app's time a step, giving the app's requests time to come
     * back, until the condition holds (5 s at most).
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    /**
     * Answers the permission request the activity made last, as the user would in the system
     * dialog: each permission granted or not.
     */
    static void answerPermissions(Activity activity, boolean granted) {
        // the system's permission dialog, started by the request
        shadowOf(activity).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the screen that the app started, as the system would.
     */
    static Activity openNextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
