/*
 * Deletes single files or whole directory trees. After each successful deletion inside a tree, it
 * sends a media scan broadcast so the system media library drops the removed entry.
 */
package com.zenverex.peaschat.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileUtil {

    /**
     * 删除文件
     *
     * @param filePath 文件路径
     * @return true:删除成功 false:删除失败
     */
    public static boolean delFile(String filePath, Context context) {
        File file = new File(filePath);
        // Directories and missing paths return false without deleting anything.
        if (file.isFile() && file.exists()) {
            boolean success = file.delete();
            return success;
        }
        return false;
    }

    public static boolean delFile(File file, Context context) {
        if (file != null && file.isFile() && file.exists()) {
            boolean success = file.delete();
            return success;
        }
        return false;
    }

    /**
     * 删除文件夹
     *
     * @param filePath 文件夹路径
     * @return true:删除成功 false:删除失败
     */
    public static boolean delDirectory(String filePath, Context context) {
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean success = true;
        // listFiles returns null on an I/O error; then no children are deleted, and the final
        // delete fails unless the directory is empty.
        File[] files = dirFile.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    success = delFile(file.getAbsolutePath(), context);
                    if (success) {
                        scanMediaFile(file, context);//更新媒体库
                    }
                    // Stops at the first failure, leaving the remaining entries in place and
                    // returning false.
                    if (!success) {
                        break;
                    }
                } else {
                    // Recurses depth first, so each child directory is emptied before its own
                    // delete.
                    success = delDirectory(file.getAbsolutePath(), context);
                    if (success) {
                        scanMediaFile(file, context);//更新媒体库
                    }
                    if (!success) {
                        break;
                    }
                }
            }
        }
        if (!success) {
            return false;
        }
        // Succeeds only when every child was removed, since a non-empty directory cannot be
        // deleted.
        return dirFile.delete();
    }

    private static void scanMediaFile(File file, Context context) {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }
}
