/*
 * Turns backslash-u escapes with four hex digits into the characters they stand for. Any other
 * text, including a short or broken escape, is copied through unchanged.
 */
package com.xg.xroot.utils;

/**
 * 编码工具
 */
public class CodeUtil {

    private CodeUtil() {
    }

    /**
     * 把字符串中的 \\uXXXX 转成对应的字符，其余原样保留
     */
    public static String decodeUnicode(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length());
        int i = 0;
        while (i < str.length()) {
            char c = str.charAt(i);
            if (c == '\\' && i + 5 < str.length() && str.charAt(i + 1) == 'u' && isHex(str, i + 2)) {
                sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    private static boolean isHex(String str, int start) {
        for (int k = start; k < start + 4; k++) {
            if (Character.digit(str.charAt(k), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
