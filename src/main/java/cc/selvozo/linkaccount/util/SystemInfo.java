/*
 * Keeps one process-wide snapshot of device and network data for report requests. The constructor
 * reads the network status, the operator and the app version once. updateStatus and updateInfo
 * refresh those fields. prepareReport refreshes both and then replaces the report object in a
 * single assignment. getReport only returns the last prepared object, so a report built before
 * prepareReport runs gets an empty one.
 */
package cc.selvozo.linkaccount.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName SystemInfo
 * @PackageName cc.selvozo.linkaccount.util
 * @Description 设备与网络信息，供上报请求使用
 */
public class SystemInfo {

    /**
     * Created lazily under the class lock in getInstance and never reset.
     */
    private static SystemInfo instance;

    private final Context context;

    private boolean wifiConnected;
    private String networkType = "";
    private int operatorType;
    private String appVersion = "";
    private JSONObject report = new JSONObject();

    private SystemInfo(Context context) {
        this.context = context;
        updateStatus(context);
        updateInfo(context);
    }

    public static synchronized SystemInfo getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so holding it for the life
            // of the process does not keep an activity alive.
            instance = new SystemInfo(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Re-reads the active network.
     */
    @SuppressWarnings("deprecation")
    public void updateStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only a connected Wi-Fi network counts; a Wi-Fi network that is still connecting, or a
        // mobile network, gives false.
        wifiConnected = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        // getTypeName gives the platform's label, such as "WIFI" or "MOBILE"; with no active
        // network the value is "".
        networkType = info == null ? "" : info.getTypeName();
    }

    /**
     * Re-reads the SIM's operator and the app's version.
     */
    public void updateInfo(Context context) {
        operatorType = PhoneUtils.getOperatorType(context);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // versionName can be null; it becomes "" so that the report always holds a string.
            appVersion = packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public boolean isWifiConnected() {
        return wifiConnected;
    }

    /**
     * Builds the report from fresh status and info.
     */
    public void prepareReport() {
        updateStatus(context);
        updateInfo(context);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("brand", Build.BRAND);
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("os_version", Build.VERSION.RELEASE);
            jsonObject.put("network", networkType);
            jsonObject.put("operator_type", operatorType);
            jsonObject.put("package_name", context.getPackageName());
            jsonObject.put("app_version", appVersion);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        // The report is built in a local object and assigned at the end, so getReport never sees
        // it half-filled. A JSONException still leaves the report with only the keys put before
        // the failure.
        report = jsonObject;
    }

    public JSONObject getReport() {
        return report;
    }
}
