package cc.selvozo.linkaccount.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * @ClassName PhoneUtils
 * @PackageName cc.selvozo.linkaccount.util
 * @Description SIM卡、移动数据和运营商
 */
public class PhoneUtils {

    /**
     * True when a SIM card is in, whether or not it is ready yet.
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return false;
        }
        int simState = tm.getSimState();
        // Locked or not-yet-ready states, such as PIN required, count as a SIM being present.
        return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /**
     * Whether the user has mobile data switched on (not whether it is the active network). When
     * it cannot be read, it counts as on.
     */
    public static boolean isMobileDataEnabled(Context context) {
        try {
            // From API 26 the public isDataEnabled is used. A missing TelephonyManager or a
            // SecurityException lands in the catch and counts as enabled.
            if (Build.VERSION.SDK_INT >= 26) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                return tm.isDataEnabled();
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Below API 26 the hidden getMobileDataEnabled is reached by reflection. Any failure
            // counts as enabled.
            Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
            method.setAccessible(true);
            // A null result would fail on unboxing and so also count as enabled.
            return (Boolean) method.invoke(cm);
        } catch (Exception e) {
            Logger.logException(e);
            return true;
        }
    }

    /**
     * The SIM's operator from its MCC+MNC: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 none
     * or another.
     */
    public static int getOperatorType(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = tm == null ? null : tm.getSimOperator();
        if (TextUtils.isEmpty(simOperator)) {
            return 0;
        }
        // Any MCC+MNC not listed, including those of other countries, gives 0.
        switch (simOperator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
