package com.zenverex.peaschat.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A plain stand-in for the app's own server (not here): a small HTTP server on loopback that
 * answers the paths net/ApiService names, so the app's code can run. The start and the tests
 * launch it in-process on a free port and point the base URL setting (system property
 * peaschat.baseUrl) at {@link #start()}'s answer.
 * <p>
 * Every request is printed: method, path, query and form fields.
 * <p>
 * An answer is HTTP 200 with {"status":200,"message":"ok","data":<data>}, as BasePeasEntity and
 * BasePeasObserver read it. data is read from one JSON file per endpoint under stubs/server/data/
 * (relative to the project folder, where the start and the tests run), named after the method and
 * the path: the method in lower case, then the path with each "/" turned into "_":
 * GET versions -> get_versions.json, POST quick-login/phone-number ->
 * post_quick-login_phone-number.json. The paths the app builds for its @Url calls
 * ("users/" + id ...) are matched against {@link #URL_PATHS}, where {id} stands for one segment of
 * digits and is written "id" in the file name: GET users/25 -> get_users_id.json. A POST or
 * DELETE with no file answers data {}; a GET with no file answers 404, so it shows as the app's
 * own error path.
 * <p>
 * Answers follow the request: in a file, the text {id} stands for the digits of the path's {id}
 * segment (GET users/10002 answers user 10002), and {name} for the request's query or form field
 * of that name (GET meeting-shop-order/coupon answers the coupon_code asked). A file named like the
 * plain one with "@field=value" before ".json" (get_chat-group-questions@question_id=11.json)
 * answers, in place of the plain file, a request whose query or form fields carry that value; the
 * path's id counts as the field id there (get_users_id@id=10002.json answers GET users/10002).
 * <p>
 * In the files the text {base} stands for this server's base URL; image URLs point at
 * {base}static/placeholder.png, which is served from stubs/server/static/ (so are a sound, a
 * page of the dog game's rules and a stand-in for the 1.1.0 package get_versions.json offers, the
 * app being 1.0.0). The sample user (id 10001, the user every login answers with)
 * has paid for nothing and is not VIP.
 * <p>
 * Under linkaccount/ it stands in for the one-tap login SDK's own service as well
 * ({@link #answerLinkAccount}).
 */
public class StandInServer {

    private static final File DATA_DIR = new File("stubs/server/data");
    private static final File STATIC_DIR = new File("stubs/server/static");
    private static final File LINK_ACCOUNT_DIR = new File("stubs/server/linkaccount");
    private static final String LINK_ACCOUNT = "linkaccount/";

    /**
     * The paths the app builds itself for the @Url calls of ApiService.
     */
    private static final String[] URL_PATHS = {
            "GET base-users/{id}", "GET chat-group/{id}", "GET comments/{id}", "GET coupons/{id}",
            "GET dynamics/{id}", "GET fitness-groups/{id}", "GET fitness-groups/rank/{id}",
            "GET help-articles/{id}", "GET meeting-places/{id}", "GET meeting-shop-orders/{id}",
            "GET meets/{id}", "GET rd-users/{id}", "GET scenes/{id}", "GET topics/{id}",
            "GET user-coupons/{id}", "GET user-friends/{id}", "GET user-homes/{id}",
            "GET user-impressions/{id}", "GET user-shop-window/{id}", "GET users/{id}",
            "GET vote-logs/{id}", "GET xw-user-play-togethers/{id}", "GET xw-user-ranks/{id}",
            "GET xw-works/{id}",
            "POST fitness-group-skills/ad-energy/{id}", "POST fitness-group-skills/buy-energy/{id}",
            "POST fitness-group-skills/buy-mark-up/{id}", "POST fitness-group-skills/buy-quit-help/{id}",
            "POST fitness-group-sports/receive/{id}", "POST fitness-groups/join/{id}",
            "POST fitness-groups/quit/{id}", "POST user-home-applications/agree/{id}",
            "POST user-home-applications/refuse/{id}", "POST user-homes/dismiss/{id}",
            "POST xw-user-play-togethers/accept/{id}", "POST xw-user-play-togethers/invite/{id}",
            "POST xw-user-play-togethers/receive/{id}", "POST xw-user-skills/ad-energy/{id}",
            "POST xw-user-skills/buy-energy/{id}", "POST xw-user-skills/buy-mark-up/{id}",
            "POST xw-works/receive/{id}",
            "DELETE comments/{id}", "DELETE dynamics/{id}", "DELETE search-histories/{id}",
            "DELETE user-blacks/{id}", "DELETE user-impressions/{id}",
    };

    private HttpServer server;
    private String baseUrl;

    /**
     * Starts on a free loopback port and returns the base URL, e.g. http://127.0.0.1:40123/.
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server.start();
        baseUrl = "http://" + server.getAddress().getAddress().getHostAddress() + ":"
                + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(exchange.getRequestBody());
        Map<String, String> request = fields(query);
        String form = body.length == 0 ? "{}" : body.length + " bytes of " + contentType;
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> formFields = fields(new String(body, StandardCharsets.UTF_8));
            form = formFields.toString();
            request.putAll(formFields);
        }
        System.out.println("StandInServer: " + method + " /" + path + " query=" + fields(query) + " form=" + form);

        if (path.startsWith("static/")) {
            File file = new File(STATIC_DIR, path.substring("static/".length()));
            if (file.isFile()) {
                send(exchange, 200, file.getName().endsWith(".html") ? "text/html; charset=utf-8" : "image/png",
                        Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
            return;
        }

        if (path.startsWith(LINK_ACCOUNT)) {
            answerLinkAccount(exchange, method, path.substring(LINK_ACCOUNT.length()));
            return;
        }

        String route = route(method, path);
        int id = Arrays.asList(route.split("/")).indexOf("{id}");
        if (id >= 0) {
            request.put("id", path.split("/")[id]);
        }
        String plain = method.toLowerCase() + "_" + route.replace("{id}", "id").replace('/', '_');
        String name = plain + ".json";
        for (Map.Entry<String, String> field : request.entrySet()) {
            if (new File(DATA_DIR, plain + "@" + field.getKey() + "=" + field.getValue() + ".json").isFile()) {
                name = plain + "@" + field.getKey() + "=" + field.getValue() + ".json";
                break;
            }
        }
        File file = new File(DATA_DIR, name);
        String json;
        if (file.isFile()) {
            String data = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            Matcher field = Pattern.compile("\\{(\\w+)}").matcher(data);
            StringBuffer filled = new StringBuffer();
            while (field.find()) {
                String value = request.get(field.group(1));
                field.appendReplacement(filled, Matcher.quoteReplacement(value == null ? field.group()
                        : value.replace("\\", "\\\\").replace("\"", "\\\"")));
            }
            field.appendTail(filled);
            json = "{\"status\":200,\"message\":\"ok\",\"data\":" + filled.toString().replace("{base}", baseUrl) + "}";
        } else if ("GET".equals(method)) {
            send(exchange, 404, "application/json; charset=utf-8",
                    ("{\"status\":404,\"message\":\"no data file " + name + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8));
            return;
        } else {
            json = "{\"status\":200,\"message\":\"ok\",\"data\":{}}";
        }
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A plain stand-in for the one-tap login SDK's own service (cc.selvozo.linkaccount, its base
     * URL the setting linkaccount.baseUrl, which the start and the tests point at linkaccount/ of
     * this server). Every path answers 200 with the body of its file in stubs/server/linkaccount/,
     * named as the data files (POST ct/pre_login -> post_ct_pre_login.json) and sent as it stands,
     * in the format the SDK reads (China Telecom's result/data for ct/...), or {} when it has none:
     * the SDK takes any other status as a failure of the sign-in.
     */
    private static void answerLinkAccount(HttpExchange exchange, String method, String path) throws IOException {
        File file = new File(LINK_ACCOUNT_DIR, method.toLowerCase() + "_" + path.replace('/', '_') + ".json");
        send(exchange, 200, "application/json; charset=utf-8",
                file.isFile() ? Files.readAllBytes(file.toPath()) : "{}".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The entry of URL_PATHS the path matches, or the path itself.
     */
    private static String route(String method, String path) {
        String[] segments = path.split("/");
        for (String entry : URL_PATHS) {
            if (!entry.startsWith(method + " ")) {
                continue;
            }
            String pattern = entry.substring(method.length() + 1);
            String[] parts = pattern.split("/");
            if (parts.length != segments.length) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                match = "{id}".equals(parts[i]) ? segments[i].matches("\\d+") : parts[i].equals(segments[i]);
            }
            if (match) {
                return pattern;
            }
        }
        return path;
    }

    private static Map<String, String> fields(String encoded) throws UnsupportedEncodingException {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            // images[] and the like repeat a name
            fields.put(key, fields.containsKey(key) ? fields.get(key) + "," + value : value);
        }
        return fields;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
