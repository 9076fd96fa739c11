package cc.selvozo.linkaccount.util;

import android.content.Intent;
import android.util.Log;

import cc.selvozo.linkaccount.LinkAccount;
import cc.selvozo.linkaccount.common.ErrorMessages;
import cc.selvozo.linkaccount.v4.content.LocalBroadcastManager;

/**
 * @ClassName Logger
 * @PackageName cc.selvozo.linkaccount.util
 * @Description SDK日志：log/debug 只在调试模式输出，info 和错误总是输出；report 开头的方法还把错误交给结果回调
 */
public class Logger {

    private static final String TAG = "LinkAccount";

    /**
     * Static and unsynchronized, so set it once at startup. It is off by default, so log and debug
     * print nothing.
     */
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        Logger.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void log(String message) {
        if (debug) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    /**
     * tag only prefixes the message. All output still goes under the LinkAccount tag.
     */
    public static void log(String tag, String message, Throwable throwable) {
        if (debug) {
            Log.d(TAG, tag + ": " + message, throwable);
        }
    }

    public static void debug(String message) {
        log(message);
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(int errorCode, String data, Throwable throwable) {
        Log.e(TAG, ErrorMessages.getMessage(errorCode, data), throwable);
    }

    public static void logAbilityError(int errorCode, int abilityType, String data, Throwable throwable) {
        Log.e(TAG, "abilityType=" + abilityType + ", " + ErrorMessages.getMessage(errorCode, data), throwable);
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void reportError(int errorCode, String data, Throwable throwable) {
        // Errors reported without an ability type are sent with type 3.
        reportTypedError(errorCode, 3, data, throwable);
    }

    /**
     * Logs the error and, once LinkAccount exists, broadcasts it as code 40207 so that LinkAccount
     * hands it to its TokenResultListener as a failure of the given ability type. Error 10001 means
     * there is no LinkAccount yet, so it is only logged (asking for the instance again would report
     * 10001 once more).
     */
    public static void reportTypedError(int errorCode, int abilityType, String data, Throwable throwable) {
        logAbilityError(errorCode, abilityType, data, throwable);
        if (errorCode == 10001) {
            return;
        }
        LinkAccount linkAccount = LinkAccount.getInstance();
        if (linkAccount == null) {
            return;
        }
        // Receivers of MAIN_ACTION read these extras by name, so the keys and their types must
        // stay as they are.
        Intent intent = new Intent();
        intent.setAction("cc.linkedme.linkaccount.MAIN_ACTION");
        intent.putExtra("code", 40207);
        intent.putExtra("broad_arg1", errorCode);
        intent.putExtra("broad_arg2", abilityType);
        intent.putExtra("broad_object", data);
        LocalBroadcastManager.getInstance(linkAccount.getApplicationContext()).sendBroadcast(intent);
    }
}
