/*
 * Delivers intents only to receivers registered in this process, without using the system's
 * broadcast delivery. registerReceiver and unregisterReceiver change a shared list under its lock.
 * sendBroadcast copies the matching receivers under that lock and then posts one task to the main
 * looper. Delivery is therefore asynchronous, and a receiver removed after the send still gets
 * that intent. Receivers get the application context, not the sender's.
 */
package cc.selvozo.linkaccount.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName LocalBroadcastManager
 * @PackageName cc.selvozo.linkaccount.v4.content
 * @Description 进程内广播：Intent 不出进程，接收者在主线程收到同一个 Intent 对象
 */
public class LocalBroadcastManager {

    /**
     * Built once, from the application context, and shared by every caller in the process.
     */
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler;
    private final List<Registration> registrations = new ArrayList<>();

    private static class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    private LocalBroadcastManager(Context context) {
        this.appContext = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            // Duplicates are allowed: a receiver registered twice gets each matching intent twice.
            registrations.add(new Registration(receiver, filter));
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            // Walks backwards so that removing an entry does not shift the ones still to be
            // checked; every registration of the receiver is removed, compared by identity.
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).receiver == receiver) {
                    registrations.remove(i);
                }
            }
        }
    }

    /**
     * The receivers whose filter has the intent's action get it later on the main thread, in the
     * order they registered. Returns whether any receiver matched.
     */
    public boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> receivers = new ArrayList<>();
        synchronized (registrations) {
            for (Registration registration : registrations) {
                // Only the action is matched, and the filter's categories, data and type are
                // ignored; an intent without an action reaches no receiver.
                if (intent.getAction() != null && registration.filter.hasAction(intent.getAction())) {
                    receivers.add(registration.receiver);
                }
            }
        }
        if (receivers.isEmpty()) {
            return false;
        }
        // One task covers all receivers, so they run back to back in registration order on the
        // main thread and share the same Intent object.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver receiver : receivers) {
                    receiver.onReceive(appContext, intent);
                }
            }
        });
        return true;
    }
}
