/*
 * Downloads an update APK on a background thread and shows its progress in a status-bar
 * notification. A caller uses bindService, which both starts and binds the service and sets the
 * static isRunning flag, then calls start on the returned DownloadBinder with a VersionBean whose
 * URL and size feed downLoadApk. The worker thread calls FileDownloadCallBack's onBefore, then
 * onProgress repeatedly, then onResponse, or onError on an exception. Those callbacks share
 * mBuilder and mNotificationManager to update a single notification. When the download finishes,
 * the code installs the APK or posts a tap-to-install notification, posts a DownloadSucEvent, and
 * stops the service.
 */
package com.zenverex.peaschat.update;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.VersionBean;
import com.zenverex.peaschat.event.DownloadSucEvent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载service
 */
public class DownloadService extends Service {

    private static final String TAG = DownloadService.class.getSimpleName();

    /**
     * Static, so any component can check it. It is set to true in bindService and cleared only in
     * close, not in onDestroy.
     */
    public static boolean isRunning = false;
    /**
     * Every notify and cancel call uses this one ID, so each update replaces the previous
     * notification instead of adding a new one.
     */
    private static final int NOTIFY_ID = 0;

    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    private DownloadBinder binder = new DownloadBinder();
    /**
     * When true, setUpNotification returns early and mBuilder stays null. Progress updates are
     * then skipped, and onResponse installs the APK directly.
     */
    private boolean mDismissNotificationProgress = false;

    /**
     * 通过Activity调用bindService来绑定Service
     */
    public static void bindService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, DownloadService.class);
        // The service is started before it is bound, so it keeps running after the caller unbinds,
        // until close calls stopSelf.
        context.startService(intent);
        context.bindService(intent, connection, BIND_AUTO_CREATE);
        isRunning = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Shared by the notification setup, the download callbacks and stop. onDestroy sets it to
        // null.
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        mNotificationManager = null;
        super.onDestroy();
    }


    /**
     * 初始化通知栏
     */
    private void setUpNotification() {
        if (mDismissNotificationProgress) {
            return;
        }

        // The builder is created with the channel "default". On Android O and later it is moved
        // below to channel "1", which is created here with sound and vibration turned off.
        mBuilder = new NotificationCompat.Builder(this, "default");
        mBuilder
                .setContentTitle("开始下载")
                .setContentText("正在连接服务器,请稍后")
                .setSmallIcon(R.mipmap.icon_update_refresh)
                .setLargeIcon(AppUpdateUtils.drawableToBitmap(AppUpdateUtils.getAppIcon(DownloadService.this)))
                .setOngoing(true)
                .setAutoCancel(true)
                .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                .setVibrate(new long[]{0L})
                .setSound(null)
                .setWhen(System.currentTimeMillis());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 如果当前Android版本 >= O，需要创建通知渠道
            String id = "1";
            String name = "mine";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
//          设置震动为空
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{0L});
            mChannel.setSound(null, null);
//          通知管理器创建通知渠道
            mNotificationManager.createNotificationChannel(mChannel);
//          加入渠道ID
            mBuilder.setChannelId(id);
        }
        // Posts the initial "connecting" notification before any bytes arrive.
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    private void startDownload(VersionBean result) {
        String url = result.getDownload_url();
        // TextUtils.isEmpty treats null and "" alike. In either case stop only updates a
        // notification if one was already built, then ends the service.
        if (TextUtils.isEmpty(url)) {
            stop("新版本下载路径错误");
            return;
        }
        // The APK goes to the app's cache directory. The size from the VersionBean becomes the
        // total that progress is measured against.
        downLoadApk(url, new FileDownloadCallBack(), result.getSize(), getCacheDir());
    }


    class FileDownloadCallBack implements FileCallback {
        /**
         * Last whole percentage shown. Notifications are refreshed only when the integer percent
         * changes.
         */
        int oldRate = 0;


        @Override
        public void onBefore() {
            LogCat.e("======初始化通知栏=====");
            setUpNotification();
        }

        @Override
        public void onProgress(int p, int t) {
            LogCat.e("======外面  ==进度回调   progress=====" + p + "=======总共total======" + t);
            double rate = 0;
            if (p != 0 && t != 0) {
                // p is the number of whole KB downloaded, so the result is only a true percentage
                // if t is also in KB. For example, p=512 and t=2048 gives 25.0.
                rate = (double) (p * 100) / (double) t;
                LogCat.e("======进度值%%%%%=====" + rate + "======进度值%%%%%=====" + (int) rate);
            }

            // The first call, onProgress(0, t), leaves rate at 0, which equals oldRate, so it
            // posts nothing.
            if (oldRate != (int) rate) {
                LogCat.e("======进度回调   progress=====" + p + "=======总共total======" + t);
                LogCat.e("======进度回调 里面的=====");
                if (mBuilder != null) {
                    mBuilder
                            .setContentTitle("正在下载：" + AppUpdateUtils.getAppName(DownloadService.this))
                            .setContentText((int) rate + "%")
                            .setProgress(t, p, false)
                            .setWhen(System.currentTimeMillis());
                    Notification notification = mBuilder.build();
                    // Assigning flags replaces all of them, including the ongoing flag set by
                    // setOngoing(true), which makes the notification dismissible by swiping.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;
                    mNotificationManager.notify(NOTIFY_ID, notification);
                }
                oldRate = (int) rate;
            }
        }

        @Override
        public void onError(String e) {
            try {
                // Removes the progress notification and stops the service. Any exception from that
                // cleanup is only printed.
                mNotificationManager.cancel(NOTIFY_ID);
                close();
            } catch (Exception error) {
                error.printStackTrace();
            }
        }

        @Override
        public void onResponse(File file) {
            LogCat.e("======下载完毕=============----------=====");
            try {
                // If the app is visible, or no notification was built, the installer starts at
                // once. Otherwise the user gets a notification that launches the install intent
                // when tapped.
                if (AppUpdateUtils.isAppOnForeground(DownloadService.this) || null == mBuilder) {
                    mNotificationManager.cancel(NOTIFY_ID);
                    AppUpdateUtils.installApp(DownloadService.this, file);
                } else {
                    final Intent installIntent = AppUpdateUtils.getInstallAppIntent(DownloadService.this, file);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and
                    // refreshes its extras.
                    PendingIntent pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, installIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    mBuilder
                            .setContentIntent(pendingIntent) /*设置通知栏点击意图*/
                            .setContentTitle(AppUpdateUtils.getAppName(DownloadService.this))
                            .setContentText("下载完成，请点击安装")
                            .setProgress(0, 0, false)
                            .setDefaults(Notification.DEFAULT_ALL);
                    Notification notification = mBuilder.build();
                    notification.flags = Notification.FLAG_AUTO_CANCEL;

                    mNotificationManager.notify(NOTIFY_ID, notification);
                }

                // The EventBus event is posted before close, so subscribers hear of success while
                // the service is still stopping.
                EventBus.getDefault().post(new DownloadSucEvent());
                close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close();
            }
        }
    }


    /**
     * Returned from onBind. This is how a bound client starts a download.
     */
    public class DownloadBinder extends Binder {

        public void start(VersionBean result) {
            startDownload(result);
        }
    }

    /**
     * Shows message on the existing notification, if one exists, then stops the service.
     */
    private void stop(String message) {
        if (null != mBuilder) {
            mBuilder
                    .setContentTitle(AppUpdateUtils.getAppName(DownloadService.this))
                    .setContentText(message);
            Notification notification = mBuilder.build();
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            mNotificationManager.notify(NOTIFY_ID, notification);
        }
        close();
    }

    private void close() {
        // stopSelf ends the service that bindService started. It is destroyed once no clients
        // remain bound.
        stopSelf();
        isRunning = false;
    }

    /**
     * 下载文件
     */
    public static void downLoadApk(final String url, final FileCallback callback, final int size, final File dir) {
        // Each call starts a new thread, so every callback method runs on this worker thread, not
        // the main thread.
        new Thread() {
            public void run() {
                try {
                    callback.onBefore();
                    File file = getFileFromServer(url, callback, size, dir);
                    // Waits one second after the last byte before reporting completion.
                    sleep(1000);
                    callback.onResponse(file);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the connection, the stream or the callbacks ends up here
                    // as its text.
                    callback.onError(e.toString());
                    LogCat.e("======错误问题=====" + e.toString());
                }

            }
        }.start();
    }

    private static File getFileFromServer(String path, FileCallback callback, int size, File dir) throws Exception {
        // 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Asking for the identity encoding keeps the server from compressing the response, so
            // the bytes read are the file's own bytes.
            conn.setRequestProperty("Accept-Encoding", "identity");
            // Only the connect phase has a 5-second limit. No read timeout is set.
            conn.setConnectTimeout(5000);
            conn.connect();
            // 文件大小
            int total = size;

            // Reports zero progress against the expected total before reading starts.
            callback.onProgress(0, total);

            // 得到输入流
            InputStream is = conn.getInputStream();
            // 文件：存在应用私有目录，别的应用不能替换；7.0以下安装器按文件路径读取，所以只开放读
            File file = new File(dir, "newhome.apk");
            // 得到输出流
            FileOutputStream fos = new FileOutputStream(file);
            // 获取缓冲 ，bis表示缓冲
            BufferedInputStream bis = new BufferedInputStream(is);
            // Reads in 1 KB chunks. A read can return fewer bytes, so len is used for both the
            // write and the count.
            byte[] buffer = new byte[1024];
            // 长度
            int len;

            int count = 0;
            // 逐块写入并按KB回调进度
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                count += len;
                // Whole kilobytes received so far. For example, count=3000 gives phase 2.
                int phase = count / 1024;

                LogCat.e("===========当前下载量===========" + phase);
                callback.onProgress(phase, total);
            }
            fos.close();
            bis.close();
            is.close();
            // Makes the file readable by all users, not just the owner, as the earlier comment
            // about path-based installers requires.
            file.setReadable(true, false);
            return file;
        } else {
            // Without mounted storage, the caller is told through onError and gets null instead of
            // a file.
            callback.onError("没有权限");
            return null;
        }
    }
}
