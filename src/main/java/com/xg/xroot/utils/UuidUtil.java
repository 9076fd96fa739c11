/*
 * Builds identifiers for the device. getUniquePseudoID makes a UUID from Build field lengths and
 * the serial and stores nothing. getDeviceId first reads an ID saved earlier in a file on external
 * storage, or in the app's files directory when external storage isn't mounted. If that is missing
 * or empty, it joins the IMEI and MAC, falling back to a random UUID, and hashes the result with
 * MD5 into 32 lowercase hex characters. It writes that back to the file so later calls return the
 * same value.
 */
package com.xg.xroot.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.UUID;

/**
 * desc:用于获取唯一标识一个手机的名称
 */
public class UuidUtil {

    private static final String DEVICES_FILE_NAME = ".DEVICES";

    private static final String CACHE_IMAGE_DIR = "aray/cache/devices";

    //通过UUID来获取唯一号

    public static String getUniquePseudoID() {
        // After the fixed prefix, each of the 13 Build fields adds one digit, its length mod 10,
        // giving 15 characters. For example, a MODEL of "Pixel 7" (7 characters) adds "7".
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) +
                (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) +
                (Build.DEVICE.length() % 10) +
                (Build.DISPLAY.length() % 10) +
                (Build.HOST.length() % 10) +
                (Build.ID.length() % 10) +
                (Build.MANUFACTURER.length() % 10) +
                (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10) +
                (Build.TAGS.length() % 10) +
                (Build.TYPE.length() % 10) +
                (Build.USER.length() % 10);
        try {
            // The UUID's high and low halves are the prefix's and the serial's int hashCodes,
            // widened to long. Any exception while reading SERIAL reflectively, including toString
            // on a null value, falls back to the fixed text "serial".
            String serial = android.os.Build.class.getField("SERIAL").get(null).toString();
            //使用serial号
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            //取不到serial时使用固定值
            String serial = "serial";
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        }
    }

    /**
     * desc:Get Device Id
     * @param context ..
     * @return device Id
     */
    public static String getDeviceId(Context context) {
        // A saved non-empty value is returned as it is. readDeviceID returns null when the file
        // can't be read.
        String devicesID = readDeviceID(context);
        StringBuffer deviceId = new StringBuffer();
        if (devicesID != null && !"".equals(devicesID)) {
            return devicesID;
        }
        // Each source is tried on its own, so an exception from the IMEI step still lets the MAC
        // be added. A null IMEI is appended as the four characters "null".
        try {
            //IMEI（imei）
            deviceId.append(getImei(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //mac地址
            deviceId.append(getLocalMac(context).replace(":", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A random UUID is used only when both sources gave nothing; saving it afterwards keeps it
        // the same on later calls.
        if (deviceId.length() <= 0) {
            deviceId.append(UUID.randomUUID().toString().replace("-", ""));
        }
        String resId = getMD5(deviceId.toString(), false);
        // deviceId can't be empty here because of the fallback above, so the hash is saved on
        // every path that reaches this line.
        if (deviceId.length() > 0) {
            saveDeviceID(resId, context);
        }
        return resId;
    }

    /**
     * Reads the whole file as UTF-8, one character at a time. A missing file, or any IOException,
     * gives null, while an existing empty file gives "".
     */
    public static String readDeviceID(Context context) {
        File sdcardIdFile = getDevicesDir(context);
        StringBuffer buffer = new StringBuffer();
        try {
            FileInputStream inputStream = new FileInputStream(sdcardIdFile);
            InputStreamReader inputreader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader breader = new BufferedReader(inputreader);
            //逐字符读取
            int read;
            while ((read = breader.read()) > -1) {
                char c = (char) read;
                buffer.append(c);
            }
            breader.close();
            return buffer.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();
        return deviceId;
    }

    private static File getDevicesDir(Context context) {
        File dir;
        // Where the file lives depends on the storage state at call time, so a mounted and an
        // unmounted call read and write different files. Both use the same subpath and file name.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            dir = new File(Environment.getExternalStorageDirectory(),
                    CACHE_IMAGE_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(dir, DEVICES_FILE_NAME);
        } else {
            dir = new File(context.getFilesDir(), CACHE_IMAGE_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            dir = new File(dir, DEVICES_FILE_NAME);
        }
        return dir;
    }

    /**
     * Overwrites the file's whole contents. An IOException is only printed, so the next
     * getDeviceId call builds a new ID.
     */
    public static void saveDeviceID(String deviceId, Context context) {
        File sdcardFile = getDevicesDir(context);

        try {
            FileOutputStream outputStream = new FileOutputStream(
                    sdcardFile);
            OutputStreamWriter writer = new OutputStreamWriter(
                    outputStream, "UTF-8");
            writer.write(deviceId);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * getBytes() uses the platform default charset. On any exception the method returns "", and
     * otherwise the 16-byte digest becomes 32 hex characters.
     */
    public static String getMD5(String info, boolean uppercase) {
        String resMD5 = "";
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] result = md.digest(info.getBytes());
            resMD5 = bytesToHex(result, uppercase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resMD5;
    }

    public static String bytesToHex(byte[] buff, boolean uppercase) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < buff.length; i++) {
            // Bytes are signed, so 0xF0 arrives as -16, and adding 256 gives 240, or "f0". Values
            // below 16 get a leading zero, so 5 becomes "05" and every byte takes exactly two
            // characters.
            int d = buff[i];

            if (d < 0) {
                d += 256;
            }

            if (d < 16) {
                sb.append("0");
            }

            sb.append(Integer.toHexString(d));
        }

        String result = null;
        if (uppercase) {
            result = sb.toString().toUpperCase();
        } else {
            result = sb.toString().toLowerCase();
        }

        return result;
    }

    private static String getLocalMac(Context context) {
        StringBuffer macSB = new StringBuffer();
        try {
            // Tries eth1, then wlan0, and returns "" when neither exists. Each byte is formatted
            // as two uppercase hex digits followed by a colon, and the last colon is removed,
            // giving "AA:BB:...". A null hardware address throws NullPointerException, which this
            // catch does not handle, so it reaches getDeviceId's catch.
            NetworkInterface netWork = NetworkInterface.getByName("eth1");
            if(netWork == null) {
                netWork = NetworkInterface.getByName("wlan0");
            }
            if (netWork == null) {
                return "";
            }
            byte[] macAddr = netWork.getHardwareAddress();
            for (byte b : macAddr) {
                macSB.append(String.format("%02X:", b));
            }
            if (macSB.length() > 0) {
                macSB.deleteCharAt(macSB.length() - 1);
            }
        } catch (SocketException e) {
            e.printStackTrace();
            return "";
        }
        return macSB.toString();
    }
}
