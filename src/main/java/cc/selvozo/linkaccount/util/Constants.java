package cc.selvozo.linkaccount.util;

/**
 * @ClassName Constants
 * @PackageName cc.selvozo.linkaccount.util
 * @Description SDK常量：服务地址和请求参数名
 */
public class Constants {

    /**
     * The SDK service's base URL, a setting: system property linkaccount.baseUrl, by default a
     * port on this machine.
     */
    public static final String BASE_URL = System.getProperty("linkaccount.baseUrl", "http://127.0.0.1:8091/");

    /**
     * Parameter names used in request JSON. getKey gives the name sent, e.g. MOBILE gives
     * "mobile".
     */
    public enum JsonKey {
        APP_KEY("app_key"),
        LOG_TYPE("log_type"),
        ACCESS_TYPE("access_type"),
        ACCESS_TOKEN("access_token"),
        MOBILE("mobile");

        private final String key;

        JsonKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
