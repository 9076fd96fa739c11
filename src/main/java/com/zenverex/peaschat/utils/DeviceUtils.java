/*
 * Builds a device identifier that stays stable across launches. The first call derives it from the
 * Android ID, or from a random UUID when none is available. It then saves the result to
 * preferences and caches it in a volatile field. Later calls return the cached or stored value
 * without recomputing it.
 */
package com.zenverex.peaschat.utils;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.xg.xroot.root.BaseApplication;
import com.xg.xroot.utils.SharedPreferencesUtil;

import java.util.UUID;

public final class DeviceUtils {

    private static final String KEY_UDID = "KEY_UDID";
    private static volatile String udid;

    private DeviceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * 获取设备AndroidID
     */
    public static String getAndroidID() {
        String id = Settings.Secure.getString(
                BaseApplication.getAppContext().getContentResolver(), "android_id");
        // This one listed value is handled as if no ID existed, so callers fall back to the random
        // path.
        if ("9774d56d682e549c".equals(id)) {
            return "";
        }
        return (id == null ? "" : id);
    }

    /**
     * 获取设备型号
     * <p>如Nexus 5</p>
     *
     * @return 设备型号
     */
    public static String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // Strips all whitespace, e.g. "Nexus 5" becomes "Nexus5".
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }


    /**
     * Return the unique device ID.
     *
     * @return the unique device ID
     */
    public static String getUniqueDeviceId() {
        return getUniqueDeviceId("");
    }

    /**
     * Return the unique device ID, cached in memory and in preferences.
     *
     * @return the unique device ID
     */
    public static String getUniqueDeviceId(String prefix) {
        // Double-checked locking: volatile lets the unlocked check see a value set by another
        // thread, and the second check stops two threads from generating different IDs.
        if (udid == null) {
            synchronized (DeviceUtils.class) {
                if (udid == null) {
                    // A stored ID wins, so the prefix argument has no effect once an ID exists.
                    final String id = SharedPreferencesUtil.Function.getData(KEY_UDID, null);
                    if (id != null) {
                        udid = id;
                        return udid;
                    }

                    try {
                        final String androidId = getAndroidID();
                        if (!TextUtils.isEmpty(androidId)) {
                            // "2" follows the prefix when the ID comes from the Android ID, and
                            // "9" below when it is random.
                            return saveUdid(prefix + "2", androidId);
                        }
                    } catch (Exception ignore) {}
                    return saveUdid(prefix + "9", "");
                }
            }
        }
        return udid;
    }

    private static String saveUdid(String prefix, String deviceIdStr) {
        udid = getUdid(prefix, deviceIdStr);
        SharedPreferencesUtil.Function.putData(KEY_UDID, udid);
        return udid;
    }

    private static String getUdid(String prefix, String deviceIdStr) {
        // A non-empty input always yields the same name-based UUID, so the same Android ID maps to
        // the same ID even if the stored value is lost. With dashes removed, the result is the
        // prefix plus 32 hex characters.
        if (deviceIdStr.equals("")) {
            String uuid = UUID.randomUUID().toString();
            return prefix + uuid.replace("-", "");
        } else {
            String uuid = UUID
                    .nameUUIDFromBytes(deviceIdStr.getBytes())
                    .toString();
            return prefix + uuid.replace("-", "");
        }
    }


}
