package com.xg.xroot.utils;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.xg.xroot.R;
import com.xg.xroot.root.BaseApplication;

/**
 * Shows short messages with the application context. toastInfo inflates the custom layout into a
 * centered toast and skips calls that come within one second of the previous call. The other two
 * methods show a standard toast from either a string resource id or plain text, one short and one
 * long.
 */
public class ToastUtil {


    /**
     * 上次提示时间
     */
    private static long lastToastTime;

    public static void toastInfo(String context) {
        long time = System.currentTimeMillis();
        // lastToastTime is set even when a toast is skipped, so steady calls keep suppressing one
        // another. With calls at 0, 500 and 1000 ms, only the first shows, because each later gap
        // is 500 ms. The first call always shows, since lastToastTime starts at 0.
        if (time - lastToastTime > 1000) {
            View view = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.king_toast, null);
            TextView textView = view.findViewById(R.id.txt_context);
            textView.setText(context);
            Toast toast = new Toast(BaseApplication.getAppContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
        }
        lastToastTime = time;
    }

    public static <E> void toastSystemInfo(E message) {
        // An Integer is treated as a string resource id. Any type other than Integer or String
        // shows nothing.
        if (message instanceof Integer)
            Toast.makeText(BaseApplication.getAppContext(), (Integer) message, Toast.LENGTH_SHORT).show();
        if (message instanceof String)
            Toast.makeText(BaseApplication.getAppContext(), (String) message, Toast.LENGTH_SHORT).show();
    }

    public static <E> void toastSystemLong(E message) {
        if (message instanceof Integer)
            Toast.makeText(BaseApplication.getAppContext(), (Integer) message, Toast.LENGTH_LONG).show();
        if (message instanceof String)
            Toast.makeText(BaseApplication.getAppContext(), (String) message, Toast.LENGTH_LONG).show();
    }
}
