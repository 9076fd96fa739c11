/*
 * Boots the app under Robolectric the way a device would start it and reports the screen it ends
 * on. start resolves the manifest's launcher activity, builds it through launch, then follows up
 * to five further activity starts queued on the application, so the last activity reached is the
 * one reported. printTexts walks that window's view tree for visible, non-empty texts, and
 * screenshot draws it, with any showing dialog centred on top, into a PNG. launch has to run the
 * main looper after setup, or the asynchronous routing that queues the next start would not yet
 * have happened.
 */
package com.zenverex.peaschat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README's second command), with Robolectric as the app's host: with the server
 * stand-in started by StandInServerListener before the app, lets the manifest's Application come
 * up, launches the launcher activity, runs the main looper while the app routes on, then prints
 * the screen's class and visible texts and saves a screenshot to target/screen.png. The normal
 * test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppTestSupport.useServer();
        // The implicit MAIN/LAUNCHER intent, limited to the app's own package, matches the
        // manifest's launcher entry; get(0) takes the first match and throws if the manifest
        // declares none.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // setClassName makes the intent explicit, because launch builds the activity from the
        // component's class name.
        Activity activity = launch(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // The cap of five hops stops a chain of screens that keeps starting another from looping
        // forever; the loop ends early once nothing more is queued or the queued intent has no
        // component, which launch could not resolve.
        for (int hop = 0; hop < 5; hop++) {
            // getNextStartedActivity removes the oldest queued start, so each start is launched
            // only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = launch(next);
        }

        System.out.println("On screen: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        // getLatestDialog returns the most recently created dialog even after it has been
        // dismissed, hence the isShowing checks.
        Dialog dialog = ShadowDialog.getLatestDialog();
        printTexts(decor);
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
        }
        // Only a dialog that is still showing is drawn over the screen.
        screenshot(decor, dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null);
    }

    private static Activity launch(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start and resume, so its window has views to
        // print and draw.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Fifty rounds of 100 ms of looper time give 5 s of simulated time, and the 10 ms real
        // pause per round (about 0.5 s) lets work on other threads, such as server replies, post
        // back to the main looper.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return activity;
    }

    private static void printTexts(View view) {
        // An invisible view hides its whole subtree, so the method returns before recursing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The screen, with a showing dialog drawn centred over it.
     */
    private static void screenshot(View screen, View dialog) throws Exception {
        // A view that was never laid out has width or height 0; Math.max keeps the bitmap at least
        // 1×1 because createBitmap rejects zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            canvas.save();
            // Centring offset: a 1080×1920 screen with a 900×600 dialog gives a translation of
            // (90, 660); save and restore keep this translation from affecting later drawing.
            canvas.translate((screen.getWidth() - dialog.getWidth()) / 2f, (screen.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
            canvas.restore();
        }
        // The relative path resolves against the working directory, and the target directory must
        // already exist or FileOutputStream throws.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
