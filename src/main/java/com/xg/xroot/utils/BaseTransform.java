package com.xg.xroot.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 转换工具类
 */
public class BaseTransform {

    /**
     * The file's bytes as Base64 on one line, for the image uploads; null when the file is null or
     * cannot be read.
     */
    public static String imageToBase64(File file) {
        if (file == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole file is held in memory. The Base64 text is about 4/3 of its size, so a 3
            // MB file gives about 4 MB of text.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // NO_WRAP leaves out the line breaks that Base64.DEFAULT inserts every 76 characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            LogCat.e("imageToBase64 " + e.getMessage());
            return null;
        } finally {
            // Closed in finally, so the stream is released when a read fails too.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
