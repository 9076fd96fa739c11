/*
 * Builds each kind of Request with its fixed path under Constants.BASE_URL. Init, config,
 * settings, access-token and report requests are POSTs that carry the JSON body, while logs are
 * GETs whose fields become a query string. Only the log and report builders use the Context: both
 * read the report switch from SdkConfig, and the report builder also takes device data from
 * SystemInfo. The order of the parameters differs between the methods.
 */
package cc.selvozo.linkaccount.net.request;

import android.content.Context;
import android.net.Uri;

import cc.selvozo.linkaccount.common.SdkConfig;
import cc.selvozo.linkaccount.util.Constants;
import cc.selvozo.linkaccount.util.Logger;
import cc.selvozo.linkaccount.util.SystemInfo;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName RequestFactory
 * @PackageName cc.selvozo.linkaccount.net.request
 * @Description 创建发往SDK服务的各类请求
 */
public class RequestFactory {

    public static Request createInitRequest(JSONObject jsonObject, Context context) {
        return new Request(Request.TYPE_INIT, Constants.BASE_URL, "sdk/init", jsonObject, true, false);
    }

    public static Request createConfigRequest(JSONObject jsonObject, Context context) {
        return new Request(Request.TYPE_CONFIG, Constants.BASE_URL, "sdk/config", jsonObject, true, false);
    }

    public static Request createSettingsRequest(Context context, JSONObject jsonObject) {
        return new Request(Request.TYPE_SETTINGS, Constants.BASE_URL, "sdk/settings", jsonObject, true, false);
    }

    public static Request createAccessTokenRequest(Context context, JSONObject jsonObject) {
        return new Request(Request.TYPE_ACCESS_TOKEN, Constants.BASE_URL, "sdk/access_token", jsonObject, true, false);
    }

    /**
     * Logs are GET requests with their fields in the URL; they are skipped while reports are off.
     */
    public static Request createLogRequest(Context context, JSONObject jsonObject) {
        StringBuilder path = new StringBuilder("sdk/log");
        Iterator<String> keys = jsonObject.keys();
        char separator = '?';
        while (keys.hasNext()) {
            String key = keys.next();
            // Each key and value is percent-encoded: {"log_type":"1","mobile":"a b"} gives
            // "sdk/log?log_type=1&mobile=a%20b", with keys in the JSON object's iteration order.
            // optString turns a number such as 3 into "3".
            path.append(separator).append(Uri.encode(key)).append('=').append(Uri.encode(jsonObject.optString(key)));
            separator = '&';
        }
        // Read at creation, so the flag reflects the switch when the request is made, not when it
        // is sent.
        boolean ignored = !SdkConfig.getInstance(context).isReportEnabled();
        return new Request(Request.TYPE_LOG, Constants.BASE_URL, path.toString(), jsonObject, false, ignored);
    }

    /**
     * The body gets the device report SystemInfo has prepared; skipped while reports are off.
     */
    public static Request createReportRequest(JSONObject jsonObject, Context context) {
        // Returns whatever prepareReport last built; if prepareReport has not run, the object is
        // empty and nothing is added.
        JSONObject report = SystemInfo.getInstance(context).getReport();
        Iterator<String> keys = report.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                // Report keys overwrite same-named keys in jsonObject, which is changed in place
                // and becomes the request body.
                jsonObject.put(key, report.opt(key));
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }
        boolean ignored = !SdkConfig.getInstance(context).isReportEnabled();
        return new Request(Request.TYPE_REPORT, Constants.BASE_URL, "sdk/report", jsonObject, true, ignored);
    }
}
