/*
 * Sends one blocking HTTP request per call over HttpURLConnection and turns the reply into a
 * Response holding the status code, the status text and the body. Both post and get go through
 * open, which applies one timeout to connecting and reading and adds the User-Agent. They then go
 * through read, which drains whichever stream matches the status. Any IOException, including a
 * timeout, is logged and becomes null. Once opened, the connection is disconnected in finally, so
 * callers must check for null before reading the status.
 */
package cc.selvozo.linkaccount.net.request;

import android.content.Context;

import cc.selvozo.linkaccount.LinkAccount;
import cc.selvozo.linkaccount.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONObject;

/**
 * @ClassName HttpClient
 * @PackageName cc.selvozo.linkaccount.net.request
 * @Description 同步HTTP请求；连不上时返回 null
 */
public class HttpClient {

    private final String userAgent;

    public HttpClient(Context context) {
        // Built once per client, for example "LinkAccount/<version> (<package name>)"; open sends
        // it on every request.
        this.userAgent = "LinkAccount/" + LinkAccount.SDK_VERSION + " (" + context.getPackageName() + ")";
    }

    /**
     * Posts body as JSON; name only labels the request in the log.
     */
    public Response post(String url, JSONObject body, String name, int timeout) {
        HttpURLConnection conn = null;
        try {
            conn = open(new URL(url), timeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            // A null body is sent as an empty JSON object, so the server always gets valid JSON,
            // encoded as UTF-8 to match the Content-Type header.
            out.write((body == null ? "{}" : body.toString()).getBytes("UTF-8"));
            out.close();
            // The body is written and closed first, since reading the status code completes the
            // exchange.
            Response response = read(conn);
            Logger.log("POST " + name + " -> " + response.getStatusCode());
            return response;
        } catch (IOException e) {
            Logger.log("POST " + name + " failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * url may be relative to baseUrl. With debug on, the answer's body is logged too.
     */
    public Response get(String baseUrl, String url, Map<String, String> headers, int timeout, boolean debug) {
        HttpURLConnection conn = null;
        try {
            conn = open(new URL(new URL(baseUrl), url), timeout);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            Response response = read(conn);
            if (debug) {
                Logger.log("GET " + url + " -> " + response.getStatusCode() + " " + response.getBody());
            }
            return response;
        } catch (IOException e) {
            Logger.log("GET " + url + " failed: " + e);
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private HttpURLConnection open(URL url, int timeout) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // The same value, in milliseconds, bounds connecting and each read; under
        // HttpURLConnection, 0 means wait without limit.
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        conn.setRequestProperty("User-Agent", userAgent);
        return conn;
    }

    private Response read(HttpURLConnection conn) throws IOException {
        int code = conn.getResponseCode();
        String message = conn.getResponseMessage();
        // For 4xx and 5xx codes the body comes from the error stream, which can be null when the
        // server sent none; the body then stays "".
        InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
        String body = "";
        if (in != null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // The bytes are decoded only after all of them are collected, so a multi-byte
            // character split across two 4096-byte reads stays whole.
            body = bytes.toString("UTF-8");
        }
        // The message is never null in the Response; a missing status text becomes "".
        return new Response(code, message == null ? "" : message, body);
    }
}
