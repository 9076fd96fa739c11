/*
 * Converts between objects and JSON text through one shared Gson instance. strToBean parses first,
 * then decides by the JSON's shape whether to build one object or a list.
 */
package com.xg.xroot.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * Json与实体互转
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    private JsonUtil() {
    }

    public static String beanToStr(Object object) {
        return gson.toJson(object);
    }

    /**
     * Json对象转成clazz的实体，Json数组转成clazz实体的ArrayList；空串或解析失败时返回null
     */
    public static <T> T strToBean(String json, Class<?> clazz) {
        try {
            JsonElement element = JsonParser.parseString(json);
            // For an array each element is converted on its own to clazz, so "[{...},{...}]" gives
            // an ArrayList of two clazz objects; the caller's T must be a list type for that cast
            // to hold.
            if (element.isJsonArray()) {
                ArrayList<Object> list = new ArrayList<>();
                for (JsonElement item : element.getAsJsonArray()) {
                    list.add(gson.fromJson(item, clazz));
                }
                return (T) list;
            }
            return (T) gson.fromJson(element, clazz);
        } catch (JsonSyntaxException | IllegalStateException e) {
            LogCat.e("JsonUtil", e.toString());
            return null;
        }
    }
}
