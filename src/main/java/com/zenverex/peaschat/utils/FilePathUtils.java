/*
 * Returns directory paths under the app's external Pictures folder, creating each directory if it
 * is missing. Each path ends with "/", so callers can append a file name directly.
 */
package com.zenverex.peaschat.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FilePathUtils {

    /*
     * 压缩路径
     * */
    public static String getPath(Context context) {
        String savePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/doudou/compress/";
        File savePathFile = new File(savePath);
        // mkdirs returns false both on failure and when the directory already exists, so its
        // result is ignored and the path is returned either way.
        if (savePathFile.mkdirs()) {
        }
        return savePath;
    }

    /*
    * 剪切头像路径
    * */
    public static String getHeadPath(Context context) {
        String savePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/peascut/";
        File savePathFile = new File(savePath);
        if (savePathFile.mkdirs()) {
        }
        return savePath;
    }

    /*
    * 到本地的地址
    * */
    public static String getHeadPathLocal(Context context) {
        String savePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/doudou/head/";
        File savePathFile = new File(savePath);
        if (savePathFile.mkdirs()) {
        }
        return savePath;
    }
}
