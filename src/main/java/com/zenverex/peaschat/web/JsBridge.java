/*
 * Receives a web page's title, description and image, optionally with image dimensions and share
 * text.
 */
package com.zenverex.peaschat.web;

public interface  JsBridge {
	void getWebInfo(String Title, String Description, String Image);

	void getWebInfo(String Title, String Description, String Image,String imgwidth,String imgheight,String sharecontent);
}
