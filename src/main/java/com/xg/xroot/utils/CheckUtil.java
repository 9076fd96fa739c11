package com.xg.xroot.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class CheckUtil {

    /**
     * 11 digits starting with 1 and a second digit 3-9, as mainland mobile numbers are.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Checks a mobile number; when it fails the user is told why by a toast, so callers only act on
     * true.
     */
    public static boolean isPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.toastSystemInfo("请输入手机号");
            return false;
        }
        // matches() tests the whole string, so 12 digits or a leading plus sign fail.
        if (!PHONE.matcher(phone).matches()) {
            ToastUtil.toastSystemInfo("请输入正确的手机号");
            return false;
        }
        return true;
    }
}
