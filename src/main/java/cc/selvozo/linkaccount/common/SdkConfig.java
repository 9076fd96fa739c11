/*
 * Keeps credentials and switches from server responses in a private SharedPreferences file so they
 * survive restarts. Four run-time flags live in plain fields and start over with each process.
 * saveConfig and saveSettings write only the keys present in a response, and each getter reads its
 * key back with a fixed default. Until a response arrives, the string getters give empty strings
 * and the switches give their defaults. One instance is shared, made on the first getInstance from
 * the application context.
 */
package cc.selvozo.linkaccount.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * @ClassName SdkConfig
 * @PackageName cc.selvozo.linkaccount.common
 * @Description SDK配置：服务端下发的应用凭证、运营商凭证和开关（本地保存），以及本次运行的状态
 */
public class SdkConfig {

    private static final String PREFS_NAME = "linkaccount_config";

    private static SdkConfig instance;

    private final SharedPreferences preferences;

    /**
     * These are not stored, so they return to their initial values in each new process.
     */
    private boolean mobileNetworkReady = false;
    private boolean useDefaultAuthActivity = true;
    private boolean forceRequest = false;
    private boolean preFetchFailed = false;

    private SdkConfig(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SdkConfig getInstance(Context context) {
        if (instance == null) {
            // The application context lets the singleton outlive the activity that first asked for
            // it; later calls ignore their context argument.
            instance = new SdkConfig(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Stores the credentials of a config response; fields it leaves out keep their stored value.
     */
    public void saveConfig(JSONObject config) {
        SharedPreferences.Editor editor = preferences.edit();
        // Each key must match the one its getter reads; optString stores non-string values, such
        // as numbers, as their text.
        String[] keys = {"app_key", "app_secret", "access_token", "access_sign", "cmcc_app_id", "cmcc_app_key",
                "cu_app_id", "cu_app_key", "ct_app_id", "ct_app_key"};
        for (String key : keys) {
            if (config.has(key)) {
                editor.putString(key, config.optString(key));
            }
        }
        // apply changes the in-memory values at once and writes to disk in the background, so
        // getters see new values immediately.
        editor.apply();
    }

    /**
     * Stores the switches of a settings response; switches it leaves out keep their stored value.
     */
    public void saveSettings(JSONObject settings) {
        SharedPreferences.Editor editor = preferences.edit();
        String[] switches = {"report", "timer", "duration", "direct_login", "return_mobile", "url_request"};
        for (String key : switches) {
            if (settings.has(key)) {
                editor.putBoolean(key, settings.optBoolean(key));
            }
        }
        // Stored as an int, apart from the boolean switches.
        if (settings.has("duration_minutes")) {
            editor.putInt("duration_minutes", settings.optInt("duration_minutes"));
        }
        editor.apply();
    }

    public String getAppKey() {
        return preferences.getString("app_key", "");
    }

    public String getAppSecret() {
        return preferences.getString("app_secret", "");
    }

    public String getAccessToken() {
        return preferences.getString("access_token", "");
    }

    public String getAccessSign() {
        return preferences.getString("access_sign", "");
    }

    public String getCmccAppId() {
        return preferences.getString("cmcc_app_id", "");
    }

    public String getCmccAppKey() {
        return preferences.getString("cmcc_app_key", "");
    }

    public String getUnicomAppId() {
        return preferences.getString("cu_app_id", "");
    }

    public String getUnicomAppKey() {
        return preferences.getString("cu_app_key", "");
    }

    public String getTelecomAppId() {
        return preferences.getString("ct_app_id", "");
    }

    public String getTelecomAppKey() {
        return preferences.getString("ct_app_key", "");
    }

    public boolean isReportEnabled() {
        // Reporting, returning the mobile number and URL requests default to on; the timer, direct
        // login and duration default to off.
        return preferences.getBoolean("report", true);
    }

    public boolean isTimerEnabled() {
        return preferences.getBoolean("timer", false);
    }

    public boolean isDurationDisabled() {
        // Inverted: with no stored duration switch this returns true.
        return !preferences.getBoolean("duration", false);
    }

    public int getDurationMinutes() {
        return preferences.getInt("duration_minutes", 0);
    }

    /**
     * Whether the token may be fetched without showing the authorization page.
     */
    public boolean isDirectLogin() {
        return preferences.getBoolean("direct_login", false);
    }

    public boolean shouldReturnMobile() {
        return preferences.getBoolean("return_mobile", true);
    }

    /**
     * Whether requests that carry their parameters in the URL may be sent.
     */
    public boolean isUrlRequestAllowed() {
        return preferences.getBoolean("url_request", true);
    }

    public void setUseDefaultAuthActivity(boolean useDefaultAuthActivity) {
        this.useDefaultAuthActivity = useDefaultAuthActivity;
    }

    /**
     * The SDK's authorization page is required while the caller uses the default one.
     */
    public boolean isAuthPageRequired() {
        // Stays true until setUseDefaultAuthActivity(false) is called in this process.
        return useDefaultAuthActivity;
    }

    public boolean isMobileNetworkReady() {
        return mobileNetworkReady;
    }

    public void setMobileNetworkReady(boolean mobileNetworkReady) {
        this.mobileNetworkReady = mobileNetworkReady;
    }

    public boolean isForceRequest() {
        return forceRequest;
    }

    public void setForceRequest(boolean forceRequest) {
        this.forceRequest = forceRequest;
    }

    /**
     * A failed pre-fetch may come from stale operator credentials, so it also forces the next
     * config request past the stored credentials.
     */
    public void setPreFetchFailed(boolean preFetchFailed) {
        this.preFetchFailed = preFetchFailed;
        // Passing false clears only the failed flag and leaves forceRequest as it was.
        if (preFetchFailed) {
            this.forceRequest = true;
        }
    }

    public boolean getPreFetchState() {
        return preFetchFailed;
    }
}
