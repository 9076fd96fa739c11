/*
 * Logs every broadcast from the push SDK and sorts it by its action string: registration ids,
 * custom messages, notification arrivals, notification opens and connection changes. For each case
 * it only logs what it reads; custom messages also go to processCustomMessage, which logs the
 * message text and its extras. printBundle builds the extras dump that is logged for every
 * broadcast. The class keeps no state between broadcasts.
 */
package com.zenverex.peaschat.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.xg.xroot.utils.LogCat;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TotalReceiver extends BroadcastReceiver {
	private static final String TAG = "-->MyReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {

		try {
			// If the intent has no extras, getExtras returns null and printBundle throws; the
			// catch below then ends handling with nothing logged.
			Bundle bundle = intent.getExtras();
			LogCat.e(TAG, "[MyReceiver] onReceive - " + intent.getAction()
					+ ", extras: " + printBundle(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle
						.getString("cn.jpush.android.REGISTRATION_ID");
				LogCat.e(TAG, "[MyReceiver] 接收Registration Id : " + regId);
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
					.getAction())) {
				LogCat.e(
						TAG,
						"[MyReceiver] 接收到推送下来的自定义消息: "
								+ bundle.getString("cn.jpush.android.MESSAGE"));
				processCustomMessage(context, bundle);

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
					.getAction())) {
				LogCat.e(TAG, "[MyReceiver] 接收到推送下来的通知");
				// getInt gives 0 when the notification id key is absent.
				int notifactionId = bundle
						.getInt("cn.jpush.android.NOTIFICATION_ID");
				LogCat.e(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
					.getAction())) {
				LogCat.e(TAG, "[MyReceiver] 用户点击打开了通知");
			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent
					.getAction())) {
				// A broadcast without the connection flag is reported as disconnected.
				boolean connected = intent.getBooleanExtra(
						"cn.jpush.android.CONNECTION_CHANGE", false);
				LogCat.e(TAG,
						"[MyReceiver]" + intent.getAction()
								+ " connected state change to " + connected);
			} else {
				LogCat.e(TAG,
						"[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e) {

		}

	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		// Each key gets one line. The typed getters are chosen per key because the notification id
		// is an int and the connection flag is a boolean; any other key falls to the generic get.
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// A missing or empty EXTRA string is logged once and adds no line to the dump.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					LogCat.e(TAG, "This message has no Extra data");
					continue;
				}

				try {
					// Each top-level JSON key becomes its own line under the EXTRA key. For
					// example, {"a":1,"b":"x"} yields "[a - 1]" and "[b - x]"; nested objects
					// print as their JSON text.
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// If parsing fails, nothing is added for EXTRA and the remaining keys are
					// still printed.
					LogCat.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}

	private void processCustomMessage(Context context, Bundle bundle) {
		// Either string is null when its key is absent, and the log then shows "null".
		String message = bundle.getString("cn.jpush.android.MESSAGE");
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		LogCat.e("=====自定义消息文本=====message=========" + message + "====extras===" + extras);

	}
}
