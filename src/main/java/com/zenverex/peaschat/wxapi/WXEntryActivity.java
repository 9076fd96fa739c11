/*
 * Inherits all WeChat callback handling from the Umeng activity unchanged.
 */
package com.zenverex.peaschat.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity
{
}
