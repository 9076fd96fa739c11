/*
 * Describes one call to the SDK service: a fixed type code, a base URL plus a path, an optional
 * JSON body, and whether it is a POST. RequestFactory builds instances through the package-private
 * constructor. The path stays mutable so that a GET's query string can be extended after creation.
 * Before sending, isQueued parks the request in RequestQueue when no network is connected. After a
 * reply, onResponse acts only for init, config and settings: it broadcasts for init and saves the
 * parsed body for the other two.
 */
package cc.selvozo.linkaccount.net.request;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import cc.selvozo.linkaccount.LinkAccount;
import cc.selvozo.linkaccount.common.SdkConfig;
import cc.selvozo.linkaccount.util.Logger;
import cc.selvozo.linkaccount.v4.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName Request
 * @PackageName cc.selvozo.linkaccount.net.request
 * @Description 发往SDK服务的一个请求；POST 带 JSON 请求体，GET 的参数在 path 里
 */
public class Request {

    /**
     * Type codes compared by onResponse and RequestChecker; of these, only init, config and
     * settings replies are acted on here.
     */
    public static final int TYPE_INIT = 0;
    public static final int TYPE_CONFIG = 1;
    public static final int TYPE_SETTINGS = 2;
    public static final int TYPE_LOG = 3;
    public static final int TYPE_ACCESS_TOKEN = 4;
    public static final int TYPE_REPORT = 5;

    private final int type;
    private final String baseUrl;
    /**
     * Not final: for GET requests the parameters live in the path, which setPath can replace.
     */
    private String path;
    private final JSONObject body;
    private final boolean post;
    /**
     * Fixed when RequestFactory creates the request, so a later change to the report switch does
     * not affect an existing request.
     */
    private final boolean ignored;

    Request(int type, String baseUrl, String path, JSONObject body, boolean post, boolean ignored) {
        this.type = type;
        this.baseUrl = baseUrl;
        this.path = path;
        this.body = body;
        this.post = post;
        this.ignored = ignored;
    }

    public int getType() {
        return type;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return baseUrl + path;
    }

    public JSONObject getBody() {
        return body;
    }

    public boolean isPost() {
        return post;
    }

    public Map<String, String> getHeaders() {
        // A new map on each call, so a caller can add headers without changing other calls'
        // headers.
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        return headers;
    }

    /**
     * Switched off by the service's settings (reports and logs only).
     */
    public boolean isIgnored() {
        return ignored;
    }

    /**
     * Without a connected network the request is kept in the RequestQueue for later instead of
     * being sent now, and true is returned.
     */
    @SuppressWarnings("deprecation")
    public boolean isQueued(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline, so in
        // either case the request is queued.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return false;
        }
        RequestQueue.getInstance(context).add(this);
        return true;
    }

    /**
     * Handles a 200 answer. Init asks LinkAccount (code 40211) for the config and the settings;
     * config and settings answers are stored. Other answers need nothing.
     */
    public void onResponse(Response response, LinkAccount linkAccount) {
        // Replies to log, access-token and report requests are ignored here, whatever their body
        // holds.
        if (type != TYPE_INIT && type != TYPE_CONFIG && type != TYPE_SETTINGS) {
            return;
        }
        Context context = linkAccount.getApplicationContext();
        if (type == TYPE_INIT) {
            Intent intent = new Intent();
            intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
            intent.putExtra("code", 40211);
            // The init reply's body is not read at all; the broadcast code alone drives what
            // follows.
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            return;
        }
        // An empty or null body leaves the stored config or settings unchanged.
        if (TextUtils.isEmpty(response.getBody())) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response.getBody());
            if (type == TYPE_CONFIG) {
                SdkConfig.getInstance(context).saveConfig(jsonObject);
            } else {
                SdkConfig.getInstance(context).saveSettings(jsonObject);
            }
        } catch (JSONException e) {
            Logger.logException(e);
        }
    }
}
