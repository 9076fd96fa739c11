/*
 * Stores and reads single values in one private preferences file, picking the typed put or get
 * call from the runtime type of the value or of the default. Function.preferences is opened once,
 * when Function is first used, so BaseApplication's context must already exist then. Values other
 * than Boolean, String, Integer, Long and Float are stored as JSON through JsonUtil and read back
 * by getData's last branch.
 */
package com.xg.xroot.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.xg.xroot.root.BaseApplication;

import java.util.Map;

/**
 * desc:SharedPreferences简单处理
 */
public class SharedPreferencesUtil {


    public static class NormalKey {
        public static String IS_FIRST = "IS_FIRST";
    }

    public static class Function {

        private static final int MODE = Context.MODE_PRIVATE;

        private static final String SP_NAME = "NEW_HOME_MALL";

        private static SharedPreferences preferences = BaseApplication.getAppContext().getSharedPreferences(SP_NAME, MODE);

        /**
         * apply() saves in the background without reporting failure. A value must later be read
         * with a default of the same type, since a typed getter for a key holding another type
         * throws ClassCastException.
         */
        public static <T> void putData(String key, T object) {
            SharedPreferences.Editor editor = preferences.edit();
            if (object instanceof Boolean) {
                editor.putBoolean(key, (Boolean) object);
            } else if (object instanceof String) {
                editor.putString(key, (String) object);
            } else if (object instanceof Integer) {
                editor.putInt(key, (Integer) object);
            } else if (object instanceof Long) {
                editor.putLong(key, (Long) object);
            } else if (object instanceof Float) {
                editor.putFloat(key, (Float) object);
            } else {
                editor.putString(key, JsonUtil.beanToStr(object));
            }
            editor.apply();
        }

        /**
         * The type of the default picks the getter. For example, getData("IS_FIRST", true) reads a
         * boolean and returns true when the key is absent; an Integer default of 0 reads with
         * getInt.
         */
        public static <T> T getData(String key, T defaultObject) {

            T object = defaultObject;

            if (object instanceof Boolean) {
                object = (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) object));
            } else if (object instanceof String) {
                object = (T) preferences.getString(key, (String) object);
            } else if (object instanceof Integer) {
                object = (T) Integer.valueOf(preferences.getInt(key, (Integer) object));
            } else if (object instanceof Long) {
                object = (T) Long.valueOf(preferences.getLong(key, (Long) object));
            } else if (object instanceof Float) {
                object = (T) Float.valueOf(preferences.getFloat(key, (Float) object));
            } else {
                // Any other default type decodes the JSON string that putData stored into the
                // default's class; a null default returns the raw stored value. The default is kept
                // when the key is missing.
                Map<String, ?> all = preferences.getAll();
                if (all.get(key) != null) {
                    object = object == null ? (T) all.get(key) : JsonUtil.strToBean((String) all.get(key), object.getClass());
                }
            }
            return object;
        }

        public static void removeData(String key) {
            // Only the given key is removed; the other keys in the file stay.
            SharedPreferences.Editor editor = preferences.edit().remove(key);
            editor.remove(key);
            editor.apply();
        }

        /**
         * Clears every key in this preferences file only, not other preference files.
         */
        public static void clearData() {
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.apply();
        }
    }
}
