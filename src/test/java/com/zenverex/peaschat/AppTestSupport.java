package com.zenverex.peaschat;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.xg.xroot.http.dialog.ProgressDialogUtil;
import com.xg.xroot.utils.SharedPreferencesUtil;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.bean.LocationBean;
import com.zenverex.peaschat.update.DownloadService;
import com.zenverex.peaschat.utils.TokenUtil;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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
    /**
     * System.out is wrapped only once per loaded copy of this class. Repeated useServer calls
     * would otherwise stack wrappers and record every line several times.
     */
    private static boolean capturing;
    /** The requests the server stand-in printed since useServer, as "METHOD /path query=... form=...". */
    private static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private AppTestSupport() {
    }

    /**
     * Points the tests at the server stand-in that StandInServerListener started for the run.
     * Tests of one JVM share the app's static state, so what earlier tests left there is cleared
     * first: their screens' EventBus subscriptions, ButterKnife's click debouncer, the wait dialog
     * of a request still open on an earlier test's screen, and the saved preferences. Binding the
     * manifest's FileDownloader service or the app's update DownloadService hands its own onBind
     * binder, as on a device.
     */
    static void useServer() throws Exception {
        // EventBus.getDefault() builds a new instance when this field is null, so subscriptions
        // left by earlier tests' screens stop receiving this test's events.
        Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        eventBus.set(null, null);
        // ButterKnife turns this flag off on a click and turns it back on from a posted task. A
        // task left unrun by an earlier test would make the first tap here be ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Field waitDialog = ProgressDialogUtil.class.getDeclaredField("mDialog");
        waitDialog.setAccessible(true);
        waitDialog.set(null, null);
        SharedPreferencesUtil.Function.clearData();
        // request and requestCount see only the lines printed after this call.
        requests.clear();
        if (!capturing) {
            // a test of another sandbox (its own graphics mode) captures too, then hands on here
            final PrintStream previous = System.out;
            // Autoflush is on. Only println(String) is overridden: text written through print or
            // other println overloads is passed on but not recorded.
            System.setOut(new PrintStream(previous, true) {
                @Override
                public void println(String line) {
                    if (line != null && line.startsWith("StandInServer: ")) {
                        // The prefix is dropped, so stored lines start with the HTTP method.
                        requests.add(line.substring("StandInServer: ".length()));
                    }
                    previous.println(line);
                }
            });
            capturing = true;
        }
        // setupService creates and starts a new service each time, so every test binds to fresh
        // instances.
        Intent download = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(download,
                download.getComponent(), Robolectric.setupService(FileDownloadService.SeparateProcessService.class).onBind(download));
        Intent update = new Intent(RuntimeEnvironment.getApplication(), DownloadService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(update,
                update.getComponent(), Robolectric.setupService(DownloadService.class).onBind(update));
    }

    /**
     * The first request since useServer that starts with the given text ("POST /follows"), or null.
     */
    static String request(String start) {
        // Iterating a synchronizedList needs the lock, because printing threads may add lines
        // meanwhile.
        synchronized (requests) {
            for (String line : requests) {
                if (line.startsWith(start)) {
                    return line;
                }
            }
        }
        return null;
    }

    /** How many requests since useServer start with the given text ("GET /dynamics"). */
    static int requestCount(String start) {
        int count = 0;
        synchronized (requests) {
            for (String line : requests) {
                if (line.startsWith(start)) {
                    count++;
                }
            }
        }
        return count;
    }

    static String baseUrl() {
        // Null when the property is not set for the run.
        return System.getProperty("peaschat.baseUrl");
    }

    /**
     * Runs the main looper, 10 ms of the app's time a step, giving the app's requests time to come
     * back, until the condition holds (5 s at most).
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // 500 steps of 10 ms give 5 s of looper time. The real sleep lets network threads answer.
        // When time runs out the loop just ends, and callers assert afterwards.
        for (int i = 0; i < 500 && !condition.call(); i++) {
            // Advances the paused main looper's clock and runs the tasks that fall due within it.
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
        // Null if the activity requested no permissions, and the next line then throws.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        // Runs what the result handler posted before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the screen that the app started, as the system would.
     */
    static Activity openNextStarted() {
        // Taking the intent consumes it; the next call returns the one started after it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            // Only explicit intents work here, since an implicit one has no component.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs user 10001 in, as a login leaves the token and the user id. */
    static void signIn() {
        TokenUtil.saveToken("stand-in-token-10001");
        TokenUtil.saveUserId("10001");
    }

    /** Saves a last fix at 120.15, 30.28 (and the address, if any) as BaseActivity keeps it. */
    static void knownLocation(String address) {
        LocationBean location = new LocationBean();
        location.setLongitude(120.15);
        location.setLatitude(30.28);
        location.setAddress(address);
        TokenUtil.saveAMapLocation(location);
        TokenUtil.saveLon(120.15);
        TokenUtil.saveLat(30.28);
    }

    /** Opens the main screen on its meet tab. */
    static MainActivity openMeetTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 1);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Opens the main screen's mine tab from its tab bar, taps the entry and opens the screen that starts. */
    static Activity openFromMineTab(int entry) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.ay_main_tab_ctl)).getChildAt(0)).getChildAt(4).performClick();
        waitFor(() -> main.findViewById(entry) != null);
        // Drops what the main screen started while loading, so the entry's screen is the next one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(entry).performClick();
        return openNextStarted();
    }

    /** The next started screen of the class, opened as the system would; the ones started before it are passed over. */
    static Activity opened(Class<? extends Activity> cls) {
        Intent intent;
        // Intents of other classes are consumed on the way and cannot be read again.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !cls.getName().equals(screenOf(intent)));
        if (intent == null) {
            throw new AssertionError(cls.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity the system resolves the intent to, as for the app's rong:// links. */
    private static String screenOf(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        // Null when no manifest entry matches the intent.
        return info == null ? null : info.activityInfo.name;
    }

    /** The fragment or dialog of the class that the manager shows (one with a view), or null. */
    static <T extends Fragment> T shown(FragmentManager manager, Class<T> cls) {
        for (Fragment fragment : manager.getFragments()) {
            // Skips instances whose view is not yet created or already destroyed.
            if (cls.isInstance(fragment) && fragment.getView() != null) {
                return cls.cast(fragment);
            }
        }
        return null;
    }

    /** Waits for the manager to show the dialog of the class and returns it. */
    static <T extends Fragment> T dialog(FragmentManager manager, Class<T> cls) throws Exception {
        waitFor(() -> shown(manager, cls) != null);
        T found = shown(manager, cls);
        // waitFor gives up silently, so this assertion reports the class that never showed.
        assertNotNull(cls.getSimpleName(), found);
        return found;
    }

    /** The text of the view with the id below root; of an expandable box (a dynamic's text), its first line's. */
    static String text(View root, int id) {
        View view = root.findViewById(id);
        // An expandable box must hold a TextView as its first child, or the cast fails.
        return ((TextView) (view instanceof TextView ? view : ((ViewGroup) view).getChildAt(0))).getText().toString();
    }

    /** The text of the view with the id on the screen. */
    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The first view below root (itself included) that shows exactly the text, or null. */
    static View withText(View root, String text) {
        // contentEquals compares characters only, so styled text matches plain text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row the list's adapter draws at the position, as the list would show it. */
    static View row(AdapterView<?> list, int position) {
        // Draws a fresh row without a recycled view, so this is not the instance on screen.
        return list.getAdapter().getView(position, null, list);
    }

    /** Waits until the list shows rows, scrolls to the position and returns the row there. */
    static View row(RecyclerView list, int position) throws Exception {
        // The list must have laid out before scrollToPosition has an effect. The target holder
        // appears only after a later layout pass.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Throws if the position was never laid out within the wait.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the view with the id in the list's row at the position. */
    static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
