/*
 * Exposes methods to page JavaScript in a WebView; each call logs the title and description, then
 * forwards its arguments unchanged to the JsBridge given at construction.
 */
package com.zenverex.peaschat.web;

import android.webkit.JavascriptInterface;

import com.xg.xroot.utils.LogCat;

public class PeasJsInterface {

	private  JsBridge jsBridge;

	public PeasJsInterface(JsBridge jsBridge) {
		this.jsBridge = jsBridge;
	}

	/**
	 * Without this annotation, page script cannot call the method on Android 4.2 and later.
	 */
	@JavascriptInterface
	public void jumpToSign(String Title, String Description, String Image) {
		LogCat.e("========分享图片======="+Title+"==========="+Description);
		jsBridge.getWebInfo(Title,Description, Image);
	}


	@JavascriptInterface
	public void jumpToSign(String Title, String Description, String Image,String imgwidth,String imgheight,String sharecontent) {
		LogCat.e("========分享链接======="+Title+"==========="+Description);
		jsBridge.getWebInfo(Title,Description, Image,imgwidth,imgheight,sharecontent);
	}
}
