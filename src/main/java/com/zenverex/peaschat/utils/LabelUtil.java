/*
 * Splits a "|"-separated string into a list of labels; null or empty input returns null.
 */
package com.zenverex.peaschat.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

public class LabelUtil {
    public static List<String> getLabelList(String str){
        if (TextUtils.isEmpty(str)){
            return null;
        }
       // The pipe is escaped because split takes a regex.
       return  Arrays.asList(str.split("\\|"));
    }
}
