/*
 * Counts started activities to tell when the app as a whole enters or leaves the foreground. At
 * each edge it starts or stops DurationTracker and broadcasts a code. Only the started and stopped
 * callbacks do any work.
 */
package cc.selvozo.linkaccount.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cc.selvozo.linkaccount.analytics.DurationTracker;
import cc.selvozo.linkaccount.v4.content.LocalBroadcastManager;

/**
 * @ClassName LifecycleCallbacks
 * @PackageName cc.selvozo.linkaccount.lifecycle
 * @Description 按已启动的Activity数判断应用前后台：进入前台广播 40213，退到后台广播 40212，并计前台时长
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private int startedCount = 0;

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment means only the start that lifts the count from 0 to 1 counts as entering
        // the foreground.
        if (startedCount++ == 0) {
            DurationTracker.getInstance().start();
            sendCode(activity, 40213);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count at zero when a stop arrives without a matching start. For
        // example, A starts (1), B starts (2), A stops (1), B stops (0), and only then is 40212
        // sent.
        if (startedCount > 0 && --startedCount == 0) {
            DurationTracker.getInstance().stop();
            sendCode(activity, 40212);
        }
    }

    private void sendCode(Context context, int code) {
        Intent intent = new Intent();
        intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
        intent.putExtra("code", code);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
