/*
 * Adds up the milliseconds the app spends in the foreground between start and stop calls, which
 * LifecycleCallbacks makes on the first started and the last stopped activity. report takes the
 * total, resets it and sends it with the app key as log type 3 in a GET request on a new thread.
 * One shared instance holds the counters, guarded by its own lock.
 */
package cc.selvozo.linkaccount.analytics;

import android.content.Context;
import android.os.SystemClock;

import cc.selvozo.linkaccount.LinkAccount;
import cc.selvozo.linkaccount.common.SdkConfig;
import cc.selvozo.linkaccount.net.request.HttpClient;
import cc.selvozo.linkaccount.net.request.Request;
import cc.selvozo.linkaccount.net.request.RequestFactory;
import cc.selvozo.linkaccount.util.Constants;
import cc.selvozo.linkaccount.util.Logger;
import cc.selvozo.linkaccount.util.UrlFormatter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName DurationTracker
 * @PackageName cc.selvozo.linkaccount.analytics
 * @Description 统计应用在前台的时长，并以日志（log_type 3）上报
 */
public class DurationTracker {

    private static DurationTracker instance;

    /**
     * Finished foreground periods not yet reported.
     */
    private long foregroundMillis = 0;
    /**
     * Start of the running period in elapsedRealtime, or -1 while the app is in the background.
     */
    private long startedAt = -1;

    public static synchronized DurationTracker getInstance() {
        if (instance == null) {
            instance = new DurationTracker();
        }
        return instance;
    }

    /**
     * The app came to the foreground.
     */
    public synchronized void start() {
        // A second start without a stop keeps the first start time.
        if (startedAt < 0) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    /**
     * The app went to the background.
     */
    public synchronized void stop() {
        if (startedAt >= 0) {
            // elapsedRealtime keeps counting through deep sleep and is not changed by edits to the
            // wall clock.
            foregroundMillis += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    /**
     * Sends the foreground time counted since the last report, on a thread of its own, and starts
     * counting again from zero.
     */
    public void report() {
        final long duration;
        synchronized (this) {
            long now = SystemClock.elapsedRealtime();
            // Worked example: 5000 ms stored, running since 10000, and now 13000 gives 8000. The
            // counter then becomes 0 and the running period restarts at 13000, so those 3000 ms
            // are not sent twice.
            duration = foregroundMillis + (startedAt >= 0 ? now - startedAt : 0);
            foregroundMillis = 0;
            if (startedAt >= 0) {
                startedAt = now;
            }
        }
        LinkAccount linkAccount = LinkAccount.getInstance();
        // The counters are already reset at this point, so time taken for a report that returns
        // here or below is not sent later.
        if (linkAccount == null) {
            return;
        }
        final Context context = linkAccount.getApplicationContext();
        SdkConfig config = SdkConfig.getInstance(context);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(Constants.JsonKey.APP_KEY.getKey(), config.getAppKey());
            jsonObject.put(Constants.JsonKey.LOG_TYPE.getKey(), 3);
            jsonObject.put("duration", duration);
        } catch (JSONException e) {
            Logger.logException(e);
            return;
        }
        final Request request = RequestFactory.createLogRequest(context, jsonObject);
        if (request.isIgnored() || !config.isUrlRequestAllowed()) {
            return;
        }
        request.setPath(UrlFormatter.format(request.getPath()));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Uses a 10000 timeout; the response is not read.
                new HttpClient(context).get(request.getBaseUrl(), request.getUrl(), request.getHeaders(), 10000, Logger.isDebug());
            }
        }).start();
    }
}
