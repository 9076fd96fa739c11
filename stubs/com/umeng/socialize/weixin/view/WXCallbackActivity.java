package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for Umeng U-Share's WXCallbackActivity (not served here): the WeChat callback screen;
 * no share goes through WeChat here, so it is a plain Activity.
 */
public class WXCallbackActivity extends Activity {
}
